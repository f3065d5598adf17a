/*
 * Broadcast receiver that closes the entry activity it was built with as soon as any intent
 * reaches it, ignoring the intent's contents.
 */
package com.telmetra.readpoem8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EntryFinishReceiver extends BroadcastReceiver {
	private final EntryActivity activity;
	EntryFinishReceiver(EntryActivity activity) { this.activity = activity; }

	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
