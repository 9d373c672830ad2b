/*
 * Keeps best scores per difficulty, level and sub-level in the highscores_main preferences file
 * under levelKey names, and reads them back singly or summed. The constructor fills the static
 * deviceId only while it is null, using telephony and settings identifiers, and recomputes
 * marketFlag from the installer package on every construction. ScoreUploadTask sends both values.
 * uploadScores reads every stored entry and posts an UploadRunnable to the UI thread, which starts
 * the upload.
 */
package com.talmevia.xelorians.main.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.UUID;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class HighScoreStore
{

	public static String deviceId;
	public static String marketFlag;
	public final String prefsName = "highscores_main";
	private BaseGameActivity activity;
	private SharedPreferences prefs;

	public HighScoreStore( BaseGameActivity _activity )
	{
		prefs = _activity.getSharedPreferences( prefsName, 0 );
		activity = _activity;

		if ( deviceId == null )
		{

			final TelephonyManager tm = (TelephonyManager)_activity.getBaseContext().getSystemService( Context.TELEPHONY_SERVICE );
			
			final String tmDevice, tmSerial, androidId;
			tmDevice = "" + tm.getDeviceId();
			tmSerial = "" + tm.getSimSerialNumber();
			androidId = "" + Settings.Secure.getString( _activity.getContentResolver(), Settings.Secure.ANDROID_ID );

			// Concatenating with "" turns a null identifier into the text null, so hashing always
			// has a string. The UUID's high half is the settings id hash; its low half is the
			// device hash in the top 32 bits ORed with the serial hash.
			final UUID deviceUuid = new UUID( androidId.hashCode(), ( (long)tmDevice.hashCode() << 32 ) | tmSerial.hashCode() );
			deviceId = deviceUuid.toString();
		}

		String _installerPackage = _activity.getPackageManager().getInstallerPackageName( _activity.getPackageName() );

		// The flag is "1" only when an installer package is reported and equals the fixed name; a
		// null installer gives "0".
		marketFlag = _installerPackage != null && _installerPackage.equals( "com.android.vending" ) ? "1" : "0";

	}

	private static String levelKey( int _difficulty, int _level, int _subLevel )
	{
		// For example, levelKey(2, 5, 1) gives level_2_5_1, and sub-level -1 gives level_2_5_-1,
		// the slot getTotalScore reads as the combo score.
		return "level_" + String.valueOf( _difficulty ) + "_" + String.valueOf( _level ) + "_" + String.valueOf( _subLevel );
	}

	public final long getTotalScore( int difficulty, int levelIndex )
	{
		String _level0 = levelKey( difficulty, levelIndex, 0 );
		String _level1 = levelKey( difficulty, levelIndex, 1 );
		String _level2 = levelKey( difficulty, levelIndex, 2 );
		String _levelCombo = levelKey( difficulty, levelIndex, -1 );

		final Map<String, ?> _keys = prefs.getAll();

		long _score0 = prefs.getLong( _level0, 0 );
		long _score1 = prefs.getLong( _level1, 0 );
		long _score2 = prefs.getLong( _level2, 0 );
		long _combo_score = prefs.getLong( _levelCombo, 0 );

		// Keys never written read as 0, so sub-level 0 at 1200 plus a combo of 300 totals 1500.
		return _score0 + _score1 + _score2 + _combo_score;
	}

	public final void release()
	{
		activity = null;
		prefs = null;
		// deviceId stays set, so a later constructor skips rebuilding it; this store must not be
		// used afterwards because prefs is null.
		marketFlag = null;
	}

	public final void initLevelEntry( int difficulty, int levelIndex, int subIndex )
	{

		SharedPreferences.Editor _editor = prefs.edit();

		String _updateKey = levelKey( difficulty, levelIndex, subIndex );

		// Writes 0 only when the key is absent, so an existing score is never overwritten.
		if ( !prefs.contains( _updateKey ) )

		{
			_editor.putLong( _updateKey, 0 );
		}

		_editor.commit();
	}

	public final void saveHighScore( int difficulty, int levelIndex, long score, int subIndex )
	{

		SharedPreferences.Editor _editor = prefs.edit();

		String _updateKey = levelKey( difficulty, levelIndex, subIndex );

		long _score = getScore( difficulty, levelIndex, subIndex );

		// Writes only a strictly higher score; an equal or lower score leaves the stored value,
		// though commit still runs.
		if ( _score < score )
		{
			_editor.putLong( _updateKey, score );
		}

		_editor.commit();

		final Map<String, ?> _keys = prefs.getAll();

	}

	public final void uploadScores( PlayerPrefs callback )
	{
		final Map<String, ?> _keys = prefs.getAll();

		// The map read here is passed along, and the upload is started from the UI thread.
		activity.runOnUiThread( new UploadRunnable( this, callback, _keys ) );

	}

	public final long getScore( int difficulty, int levelIndex, int subIndex )
	{
		String _updateKey = levelKey( difficulty, levelIndex, subIndex );

		final Map<String, ?> _keys = prefs.getAll();

		return prefs.getLong( _updateKey, 0 );

	}

	public final void loadAll()
	{
		prefs.getAll();
	}
}
