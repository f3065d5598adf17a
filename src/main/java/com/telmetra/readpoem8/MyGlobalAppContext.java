package com.telmetra.readpoem8;

import android.app.Application;
import android.os.Environment;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Process-wide state shared by the screens: the stored name, the launch id and the search text.
 */
public class MyGlobalAppContext extends Application {
	private String name = "";
	private int launchId = 0;
	private String searchText = "";

	@Override
	public void onCreate() {
		super.onCreate();
		// Chapters are built once per process, before any screen reads PoemLibrary.
		PoemLibrary.initChapters();
	}

	/**
	 * First line of readpoem/name.txt on external storage, or "" when there is none.
	 */
	public static String loadName() {
		// Only the first line is read; a missing file or a read failure gives "".
		try (BufferedReader reader = new BufferedReader(new FileReader(new File(Environment.getExternalStorageDirectory(), "readpoem/name.txt")))) {
			final String line = reader.readLine();
			// readLine returns null on an empty file, and that also maps to "".
			return line == null ? "" : line;
		} catch (IOException e) {
			return "";
		}
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getLaunchId() { return launchId; }
	public void setLaunchId(int launchId) { this.launchId = launchId; }
	public String getSearchText() { return searchText; }
	public void setSearchText(String searchText) { this.searchText = searchText; }
}
