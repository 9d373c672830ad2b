/*
 * Sprite at 0,0 built from the menu's backRegion texture region.
 */
package com.talmevia.xelorians.main.mainmenu;

public class MenuLayer extends org.anddev.andengine.d.f.d
{
public MenuLayer(mainmenu m)
{
super( 0, 0, m.backRegion );
}
}
