package snslogin.facebook;

/**
 * The Facebook profile handed to the login listener: the Graph user id, name and email.
 */
public class FBLoginEnty {
    public String id;
    public String name;
    public String email;

    public FBLoginEnty(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    @Override
    public String toString() {
        return "FBLoginEnty{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
