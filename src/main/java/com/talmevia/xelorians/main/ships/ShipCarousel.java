/*
 * Ship selection screen holding a back button, one child scene per entry in modules.ships, and a
 * next button; both buttons are added as children and registered for touches. Only the scene at
 * selectedIndex, which is 0 here, starts with a(true). buildScene caches each scene, so NextButton
 * later moves these same objects.
 */
package com.talmevia.xelorians.main.ships;

import com.talmevia.xelorians.main.mainmenu.mainmenu;

import java.util.ArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b_2;

public final class ShipCarousel extends b_2 {
	public int selectedIndex = 0;
	
	public ShipCarousel(mainmenu mGameActivity){

		
		BackButton back = new BackButton(this, mGameActivity, mGameActivity);
		
		this.b(false);
		
		this.b((c_2) back);
		this.a((org.anddev.andengine.d.d.e) back);
		
        //Add a scene for every ship; only the selected one is shown
        int shipIndex = 0;
        for(ShipItem s : (ArrayList<ShipItem>) mGameActivity.modules.ships){
        	a_2 target = s.buildScene();
        	this.b(target);
        	target.a(false);
        	
        	if(shipIndex == this.selectedIndex){
        		target.a(true);
        	}
        	shipIndex++;
        }
        
        // With helpNextRegion.b() of 100 and camera.l() of 480, b_x is -50 + 240 = 190; b_y is
        // camera.k() minus 120.
        float bWidth = mGameActivity.helpNextRegion.b()/2
					* -1; 
        
        /*Center horizontally*/
		bWidth += mGameActivity.camera.l()/2.0f;
		float b_x = bWidth+0;
        
        float b_y = mGameActivity.camera.k() - 120.0f;
        
        NextButton nextButton = new NextButton(this, b_x, b_y, mGameActivity.helpNextRegion, mGameActivity);
        
        nextButton.c(1, 1);
        
        this.b((c_2) nextButton);

        /* Register the button so it receives touch events. */
        this.a((org.anddev.andengine.d.d.e) nextButton);
	}
}
