/*
 * Field holder with a result flag, message, wr_id and isLike flag, and no logic.
 */
package kr.co.melnovia.enty;

public class AddResultEnty {
    public boolean result;
    public String message;
    public String wr_id;
    public boolean isLike;
}
