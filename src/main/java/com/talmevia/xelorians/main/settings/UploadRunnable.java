/*
 * Runnable posted by HighScoreStore.uploadScores that starts a ScoreUploadTask with the
 * PlayerPrefs and score map it was built with.
 */
package com.talmevia.xelorians.main.settings;

import java.util.Map;

final class UploadRunnable implements Runnable
{

	final HighScoreStore owner;
	private final PlayerPrefs prefs;
	private final Map scores;

	UploadRunnable( HighScoreStore highScoreStore, PlayerPrefs _callback, Map _scores )
	{
		owner = highScoreStore;
		prefs = _callback;
		scores = _scores;
	}
	
	@Override
	public final void run()
	{
		// A fresh task is created on each run, because an AsyncTask can execute only once.
		new ScoreUploadTask(prefs).execute( new Map[] { scores } );
	}
}
