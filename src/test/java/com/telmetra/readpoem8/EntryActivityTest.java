/*
 * Drives EntryActivity under Robolectric: start() builds the screen, submit fills the answer and
 * time-limit spinner and clicks, and the tests then read started intents, dialogs and finishing
 * state. idleFor on the main looper advances time until the limit's callbacks fire, and inFront
 * fakes the foreground task that decides what happens when the limit expires.
 */
package com.telmetra.readpoem8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
	private EntryActivity entry;
	private MyGlobalAppContext app;

	@Before
	public void setUp() {
		// MainActivity creates media players, and the shadow player needs media info for each data
		// source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Runs AsyncTask background work on the calling thread instead of a pool.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private void start() {
		entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
		app = (MyGlobalAppContext)entry.getApplication();
	}

	private void submit(String answer, int timeLimit) {
		((TextView)entry.findViewById(R.id.answer)).setText(answer);
		((Spinner)entry.findViewById(R.id.timeLimit)).setSelection(timeLimit);
		entry.findViewById(R.id.submit).performClick();
	}

	/**
	 * Always answers with the correct sum, so only the spinner position varies; returns the
	 * started intent, or null.
	 */
	private Intent enter(int timeLimit) {
		submit(String.valueOf(entry.expectedAnswer), timeLimit);
		return nextStarted();
	}

	private void inFront(String packageName, String className) {
		final ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(packageName, className);
		shadowOf((ActivityManager)entry.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}

	private Intent nextStarted() {
		return shadowOf(entry).getNextStartedActivity();
	}

	@Test
	public void launchesEntryScreen() {
		start();
		assertEquals(5, ((Spinner)entry.findViewById(R.id.timeLimit)).getCount());
		// Splitting on runs of non-digits yields the two terms, whose sum must equal
		// expectedAnswer.
		final String[] terms = ((TextView)entry.findViewById(R.id.question)).getText().toString().split("\\D+");
		assertEquals(entry.expectedAnswer, Integer.parseInt(terms[0]) + Integer.parseInt(terms[1]));
		assertEquals(30, PoemLibrary.getChapterCount());
		assertEquals("", app.getName());
	}

	@Test
	public void gateAsksAgainUntilTheSumIsRight() {
		start();
		submit("", 0);
		assertEquals(entry.getString(R.string.emptyAnswer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		submit(String.valueOf(entry.expectedAnswer + 1), 0);
		assertEquals(entry.getString(R.string.wrongAnswer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// An answer too large for an int still gets the wrong-answer dialog.
		submit("99999999999", 0);
		assertEquals(entry.getString(R.string.wrongAnswer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(nextStarted());
		// With MainActivity in front, expiry reopens the entry screen rather than finishing
		// anything.
		inFront(entry.getPackageName(), MainActivity.class.getName());
		assertEquals(MainActivity.class.getName(), enter(0).getComponent().getClassName());
		// A successful entry on a fresh application sets the launch id to 1.
		assertEquals(1, app.getLaunchId());
		// Position 0 starts nothing before 14 minutes, and by 15 minutes the entry screen is
		// started again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
		assertNull(nextStarted());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertEquals(EntryActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void noLimitPostsNoTimer() {
		start();
		inFront(entry.getPackageName(), MainActivity.class.getName());
		// Position 4 sets no limit, so a whole day passes without any launch.
		enter(4);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
		assertNull(nextStarted());
	}

	@Test
	public void staleTimerDoesNothing() {
		start();
		inFront(entry.getPackageName(), MainActivity.class.getName());
		enter(1);
		// Bumping the launch id makes the pending timer belong to an older launch, so when it
		// fires it neither restarts nor finishes anything.
		app.setLaunchId(app.getLaunchId() + 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
		assertNull(nextStarted());
		assertFalse(entry.isFinishing());
	}

	@Test
	public void timeLimitWithAnotherAppInFrontFinishesBothScreens() {
		start();
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With another app in front, expiry finishes both screens instead of reopening the entry
		// screen.
		inFront("com.example.other", "com.example.other.Home");
		enter(2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(45));
		assertNull(nextStarted());
		assertTrue(entry.isFinishing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void storedNameBecomesMainTitle() throws Exception {
		final File file = new File(Environment.getExternalStorageDirectory(), "readpoem/name.txt");
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			// Only the first line is expected to become the title.
			writer.write("小明\n第二行\n");
		}
		start();
		// Handles any result posted back from loading before MainActivity reads the name.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("小明", Robolectric.buildActivity(MainActivity.class).setup().get().getTitle().toString());
	}
}
