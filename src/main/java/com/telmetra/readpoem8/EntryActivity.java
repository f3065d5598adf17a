/*
 * Sets up the entry screen with a sum of two random digits and keeps the total in expectedAnswer.
 * It hands the submit button to EntrySubmitListener and registers EntryFinishReceiver for
 * "EXIT_ACTION" broadcasts until onDestroy. onCreateDialog builds the prompt dialogs by id, and
 * each creation starts one LoadNameTask.
 */
package com.telmetra.readpoem8;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import java.util.Random;

/**
 * Entry screen: asks a sum and a time limit before the poems open.
 */
public class EntryActivity extends Activity {
	/**
	 * Each term comes from nextInt(10), so the total runs from 0 to 18; for example, 7 and 5 give
	 * 12.
	 */
	int expectedAnswer;
	Activity currentActivity;
	String appPackageName;
	final Handler handler = new Handler(Looper.getMainLooper());
	final TimeLimitTask timeLimitTask = new TimeLimitTask(this);
	private EntryFinishReceiver finishReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entry);
		currentActivity = this;
		appPackageName = getPackageName();
		final Random random = new Random();
		final int first = random.nextInt(10);
		final int second = random.nextInt(10);
		expectedAnswer = first + second;
		((TextView)findViewById(R.id.question)).setText(getString(R.string.question, first, second));
		findViewById(R.id.submit).setOnClickListener(new EntrySubmitListener(this));
		finishReceiver = new EntryFinishReceiver(this);
		registerReceiver(finishReceiver, new IntentFilter("EXIT_ACTION"));
		new LoadNameTask(this).execute();
	}

	@Override
	protected void onDestroy() {
		// Undoes the registration made in onCreate, so the receiver does not outlive the screen.
		unregisterReceiver(finishReceiver);
		super.onDestroy();
	}

	/**
	 * Dialog 1 asks for an answer; dialog 2 says the answer is wrong.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Any id other than 1 gets the wrong-answer dialog.
		if (id == 1)
			builder.setMessage(R.string.emptyAnswer).setPositiveButton(R.string.ok, new EntryExitDialogListener(this));
		else
			builder.setMessage(R.string.wrongAnswer).setPositiveButton(R.string.retry, new EntryRetryDialogListener(this));
		return builder.create();
	}
}
