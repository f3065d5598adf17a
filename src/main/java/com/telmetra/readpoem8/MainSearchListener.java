/*
 * Search button handler: saves the query in the application context, runs the search, then shows
 * the results from index 0.
 */
package com.telmetra.readpoem8;

import android.view.View;

class MainSearchListener implements View.OnClickListener {
	private final MainActivity activity;
	MainSearchListener(MainActivity activity) { this.activity = activity; }

	public void onClick(View v) {
		final String text = activity.searchInput.getText().toString();
		final MyGlobalAppContext appCon = (MyGlobalAppContext)activity.getApplicationContext();
		appCon.setSearchText(text);
		activity.search(text);
		// Both indices are reset after the search so the new results display from their first
		// item.
		activity.currentIndex = 0;
		activity.startIndex = 0;
		activity.showItems(activity.startIndex, activity.currentIndex);
	}
}
