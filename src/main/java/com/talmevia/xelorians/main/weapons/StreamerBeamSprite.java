/*
 * Sprite that StreamerWeapon uses as aimSprite. Each time its a(float) hook runs, it first calls
 * the base version. It then passes h half the g_() of the sprite returned by v(), minus half its
 * own g_().
 */
package com.talmevia.xelorians.main.weapons;

import org.anddev.andengine.opengl.c.c.b_2;

final class StreamerBeamSprite extends org.anddev.andengine.d.f.d {
    final StreamerWeapon weapon;
    
    StreamerBeamSprite(StreamerWeapon streamerweapon, float x, float y, b_2 textureRegion)
    {
        super(x, y, textureRegion);
        weapon = streamerweapon;
    }
    
    @Override
    protected void a(float f)
    {
        super.a(f);
        h(((org.anddev.andengine.d.f.d)v()).g_()/2 - g_()/2);
    }
}
