/*
 * Click callback interface that receives the View that was clicked.
 */
package kr.co.melnovia.listener;

import android.view.View;

public interface ClickListener {
	abstract void onClick(View view);
}
