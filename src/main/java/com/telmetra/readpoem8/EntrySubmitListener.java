/*
 * Handles the entry screen's submit button: checks the typed answer, shows dialog 1 or 2 when it
 * is wrong, and when it is right arms the time-limit task and opens the main activity.
 */
package com.telmetra.readpoem8;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

class EntrySubmitListener implements View.OnClickListener {
	private final EntryActivity activity;
	EntrySubmitListener(EntryActivity activity) { this.activity = activity; }

	public void onClick(View view) {
		final String answerText = ((TextView)activity.findViewById(R.id.answer)).getText().toString();
		final Spinner timeLimitSpinner = activity.findViewById(R.id.timeLimit);
		// Selected item 1, or any id not listed below, keeps 30 minutes; item 4 maps to 9999, the
		// no-limit marker.
		int duration = 30;
		switch((int)timeLimitSpinner.getSelectedItemId()) {
			case 0:
				duration = 15;
				break;
			case 2:
				duration = 45;
				break;
			case 3:
				duration = 60;
				break;
			case 4:
				duration = 9999;
				break;
		}

		// dialog id 1: empty answer, 2: wrong answer
		int dialogId;
		boolean answerCorrect;
		if (answerText.equals("")) {
			dialogId = 1;
			answerCorrect = false;
		}
		else if (!answerText.matches("\\d{1,9}") || Integer.parseInt(answerText) != activity.expectedAnswer) {
			dialogId = 2;
			answerCorrect = false;
		}
		else {
			dialogId = 0;
			answerCorrect = true;
		}
		
		if (answerCorrect) {
			final MyGlobalAppContext appContext = ((MyGlobalAppContext) activity.getApplicationContext());
			// Raising the launch id makes the stored id of any earlier scheduled task stale, so
			// that task will not act when it runs.
			appContext.setLaunchId(appContext.getLaunchId() + 1);
			// 9999 means no time limit
			if (duration != 9999) {
				activity.timeLimitTask.setLaunchId(appContext.getLaunchId());
				activity.handler.removeCallbacks(activity.timeLimitTask);
				// The delay is in milliseconds, e.g. 15 minutes gives 1000*60*15 = 900000.
				activity.handler.postDelayed(activity.timeLimitTask, 1000 * 60 * duration);
			}
			final Intent intent = new Intent(activity.currentActivity, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
		}
		else
			activity.showDialog(dialogId);
	}
}
