/*
 * Text item that shows the player name stored under playerNameKey, falling back to Player, and
 * rereads it on every a(dt) call so a name saved elsewhere appears. A touch event whose e() is 0
 * asks the menu to show the nickname dialog, and every event returns true. The constructor
 * attaches a subtitle and registers the item with the scene.
 */
package com.talmevia.xelorians.main.settings;

import com.talmevia.xelorians.main.mainmenu.mainmenu;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.d.g.a;
import org.anddev.andengine.e.a.a_2;

public final class PlayerNameButton extends a
{

	private String playerNameKey;
	public mainmenu menu;
	private PlayerPrefs prefs;
	private a subtitle;

	public PlayerNameButton( mainmenu _menu, b_2 scene, PlayerPrefs playerPrefs, org.anddev.andengine.opengl.b.a boldFont, String _playerNameKey, String _subtitle )
	{

		super( 50f, 470f, boldFont, playerPrefs.getString( _playerNameKey, "Player" ) );

		menu = _menu;
		prefs = playerPrefs;
		playerNameKey = _playerNameKey;

		subtitle = new a( 0f, 40f, boldFont, _subtitle, 25 );

		subtitle.f( 0f, 0f );
		subtitle.f( 0.5f );
		
		b( subtitle );

		scene.b( (c_2)this );
		scene.a( (org.anddev.andengine.d.d.e)this );
	}

	@Override
	protected final void a( float dt )
	{
		super.a( dt );

		a( prefs.getString( playerNameKey, "Player" ) );
	}

	@Override
	public final boolean a( a_2 _touchEvent, float _localX, float _localY )
	{

		if ( _touchEvent.e() == 0 )
		{
			menu.showNicknameDialog();
		}

		return true;
	}
}
