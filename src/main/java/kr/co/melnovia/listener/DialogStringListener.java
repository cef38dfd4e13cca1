package kr.co.melnovia.listener;

/**
 * Callback that returns a single string, passed as title.
 */
public interface DialogStringListener {
	abstract void onClick(String title);
}
