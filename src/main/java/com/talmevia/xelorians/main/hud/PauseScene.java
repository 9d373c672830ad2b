/*
 * Pause overlay with two labels that start at y -50. Four o modifiers are built once and reset
 * with c() before each use: the slide-ins run from -50 to 150 and 180, the slide-outs back to -50.
 * setShown(true) makes the scene's four state calls at once and starts the slide-ins.
 * setShown(false) only starts the slide-outs; the scene's own state calls are left to the
 * ResumeListener attached to the title's slide-out.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.CenteredText;

import org.anddev.andengine.d.a.o;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.f.c_2;

public final class PauseScene extends a_2 {
	
	/**
	 * The last arguments, 7 and 24, are each text's length plus one ("PAUSED" has 6 characters,
	 * the resume text 23), matching the length()+1 used elsewhere.
	 */
	private CenteredText pausedLabel = new CenteredText(MyGame.cameraWidth/2, -50, MyGame.instance.fontLarge, "PAUSED", c_2.CENTER, 7);
	private CenteredText resumeLabel = new CenteredText(MyGame.cameraWidth/2, -50, MyGame.instance.fontMedium, "Touch pointer to resume", c_2.CENTER, 24);
	
	private o labelSlideIn;
	private o resumeSlideIn;
	private o labelSlideOut;
	private o resumeSlideOut;
	
	public PauseScene() {
		super();
		
		resumeLabel.b(1F, 1F, 1F);
		pausedLabel.b(1F, 1F, 1F);
		
		this.b(pausedLabel);
		this.b(resumeLabel);
		
		labelSlideIn = new o(0.3f, -50, 150, org.anddev.andengine.f.a.a.e.a());
		resumeSlideIn = new o(0.3f, -50, 180, org.anddev.andengine.f.a.a.e.a());
		
		labelSlideIn.a(false);
		resumeSlideIn.a(false);
		
		labelSlideOut = new o(0.2f, 150, -50, new ResumeListener(this), org.anddev.andengine.f.a.a.e.a());
		resumeSlideOut = new o(0.2f, 180, -50, org.anddev.andengine.f.a.a.e.a());
		
		// These are the same four values ResumeListener sets, so a fresh scene matches one that
		// has finished sliding out.
		a(false);
		c(false);
		d(true);
		e(true);
	}
	
	public final void setShown(boolean state) {
		
		if (state)
		{
			a(true);
			d(false);
			e(false);
			c(true);
			
			labelSlideIn.c();
			resumeSlideIn.c();
			
			// H() is called on each label before its new modifier is added, on both paths.
			pausedLabel.H();
			pausedLabel.a(labelSlideIn);
			resumeLabel.H();
			resumeLabel.a(resumeSlideIn);
		}
		else 
		{
			resumeLabel.H();
			pausedLabel.H();
			
			labelSlideOut.c();
			resumeSlideOut.c();
			
			pausedLabel.a(labelSlideOut);
			resumeLabel.a(resumeSlideOut);
		}
	}
}
