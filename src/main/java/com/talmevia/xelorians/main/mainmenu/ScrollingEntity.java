/*
 * After each update from its superclass, passes p() to the menu's centerPosition while keeping
 * that position's current y().
 */
package com.talmevia.xelorians.main.mainmenu;

final class ScrollingEntity extends org.anddev.andengine.c.a.c
{
final mainmenu menu;

ScrollingEntity(mainmenu menu, float posX, float posY)
{
super(posX, posY, 1100, 1100, 0.5F);
this.menu = menu;
}

@Override
public final void a_(float s)
{
super.a_(s);

menu.centerPosition.a(p(), menu.centerPosition.y());		        				
}
}
