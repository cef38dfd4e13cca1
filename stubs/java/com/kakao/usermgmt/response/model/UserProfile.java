// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt): UserProfile, the signed-in Kakao account.
package com.kakao.usermgmt.response.model;

/**
 * Holds only the id, nickname and email passed to its constructor, unchanged.
 */
public class UserProfile {
    private final long id;
    private final String nickname;
    private final String email;

    public UserProfile(long id, String nickname, String email) {
        this.id = id;
        this.nickname = nickname;
        this.email = email;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "UserProfile{id=" + id + ", nickname='" + nickname + "', email='" + email + "'}";
    }
}
