/*
 * Timer callback that takes a sprite from gameController.e(), attaches a new modifier created for
 * it, positions it from centerPosition and the camera's m(), and hands the modifier one PointF
 * chosen from the given list by an index between 0 and size - 1, then calls b on the handler.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.graphics.PointF;

import java.util.ArrayList;

final class SpawnAtRandomPointListener implements org.anddev.andengine.c.b.c.a
{
final mainmenu menu;
private final ArrayList points;

SpawnAtRandomPointListener(mainmenu menu, ArrayList str)
{
this.menu = menu;
this.points = str;
}

@Override
public final void a(org.anddev.andengine.c.b.c.b pTimerHandler)
{
org.anddev.andengine.d.f.d spr = (org.anddev.andengine.d.f.d)mainmenu.gameController.e();
org.anddev.andengine.c.b.a.a modifier = new org.anddev.andengine.c.b.a.a(spr);
spr.a(modifier);
spr.a(true);
spr.a(menu.centerPosition.x() - spr.g_() / 2.0F, menu.camera.m() / 2.0F - spr.j() / 2.0F);
PointF point = (PointF)points.get(org.anddev.andengine.f.d.a(0, points.size() - 1));
modifier.a(point.x, point.y); 
pTimerHandler.b();
}
}
