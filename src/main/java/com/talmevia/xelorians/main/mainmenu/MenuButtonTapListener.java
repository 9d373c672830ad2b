/*
 * Timer callback that reruns its button's refreshState on each firing, then calls b on the
 * handler.
 */
package com.talmevia.xelorians.main.mainmenu;

final class MenuButtonTapListener implements org.anddev.andengine.c.b.c.a
{
final MenuButton button;

MenuButtonTapListener(MenuButton b)
{
	this.button = b;
}

@Override
public final void a(final org.anddev.andengine.c.b.c.b pTimerHandler)
{
button.refreshState();
pTimerHandler.b();
}
}
