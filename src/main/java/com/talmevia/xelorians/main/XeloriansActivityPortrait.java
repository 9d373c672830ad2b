/*
 * Base portrait activity that sets a fixed 480 by 800 design camera. n reads the real display size
 * and sets screenScale and aspectRatio from it. It then replaces cameraWidth and cameraHeight with
 * the design size, builds the scene sprite centred in that area, and returns the configured object
 * wrapped in an EffectManager. The static sizes outlive onDestroy and are computed again on the
 * next n call.
 */
package com.talmevia.xelorians.main;

import android.util.DisplayMetrics;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.effects.EffectManager;

import org.anddev.andengine.c.c.a.c;
import org.anddev.andengine.c.c.b;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class XeloriansActivityPortrait extends BaseGameActivity {
	
	public static float screenScale = 1.0f;

	public static int cameraWidth, cameraHeight;
	public static int designWidth;
	public static float aspectRatio;
	
	public ShakingSprite scene;
	
	
	@Override
	protected final void l() {
		super.l();
	}
	
    public static void refreshState() {
    	if (MyGame.isFullVersion && MyGame.debugMode) {
    		
    	}    		
    }

    @Override
    public final org.anddev.andengine.c.a_2 n() {
    	DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);               
        XeloriansActivityPortrait.designWidth = 480;
        cameraWidth = metrics.widthPixels;       
        // Example: a display 720 pixels wide gives 480 / 720 = 0.667.
        screenScale = (float)designWidth / (float)cameraWidth;
        cameraHeight = metrics.heightPixels;
        
        // Calculate screen aspect ratio
        aspectRatio = (float)cameraWidth / (float)cameraHeight;

        // Overwriting only after the ratio and scale are taken keeps those two on device values,
        // while the camera uses 480 by 800.
        cameraWidth = designWidth;
        cameraHeight = 800;
        
		scene = new ShakingSprite(cameraWidth, cameraHeight);		
		scene.b(cameraWidth / 2, cameraHeight	/ 2);

        org.anddev.andengine.c.c.a_2 am = 
        		new org.anddev.andengine.c.c.a_2(b.PORTRAIT, 
        				new c(cameraWidth, cameraHeight), scene).i().k()
        				.a(org.anddev.andengine.c.c.e.SCREEN_ON);
               
        return new EffectManager(am);
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops this instance's references to the scene and ak once the base teardown has run.
		this.scene = null;
		this.ak = null;
	}

}
