/*
 * MenuLayer whose touch handler, on event code 1, returns to the main menu and plays the back
 * sound; every touch is consumed.
 */
package com.talmevia.xelorians.main.mainmenu;

import org.anddev.andengine.e.a.a_2;

final class MenuLayerTouchHandler extends MenuLayer
{
final mainmenu menu;

MenuLayerTouchHandler(mainmenu menu, mainmenu m)
{
super(m);
this.menu = menu;
}

@Override
public final boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
{
if ( pSceneTouchEvent.e() == 1 )
{
menu.showMainMenu();
menu.menuBackSound.g();
}

return true;	
}
}
