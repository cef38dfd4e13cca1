/*
 * Holds one asure row as read by RadioDB.selectAsure: its id and its text.
 */
package kr.co.melnovia.db;

public class RadioEnty {
    public int id;
    public String asureText;

    public RadioEnty(int id, String asureText) {
        this.id = id;
        this.asureText = asureText;
    }
}
