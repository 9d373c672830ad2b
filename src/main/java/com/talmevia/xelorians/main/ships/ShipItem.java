/*
 * Holds one ship's name, description, texture path and unlocked flag, and builds its display scene
 * once. loadTexture must run before the first buildScene, because the ship sprite is made from the
 * textureRegion it sets. Later buildScene calls return the cached scene, so changing unlocked
 * afterwards leaves the shown label as it was.
 */
package com.talmevia.xelorians.main.ships;

import com.talmevia.xelorians.main.mainmenu.mainmenu;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.r;
import org.anddev.andengine.d.a.s;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class ShipItem {

	public String name;
	public String description;
	private org.anddev.andengine.opengl.c.a.a.a_2 textureAtlas;
	private b_2 textureRegion;
	public String texturePath;
	public boolean unlocked;
	public a_2 scene;

	public ShipItem(String p_name, String tex, String desc, boolean unlock) {
		this.texturePath = tex;
		this.name = p_name;
		this.description = desc;
		this.unlocked = unlock;
	}
	
	/** Builds the scene for this ship on first use. */
	public a_2 buildScene(){
		
		if(this.scene == null){
			//Render the contents of the scene
			this.scene = new a_2(0f, 160f);

			org.anddev.andengine.d.f.d ship = new org.anddev.andengine.d.f.d(
					0, 0, this.textureRegion);
			ship.f(ship.g_() / 2, ship.j() / 2);
			
			ship.f(1.5f);
			ship.a(new k(
					new r(2f,0, 360)
					, -1));

			org.anddev.andengine.d.g.a ship_name = new org.anddev.andengine.d.g.a(20,0,
					mainmenu.largeFont,this.name);
			
			// Labels are stacked from the name down: the unlock text sits at the name's y plus 40,
			// the description at the unlock y plus 130, and the ship at the unlock y plus 60.
			org.anddev.andengine.d.g.a ship_unlock = new org.anddev.andengine.d.g.a(20,ship_name.y()+40f,
					mainmenu.largeFont,"Destroy to activate");
			
			org.anddev.andengine.d.g.a ship_desc = new org.anddev.andengine.d.g.a(20,ship_unlock.y()+130f,
								mainmenu.smallFont,
							org.anddev.andengine.d.g.a.a(mainmenu.smallFont,description));
			
			// Unlocked ships replace the label with "Collect to Activate", while locked ones keep
			// "Destroy to activate"; the two cases pass different values to b.
			if(this.unlocked){
				ship_unlock.a("Collect to Activate");
				ship_unlock.b(0.87058824f, 1f, 0f);
			}
			else{
				ship_unlock.b(0.7254902f, 0.7254902f, 1f);
			}			
			
			
			ship_unlock.f(0, 0);
			ship_unlock.f(0.7f);
			
			ship_unlock.a(new k(
					new t(
							new s(0.8f,0.72f,0.7f),
							new s(0.8f,0.7f,0.72f))));
			
			ship.h(240 - ship.g_() / 2);
			ship.i(ship_unlock.y() + 60);
			
			scene.b(ship);
			
			scene.b(ship_desc);
			
			ship_desc.f(0, 0);
			ship_desc.f(0.9f);
			
			scene.b(ship_name);
			scene.b(ship_unlock);
		}

		return this.scene;
	}
	
	public void loadTexture(BaseGameActivity mContext){
		
		// A 64 by 64 atlas is created for each ship, and it is handed to mContext.o().j().a after
		// the region has been taken from it.
		this.textureAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(64,64,org.anddev.andengine.opengl.c.f.f);
		
		this.textureRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				this.textureAtlas, mContext, this.texturePath, 0);
		
		mContext.o().j().a(this.textureAtlas);
	}
	
	
	
}
