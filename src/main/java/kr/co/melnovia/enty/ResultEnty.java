/*
 * Pairs a boolean result with a message, defaulting to false and null.
 */
package kr.co.melnovia.enty;

public class ResultEnty {
    public boolean result;
    public String  message;
}
