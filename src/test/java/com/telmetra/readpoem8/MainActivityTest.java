/*
 * Checks MainActivity's list, paging and playback under Robolectric, building a fresh screen for
 * each test. search and action click the real buttons. action also drains the main looper, because
 * moving to another result is posted through the handler rather than done inside the click.
 * assertShows checks one page as a whole: its caption, its picture resource, the player's data
 * source, and that playback started.
 */
package com.telmetra.readpoem8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity main;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void search(String text) {
		main.searchInput.setText(text);
		main.findViewById(R.id.search).performClick();
	}

	private void action() {
		main.findViewById(R.id.action).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int listed() {
		return ((ListView)main.findViewById(R.id.items)).getAdapter().getCount();
	}

	private void assertShows(String caption, int drawable, String id) {
		assertEquals(caption, ((TextView)main.findViewById(R.id.caption)).getText().toString());
		assertEquals(drawable, shadowOf(((ImageView)main.findViewById(R.id.picture)).getDrawable()).getCreatedFromResId());
		// The data source ends in the raw resource number held as a string by Page.getId.
		assertEquals(DataSource.toDataSource("android.resource://com.telmetra.readpoem8/" + id), shadowOf(main.player).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.player).getState());
	}

	@Test
	public void opensOnAllPoemsAtTheFirstPage() {
		assertEquals(30, listed());
		// With the default empty search text, every title contains it, so all 30 chapters are
		// listed.
		assertShows("王    勃－蜀中九日 第一页", R.drawable.ts211, "2130968589");
	}

	@Test
	public void searchThenPagesThroughResultsAndWraps() {
		search("王昌龄");
		assertEquals(8, listed());
		// A new screen refills the search box from the shared search text, so the click must have
		// stored it.
		assertEquals("王昌龄", Robolectric.buildActivity(MainActivity.class).setup().get().searchInput.getText().toString());
		assertShows("王昌龄－出塞 第一页", R.drawable.ts213, "2130968592");
		// Six turns pass the single-page results at indices 0 to 5 and reach 塞上曲 at index 6.
		for (int i = 0; i < 6; i++)
			action();
		assertShows("王昌龄－塞上曲 第一页", R.drawable.ts219a001, "2130968598");
		action();
		assertShows("王昌龄－塞上曲 第二页", R.drawable.ts219a002, "2130968599");
		action();
		assertShows("王昌龄－塞下曲 第一页", R.drawable.ts220a001, "2130968600");
		// 塞下曲 has a second page, so the second turn leaves the last result, and (7 + 1) % 8 wraps
		// back to index 0.
		action();
		action();
		assertShows("王昌龄－出塞 第一页", R.drawable.ts213, "2130968592");
	}

	@Test
	public void searchWithNoMatchShowsDialogAndNoPoem() {
		// No title contains this text, so the list is empty, the caption is cleared and no player
		// remains.
		search("李白");
		assertEquals(main.getString(R.string.notFound), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(0, listed());
		assertEquals("", ((TextView)main.findViewById(R.id.caption)).getText().toString());
		assertNull(main.player);
	}
}
