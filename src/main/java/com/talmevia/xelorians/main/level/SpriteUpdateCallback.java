/*
 * Drives the shared level clock: each tick drops finished sprites, freezes the clock and polls
 * every 0.001 seconds while any remain, and otherwise unfreezes and polls each second.
 */
package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.entity.LevelBase;

final class SpriteUpdateCallback implements org.anddev.andengine.c.b.c.a
{
    final Level level;

    SpriteUpdateCallback(Level level)
    {
        this.level = level;
    }

    @Override
    public final void a(org.anddev.andengine.c.b.c.b pTimerHandler)
    {
        // The size is read once, before locking, and any exception from a lookup or cast is
        // ignored.
        int start = level.activeSprites.size();
        
        synchronized(level.activeSprites)
        {
	
        	for(int n = 0; n < start; n++)
	        {
	            try
	            {
	                LevelBase check = (LevelBase)level.activeSprites.get(n);
	                if(check.killCount >= check.spawnTotal)
	                    level.activeSprites.remove(check);
	            }
	            catch(Exception e) { }
	        }
	        
	        // poll quickly and hold the level clock while sprites are still pending
	        if(level.activeSprites.size() == 0)
	        {
	        	pTimerHandler.b(1.0f);
	        	Level.unfreezeTimer();
	        }
	        else
	        {
	        	 pTimerHandler.b(0.001f);
		        Level.freezeTimer();
		       
	        }
        }	
		
		// While unfrozen, the static timerValue, which a fresh restart sets to -1, grows by the
		// handler's a() value, and setElapsedTime receives the total.
		if(!Level.timerFrozen)
		{
			Level.timerValue+=pTimerHandler.a();
			
			level.setElapsedTime(Level.timerValue);
		}
		pTimerHandler.b();
    }
}
