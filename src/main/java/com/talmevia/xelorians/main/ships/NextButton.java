package com.talmevia.xelorians.main.ships;

import com.talmevia.xelorians.main.mainmenu.mainmenu;

import java.util.ArrayList;

import org.anddev.andengine.d.a.s;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

/**
 * Button that switches the carousel to the next ship.
 */
final class NextButton extends org.anddev.andengine.d.f.d{
	
	private final mainmenu menu;
	final ShipCarousel owner;
    
    NextButton(ShipCarousel owner, final float pX, final float pY, final b_2 pTextureRegion, final mainmenu mGameActivity){
        super(pX, pY, pTextureRegion);
        this.owner = owner;
        this.menu = mGameActivity;
    }
    
    /**
     * Only an event whose e() is 1 advances the carousel; every touch returns true.
     */
    @Override
    public final boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        
    	if(pTouchEvent.e() == 1) {
    		
    		/* Modify the Buttons scale whenever it is touched. */
    		this.a(new s(0.1f, 1.3f, 1.0f));
    		
    		/*play sound effect*/
    		this.menu.menuSelectSound.g();
    		
    		/*iterate through ship index*/
    		final ShipCarousel theCarousel = this.owner;
    		theCarousel.selectedIndex++;
    		
    		// Wraps to the first ship: with the 16 ships of ShipList the index runs 0 to 15, then
    		// back to 0.
    		if(theCarousel.selectedIndex >= this.menu.modules.ships.size())
    			theCarousel.selectedIndex = 0;/*restart sequence*/
    		
    		
    		//reuse existing scenes to display next ship
    		final mainmenu mainClass = this.menu;
    		final int currentIndex = theCarousel.selectedIndex;
    		
    		int i_ship = 0;
            // buildScene returns the scenes cached when the carousel was built, so no new scenes
            // are made here.
            for(ShipItem s : (ArrayList<ShipItem>) mainClass.modules.ships){
            	org.anddev.andengine.d.a_2 target = s.buildScene();
            	
            	//if currently shown, slide it out and deactivate it afterwards
            	if(target.B){
            		target.x();
            		
            		// The hide and reset in DeactivateRunnable run only after the 0.1 s slide, as
            		// the two steps are in sequence.
            		target.a(new t(
            		new com.talmevia.xelorians.main.modifiers.MoveXModifier(0.1f, -500f),
            		new com.talmevia.xelorians.main.modifiers.DelayedActionModifier(new DeactivateRunnable(theCarousel, target))
            		));
            	}
            	
            	if(i_ship == currentIndex){
            		//slide the selected ship in
            		target.h(target.x()+500f);
            		
            		target.a(true);
            		target.a(new com.talmevia.xelorians.main.modifiers.MoveXModifier(0.15f, -500f));
            	}
            	i_ship++;
            }
    		
    	}
        /* Consume the touchevent. */
        return true;
    }
}
