/*
 * Wrapper around the preferences_main file. Each setter opens an editor, writes one key and
 * commits straight away, and each getter reads with a default.
 */
package com.talmevia.xelorians.main.settings;

import android.app.Activity;
import android.content.SharedPreferences;

public final class PlayerPrefs
{
	private SharedPreferences prefs;

	public PlayerPrefs( Activity _activity )
	{
		prefs = _activity.getSharedPreferences( "preferences_main", 0 );
	}

	public final String getString( String _key, String _defaultValue )
	{
		return prefs.getString( _key, _defaultValue );
	}

	public final void setRank( Integer _rank )
	{
		SharedPreferences.Editor _editor = prefs.edit();
		// _rank is unboxed for putInt, so a null rank throws.
		_editor.putInt( "player_rank", _rank );
		_editor.commit();
	}

	public final void setPlayerName( String _player_name )
	{
		SharedPreferences.Editor _editor = prefs.edit();
		_editor.putString( "player_name", _player_name );
		_editor.commit();
	}

	public final void setBoolean( String _key, Boolean _background_enabled )
	{
		SharedPreferences.Editor _editor = prefs.edit();
		// The Boolean is unboxed for putBoolean, so a null value throws.
		_editor.putBoolean( _key, _background_enabled );
		_editor.commit();
	}

	public final void setShared( boolean _bonus_unlocked )
	{
		SharedPreferences.Editor _editor = prefs.edit();
		_editor.putBoolean( "unlocked_bonus1", _bonus_unlocked );
		_editor.commit();
	}

	public final boolean isUnlocked()
	{
		return prefs.getBoolean( "unlocked_bonus1", false );
	}

	public final boolean getBoolean( String _key, boolean _defvalue )
	{
		return prefs.getBoolean( _key, _defvalue );
	}

	public final Integer getGlobalRank()
	{
		// -1 means no rank has been stored yet; ScoreUploadTask stores one through setRank when
		// the server answers with one.
		return prefs.getInt( "player_rank", -1 );
	}

	public final String getPlayerName()
	{
		// Falls back to Player, the same default that PlayerNameButton shows.
		return prefs.getString( "player_name", "Player" );
	}

}
