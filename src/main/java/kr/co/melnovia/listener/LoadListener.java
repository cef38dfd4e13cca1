/*
 * Callback interface reporting, as one boolean, whether a load succeeded.
 */
package kr.co.melnovia.listener;

public interface LoadListener {
	abstract void onLoad(boolean isSuccess);
}
