/*
 * Runnable that redraws the main activity's items at its current index, passing 0.
 */
package com.telmetra.readpoem8;

class MainPageRunnable implements Runnable {
	private final MainActivity activity;
	MainPageRunnable(MainActivity activity) { this.activity = activity; }

	public void run() {
		activity.refreshItems(activity.currentIndex, 0);
	}
}
