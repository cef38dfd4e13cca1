/*
 * Carries a login outcome in public fields: a result flag, a message, mb_id and nick; toString
 * prints all four on one line.
 */
package kr.co.melnovia.enty;

public class LoginResultEnty {

    public boolean result;
    public String  message;
    public String  mb_id;
    public String  nick;

    @Override
    public String toString() {
        return "LoginResultEnty{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", mb_id='" + mb_id + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }
}
