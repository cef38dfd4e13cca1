package kr.co.melnovia.listener;

/**
 * Callback that returns a single string, the text the user entered.
 */
public interface DialogStringListener {
	abstract void onClick(String text);
}
