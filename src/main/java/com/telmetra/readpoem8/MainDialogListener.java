/*
 * Dialog button listener bound to the main activity; its onClick takes no action for any button
 * pressed.
 */
package com.telmetra.readpoem8;

import android.content.DialogInterface;

class MainDialogListener implements DialogInterface.OnClickListener
{
	@SuppressWarnings("unused")
	private final MainActivity activity;
	MainDialogListener(MainActivity activity) { this.activity = activity; }

	public void onClick(DialogInterface dialog, int which) {
	}
}
