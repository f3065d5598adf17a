/*
 * Dialog button listener bound to an entry activity; its onClick takes no action on the dialog,
 * the button or the activity.
 */
package com.telmetra.readpoem8;

import android.content.DialogInterface;

class EntryRetryDialogListener implements DialogInterface.OnClickListener
{
	@SuppressWarnings("unused")
	private final EntryActivity activity;
	EntryRetryDialogListener(EntryActivity activity) { this.activity = activity; }

	public void onClick(DialogInterface dialog, int which) {
	}
}
