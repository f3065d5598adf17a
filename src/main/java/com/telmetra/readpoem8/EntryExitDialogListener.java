/*
 * Dialog button listener bound to an entry activity; its onClick leaves both the dialog and the
 * activity untouched.
 */
package com.telmetra.readpoem8;

import android.content.DialogInterface;

class EntryExitDialogListener implements DialogInterface.OnClickListener
{
	@SuppressWarnings("unused")
	private final EntryActivity activity;
	EntryExitDialogListener(EntryActivity activity) { this.activity = activity; }

	public void onClick(DialogInterface dialog, int which) {
	}
}
