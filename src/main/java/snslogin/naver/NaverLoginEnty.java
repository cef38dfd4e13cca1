/*
 * Holds the profile API reply as Gson builds it: resultcode and message at the top level, with the
 * user's id, nickname and email nested under response.
 */
package snslogin.naver;

public class NaverLoginEnty {
    public String resultcode;
    public String message;
    public NaverProfile response;

    /**
     * Field names must match the reply's JSON keys, because Gson maps them by name.
     */
    public static class NaverProfile{
        public String id;
        public String nickname;
        public String email;

        @Override
        public String toString() {
            return "NaverProfile{" +
                    "id='" + id + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", email='" + email + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "NaverLoginEnty{" +
                "resultcode='" + resultcode + '\'' +
                ", message='" + message + '\'' +
                ", response=" + response +
                '}';
    }
}
