package com.telmetra.readpoem8;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Main screen: lists the poems whose titles match the search, shows the current page's picture
 * and plays its recording.
 */
public class MainActivity extends Activity {
	int currentIndex = 0;
	int startIndex = 0;
	EditText searchInput;
	MediaPlayer player;
	private int currentPage = 0;
	private final ArrayList<Chapter> results = new ArrayList<Chapter>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private MainFinishReceiver finishReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		final MyGlobalAppContext appCon = (MyGlobalAppContext)getApplicationContext();
		if (!appCon.getName().equals(""))
			setTitle(appCon.getName());
		searchInput = findViewById(R.id.searchInput);
		searchInput.setText(appCon.getSearchText());
		findViewById(R.id.search).setOnClickListener(new MainSearchListener(this));
		findViewById(R.id.action).setOnClickListener(new MainActionListener(this));
		finishReceiver = new MainFinishReceiver(this);
		registerReceiver(finishReceiver, new IntentFilter("EXIT_ACTION"));
		// search must run before showItems because showItems reads the results it fills; an empty
		// result set also raises the not-found dialog.
		search(appCon.getSearchText());
		showItems(startIndex, currentIndex);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		releasePlayer();
		super.onDestroy();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return new AlertDialog.Builder(this).setMessage(R.string.notFound).setPositiveButton(R.string.ok, new MainDialogListener(this)).create();
	}

	/**
	 * Keeps the chapters whose title contains the text, in library order.
	 */
	void search(String text) {
		results.clear();
		// contains("") is true for every title, so an empty search text lists all chapters.
		for (int i = 0; i < PoemLibrary.getChapterCount(); i++)
			if (PoemLibrary.getChapter(i).getTitle().contains(text))
				results.add(PoemLibrary.getChapter(i));
		if (results.isEmpty())
			showDialog(1);
	}

	/**
	 * Lists the result titles from start on and shows result current from its first page.
	 */
	void showItems(int start, int current) {
		final ArrayList<String> titles = new ArrayList<String>();
		// Titles before start are left out of the list.
		for (int i = start; i < results.size(); i++)
			titles.add(results.get(i).getTitle());
		((ListView)findViewById(R.id.items)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		// When current is past the end, as with no results, the recording, picture and caption are
		// cleared instead of indexing into results.
		if (current < results.size())
			refreshItems(current, 0);
		else {
			releasePlayer();
			((ImageView)findViewById(R.id.picture)).setImageDrawable(null);
			((TextView)findViewById(R.id.caption)).setText("");
		}
	}

	/**
	 * Shows the page's picture and caption and plays its recording.
	 */
	void refreshItems(int index, int page) {
		final Chapter chapter = results.get(index);
		final Page shown = chapter.getPage(page);
		currentPage = page;
		((ImageView)findViewById(R.id.picture)).setImageResource(shown.getDrawable());
		((TextView)findViewById(R.id.caption)).setText(chapter.getTitle() + " " + shown.getTitle());
		// The previous recording is released first so that only one player exists at a time.
		releasePlayer();
		// The page id string becomes the last path segment of the resource URI.
		player = MediaPlayer.create(this, Uri.parse("android.resource://" + getPackageName() + "/" + shown.getId()));
		player.start();
	}

	/**
	 * Turns to the next page; after the last page, moves to the next result, wrapping to the first.
	 */
	void performAction() {
		// With no results there is nothing to page through, and this return also keeps the modulo
		// below from dividing by zero.
		if (results.isEmpty())
			return;
		if (currentPage + 1 < results.get(currentIndex).getPageCount())
			refreshItems(currentIndex, currentPage + 1);
		else {
			// With 8 results, index 7 wraps to 0.
			currentIndex = (currentIndex + 1) % results.size();
			// Posted to the main looper, so it runs after this click returns rather than inside
			// it.
			handler.post(new MainPageRunnable(this));
		}
	}

	private void releasePlayer() {
		if (player != null)
			player.release();
		// Clearing the field makes a second call, for example from onDestroy, a no-op.
		player = null;
	}
}
