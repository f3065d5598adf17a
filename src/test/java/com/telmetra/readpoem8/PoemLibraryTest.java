/*
 * Checks each page in the library against the app's resources: its id must parse to a raw resource
 * with the same entry name as its picture. The library must hold 30 chapters with 35 pages in
 * total.
 */
package com.telmetra.readpoem8;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoemLibraryTest {
	@Test
	public void everyPageHasItsPictureAndRecording() {
		final Resources resources = RuntimeEnvironment.getApplication().getResources();
		int pages = 0;
		for (int i = 0; i < PoemLibrary.getChapterCount(); i++)
			for (int p = 0; p < PoemLibrary.getChapter(i).getPageCount(); p++, pages++) {
				final Page page = PoemLibrary.getChapter(i).getPage(p);
				// An id that is not a decimal number makes parseInt throw, which fails the test.
				final int id = Integer.parseInt(page.getId());
				assertEquals("raw", resources.getResourceTypeName(id));
				assertEquals(resources.getResourceEntryName(page.getDrawable()), resources.getResourceEntryName(id));
			}
		assertEquals(30, PoemLibrary.getChapterCount());
		assertEquals(35, pages);
	}
}
