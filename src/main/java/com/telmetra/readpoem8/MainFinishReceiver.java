/*
 * Broadcast receiver that finishes the main activity it was constructed with whenever it receives
 * an intent, whatever the intent holds.
 */
package com.telmetra.readpoem8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainFinishReceiver extends BroadcastReceiver {
	private final MainActivity activity;
	MainFinishReceiver(MainActivity activity) { this.activity = activity; }

	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
