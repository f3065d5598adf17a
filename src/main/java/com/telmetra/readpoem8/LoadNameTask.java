/*
 * Loads the saved name off the UI thread into loadedText, then hands it to the application context
 * on the UI thread once loading ends.
 */
package com.telmetra.readpoem8;

import android.os.AsyncTask;

class LoadNameTask extends AsyncTask< String, Long, Long> {
	private final EntryActivity activity;

	LoadNameTask(EntryActivity activity) { this.activity = activity; }

	private String loadedText = "";
	
	@Override
	protected Long doInBackground(String ...params) {
		loadedText = MyGlobalAppContext.loadName();
		return 0L;
	}

  // Invoked on UI thread after the background computation finishes.
  @Override
  protected void onPostExecute(Long result) {
    ((MyGlobalAppContext)activity.getApplicationContext()).setName(loadedText);
  }
}
