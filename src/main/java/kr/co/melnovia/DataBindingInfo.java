/*
 * Declares an empty public class with no declared fields or methods.
 */
package kr.co.melnovia;

public class DataBindingInfo {
}
