/*
 * LevelBase ship that loads an extra texture region into its own sprite area. In onInit it builds
 * a UnitGrid from that region and adds the grid to the menu scene. Each entity placed through
 * positionEntityWith or placeEntity first shakes the scene, squashes the view and calls explodeAt
 * on the grid. dispose hands back the sprite area and releases the grid.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.projectile.Bullet;

public class TexturedShip extends LevelBase
{
	protected UnitGrid						shipRenderer;
	private org.anddev.andengine.opengl.c.a.a.a_2	sprite;
	private org.anddev.andengine.opengl.c.c.c	textureRegion2;

	public TexturedShip(int shipIndex, Weapon firstWeapon)
	{
		super(shipIndex, firstWeapon);
		particleConfig.size = 1;
		particleConfig.setMotion(4, 7.6f, 4, 7.6f);
		particleConfig.looping = true;
	}
	
	@Override
	public final void dispose()
	{
		super.dispose();
		MyGame.instance.o().j().b(new org.anddev.andengine.opengl.c.a_2[] { sprite });
		textureRegion2 = null;
		// shipRenderer exists only after onInit, so dispose needs the resources to have been
		// loaded first.
		shipRenderer.release();
		shipRenderer = null;
	}

	protected void shakeAndSquash()
	{
		MyGame.instance.scene.startShake();
		((EffectManager) MyGame.instance.o()).playSquash(0.01f, 1.1f, 0.5f);
	}
	
	@Override
	protected void loadResources()
	{
		// This ship's texture must load before super.loadResources, because that call ends in
		// onInit, which builds the grid from textureRegion2. Both steps are skipped once loaded is
		// true.
		if (!loaded)
		{
			org.anddev.andengine.opengl.c.a.a.c.a("ships/" + shipName + "/gfx/");
			sprite = new org.anddev.andengine.opengl.c.a.a.a_2(spriteSize.x, spriteSize.y, org.anddev.andengine.opengl.c.f.i);
			MyGame.instance.o().j().a(new org.anddev.andengine.opengl.c.a_2[] { sprite });
			textureRegion2 =
				org.anddev.andengine.opengl.c.a.a.c.a(
					sprite,
					MyGame.instance,
					"ship_" + shipName + ".png",
					7,
					5
				);
		}
		super.loadResources();
	}

	@Override
	public void positionEntityWith(Unit e, Bullet bullet)
	{
		shakeAndSquash();
		shipRenderer.explodeAt(e);
		super.positionEntityWith(e, bullet);
	}
	
	@Override
	protected final void placeEntity(Unit e)
	{
		shakeAndSquash();
		shipRenderer.explodeAt(e);
		super.placeEntity(e);
	}
	
	@Override
	protected final void onInit()
	{
		super.onInit();
		shipRenderer = new UnitGrid(textureRegion2);
		MyGame.instance.menuScene.b(shipRenderer);
		shipRenderer.c(158);
		MyGame.instance.menuScene.F();
	}
}
