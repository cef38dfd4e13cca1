/*
 * Drawer listener that reduces DrawerLayout callbacks to a single drawerOpened call; the slide,
 * close and state callbacks do nothing.
 */
package kr.co.melnovia.listener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerOpenListener implements DrawerLayout.DrawerListener {

	@Override
	public void onDrawerOpened(View drawerView) {
		drawerOpened();
	}

	/**
	 * Subclasses supply this; it runs on every open.
	 */
	public abstract void drawerOpened();

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {

	}

	@Override
	public void onDrawerClosed(View drawerView) {

	}

	@Override
	public void onDrawerStateChanged(int newState) {

	}

}
