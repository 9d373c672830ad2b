/*
 * Text item that shows a boolean preference as "label : On" or "label : Off" and flips it on
 * touch. Each a(dt) call rereads the preference through PlayerPrefs.getBoolean, with defaultValue
 * as the fallback, and rewrites the text. The display therefore follows the stored value rather
 * than the field. The constructor adds a subtitle child and registers the item with the given
 * scene.
 */
package com.talmevia.xelorians.main.settings;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.d.g.a;
import org.anddev.andengine.e.a.a_2;

public final class OptionToggle extends a
{

	private final String prefKey;
	private final PlayerPrefs prefs;
	public Boolean enabled = true;
	public Boolean defaultValue = true;
	private String label = "undefined title";
	private a subtitle;

	public OptionToggle( b_2 scene, PlayerPrefs playerPrefs, float x, org.anddev.andengine.opengl.b.a boldFont, String text, String _prefName, Boolean _default_value, String _subtitle )
	{
		super( 50f, x, boldFont, text, 50 );

		f( 0f, 0f );
		f( 1f );

		prefKey = _prefName;
		prefs = playerPrefs;
		defaultValue = _default_value;
		label = text;

		subtitle = new a( 0f, 40f, boldFont, _subtitle );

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

		// defaultValue is unboxed for getBoolean, so it must not be null.
		enabled = prefs.getBoolean( prefKey, defaultValue );

		if ( enabled )
		{
			a( label + " : On" );
		}
		else
		{
			a( label + " : Off" );
		}
	}

	@Override
	public final boolean a( a_2 _touchEvent, float _localX, float _localY )
	{

		// Only an event whose e() is 0 toggles and saves the preference; every event is still
		// consumed, because the method returns true.
		if ( _touchEvent.e() == 0 )
		{
			enabled = !enabled;
			prefs.setBoolean( prefKey, enabled );

		}

		return true;
	}
}
