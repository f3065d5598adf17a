/*
 * Runs when the time limit scheduled at answer entry expires. If the app is in front, it returns
 * to the entry screen. Otherwise it broadcasts an exit action and closes the current activity.
 */
package com.telmetra.readpoem8;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

class TimeLimitTask implements Runnable {
	private final EntryActivity activity;
	/**
	 * Compared with the application's launch id at run time; a mismatch means a newer launch has
	 * superseded this schedule.
	 */
	private int launchId = 0;

	TimeLimitTask(EntryActivity activity) {
		this.activity = activity;
	}

	public void setLaunchId(int launchId) {
		this.launchId = launchId;
	}

	public void run() {
		Log.i("readpoem", "Run mTimeLimitTask.");

		final ActivityManager activityManager = (ActivityManager)activity.getSystemService(Activity.ACTIVITY_SERVICE);
		// Only the single most recent task is requested, and its top activity decides the branch.
		final RunningTaskInfo topTask = activityManager.getRunningTasks(1).get(0);
		final ComponentName componentName = topTask.topActivity;
		if (componentName.getClassName().startsWith(activity.appPackageName)) {
			// No restart is needed when the entry screen is already on top.
			if (!componentName.getClassName().equalsIgnoreCase(activity.appPackageName + ".EntryActivity")) {
				if (((MyGlobalAppContext)activity.getApplicationContext()).getLaunchId() == this.launchId) {
					final Intent intent = new Intent(activity.currentActivity, EntryActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
				}
			}
		}
		else {
			final Intent intent = new Intent();
			intent.setAction("EXIT_ACTION");
			activity.currentActivity.sendBroadcast(intent);
			
 			activity.currentActivity.finish();
		}
	}
}
