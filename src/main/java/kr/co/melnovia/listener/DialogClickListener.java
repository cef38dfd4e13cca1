/*
 * Click callback interface with no arguments, for handlers needing no data.
 */
package kr.co.melnovia.listener;

public interface DialogClickListener {
	abstract void onClick();
}
