/*
 * Declares an empty public class with no fields or methods.
 */
package kr.co.melnovia.enty;

public class NoticeDetailEnty {
}
