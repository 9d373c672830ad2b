/*
 * Keeps its Level and gives the sequence from updateCloudLayer to its base class with a count of
 * 1; the c override only calls super.
 */
package com.talmevia.xelorians.main.level;

final class ScrollModifier extends org.anddev.andengine.d.a.k
{
    final Level level;
    ScrollModifier(Level level, org.anddev.andengine.d.a.i item)
    {
    	super(item,1);
        this.level = level;
        
    }

    @Override
    public final void c()
    {
  
		super.c();
       
    }
}
