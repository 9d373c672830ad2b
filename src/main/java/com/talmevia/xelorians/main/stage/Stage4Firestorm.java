/*
 * Firestorm variant that Stage4Level uses for its burst waves, built with the current difficulty.
 * While units are placed in formation they do not auto-shoot. On removal, each unit gets autoShoot
 * back, direction 1 and a new SlideMover.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.enemies.ship.Firestorm;
import com.talmevia.xelorians.main.entity.Unit;

final class Stage4Firestorm extends Firestorm {
    final Stage4Level stage;
    
    Stage4Firestorm(Stage4Level stage, int difficulty) {
        super(difficulty);     
        this.stage = stage;
    }
    
    @Override
    public void reset(){
        super.reset();
        // These overrides come after super.reset(), so they replace whatever the base reset gives
        // visible2, move speed and the two ranges; the minimum and maximum range both get the same
        // 3100.
        this.visible2 = false;
        setMoveSpeed(1300);
        setMaxRange(3100f);
        setMinRange(3100f);
    }
    
    @Override
    protected void onEntityPlaced(Unit e, float formationX, float formationY) {
        super.onEntityPlaced(e, formationX, formationY);
        // Shooting is switched off only after the base placement has run, and it stays off until
        // onRemove turns it back on.
        e.autoShoot = false;
    }
    
    @Override
    public void onRemove(Unit e){
        e.autoShoot = true;
        e.direction = 1;
        
        // The mover is built with 1.5, the unit and 300, has a(false) called on it, and is then
        // attached to the unit itself.
        SlideMover freeSlider = new SlideMover(1.5f,e,300,org.anddev.andengine.f.a.a.d.a()); 
        freeSlider.a(false);
        e.a(freeSlider);
    }
}
