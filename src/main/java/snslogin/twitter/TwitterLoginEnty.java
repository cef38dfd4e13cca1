package snslogin.twitter;

/**
 * The Twitter account handed to the login listener. The numeric user id is kept as a String,
 * since it is sent as the SNS key.
 */
public class TwitterLoginEnty {
    public String id;
    public String name;
    public String email;

    public TwitterLoginEnty(long userId, String userName, String email) {
        this.id = String.valueOf(userId);
        this.name = userName;
        this.email = email;
    }

    @Override
    public String toString() {
        return "TwitterLoginEnty{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
