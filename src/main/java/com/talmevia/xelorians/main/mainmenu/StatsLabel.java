/*
 * Sprite for one level that adds two text entities built from the host's getLevelInfo(): the
 * title, then the description offset by its own j() and given f(0.6). Both x positions are
 * texture.b() / 2 minus half the text's g_(), so the two texts share the midpoint texture.b() / 2.
 */
package com.talmevia.xelorians.main.mainmenu;

import com.talmevia.xelorians.main.interfaces.LevelHost;

import org.anddev.andengine.opengl.c.c.b_2;

public class StatsLabel extends org.anddev.andengine.d.f.d
{
public LevelHost stats;

public StatsLabel(float posX, float posY, LevelHost st, b_2 texture, org.anddev.andengine.opengl.b.a arial24) 
{
super(posX, posY, texture);
stats = st;
org.anddev.andengine.d.g.a pText1 = new org.anddev.andengine.d.g.a(0, 0, arial24, st.getLevelInfo().title);
pText1.a(texture.b() / 2 - pText1.g_() / 2.0F, texture.c() + 5);
this.b(pText1);

org.anddev.andengine.d.g.a scoreText = new org.anddev.andengine.d.g.a(0, 0, arial24, st.getLevelInfo().description);
scoreText.a(texture.b() / 2 - scoreText.g_() / 2.0F, texture.c() + 5 + scoreText.j());
scoreText.f(0.6F);
this.b(scoreText);
}
}
