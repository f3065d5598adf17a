/*
 * Button click listener that forwards every click to the main activity's performAction.
 */
package com.telmetra.readpoem8;

import android.view.View;

class MainActionListener implements View.OnClickListener {
	private final MainActivity activity;
	MainActionListener(MainActivity activity) { this.activity = activity; }

	public void onClick(View v) {
		activity.performAction();
	}
}
