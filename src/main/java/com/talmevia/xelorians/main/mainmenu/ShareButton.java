/*
 * Sprite button that, on event code 1, records a shared flag in settings and opens the system
 * chooser for a plain-text ACTION_SEND intent carrying a fixed promotional message.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.content.Intent;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

final class ShareButton extends org.anddev.andengine.d.f.d
{
final mainmenu menu;

ShareButton(mainmenu menu, float posX, float posY, b_2 tex)
{
super(posX, posY, tex);
this.menu = menu;
}

@Override
public final boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
{
if (pSceneTouchEvent.e() == 1)
{
Intent share = new Intent("android.intent.action.SEND");
share.setType("text/plain");

// The full build stores true and the demo stores false, so setShared runs on every share tap
// either way.
if (!mainmenu.isDemo)
{
mainmenu.instance.settings.setShared(true);
} else {
mainmenu.instance.settings.setShared(false);
}

share.putExtra("android.intent.extra.TEXT", "I just played #Xelorians for #Andorid :  https://play.google.com/store/apps/details?id=com.talmevia.xelorians.lite #AndroidGame You should check it! ");
// Intent.createChooser makes Android show the app picker titled "Share with" even when a default
// app for sharing exists.
menu.startActivity(Intent.createChooser(share, (CharSequence)"Share with"));
}
// Only the release (event code 1) starts a share; every touch is consumed.
return true;
}
}
