/*
 * Keeps the text's x at an offset from a fixed anchor x chosen by the alignment, recomputing it at
 * construction and after every a(String) call.
 */
package com.talmevia.xelorians.main.graphics;

import org.anddev.andengine.f.c_2;

/** Text that places itself relative to its anchor x according to its alignment. */
public class CenteredText extends org.anddev.andengine.d.g.a{
	float anchorX;
	c_2 alignment;
	
    public CenteredText(final float pX, final float pY, final org.anddev.andengine.opengl.b.a pFont, final String pText, c_2 alignment, final int pCapacity) {
        super(pX, pY, pFont, pText, alignment, pCapacity);
        this.alignment = alignment;
        this.anchorX = pX;
        
        alignText();
    }
    
    /**
     * Anchor 100 with g_() of 40 gives x 80 for CENTER, 60 for RIGHT and 100 for any other
     * alignment; N is passed back unchanged.
     */
    private void alignText(){
    	float pX = this.anchorX;
    	
    	float textwidth = g_();
		
    	if(this.alignment == c_2.CENTER){
    		float offSet = -textwidth/2;
    		pX += offSet;
    	}
    	
    	if(this.alignment == c_2.RIGHT){
    		float offSet = -textwidth;
    		pX += offSet;
    	}
    	
        this.a(pX, N);
    }
    
    @Override
    public final void a(String pString){
    	super.a(pString);
    	alignText();
    }
}
