package com.talmevia.xelorians.main.graphics;

import com.talmevia.xelorians.main.MyGame;

import javax.microedition.khronos.opengles.GL10;

public final class TiledItem {

	private boolean dying;
	final org.anddev.andengine.d.e.c sprite;
	float speed;
	float scale = 1.0f;
	boolean hidden = false;
	boolean visibleFlag = true;
	public String type = "normal";
	
	/**Multiplier for the horizontal scroll position*/
	private float speedFactor = 0.0f;
	
	float offsetX = 0.0f;
	final boolean repeatX, repeatY, clipToBounds;
	
	public TiledItem(final float pSpeed, final org.anddev.andengine.d.e.c pSprite) {
		super();
		
		this.dying = false;
		
		this.speed = pSpeed;
		this.repeatX = true;
		this.repeatY = true;
		this.clipToBounds = false;
		this.sprite = pSprite;
	}
	
	/**
	 * flipvisible is unboxed, so null throws NullPointerException. The item starts hidden, so
	 * RenderLayer skips it until its scale reaches scene.u().
	 */
	public TiledItem(final float pSpeed, final org.anddev.andengine.d.e.c pSprite, float pScale, Boolean flipvisible){
		super();
		
		this.dying = false;
		
		this.speed = pSpeed;
		this.repeatX = true;
		this.repeatY = true;
		this.clipToBounds = false;
		this.sprite = pSprite;
		this.scale = pScale;
		this.hidden = true;
		this.visibleFlag = flipvisible;
	}
	
	/**
	 * Marks the item as dying; it is then drawn only once per frame
	 * while being changed a little each frame.
	 */
	public final void kill(){
		this.offsetX = 0;
		this.offsetX = 0;
		this.dying = true;
	}

	public final void draw(final GL10 pGl, final float pSecondsElapsed, final org.anddev.andengine.c.a.b pCamera) {
		if(this.dying){
			// Both branches push here and share the pop at the end, which keeps the matrix stack
			// balanced.
			pGl.glPushMatrix();
			// Each draw lowers B() by 0.01, e.g. from 1 to 0 in 100 draws.
			this.sprite.b(this.sprite.B() - 0.01f);
			this.sprite.a(pGl, pCamera);
		}
		else{
		pGl.glPushMatrix();
		
		/*enforce object scale*/
		if(this.visibleFlag){
			// With visibleFlag set, the sprite takes the scene's u() as its scale every frame.
			this.sprite.f(MyGame.instance.scene.u());
		}

		final float cameraMaxX = pCamera.l() * MyGame.instance.scene.u();
		final float cameraMaxY = pCamera.m() * MyGame.instance.scene.u();

		final float spriteWidth = this.sprite.i_();
		final float spriteHeight = this.sprite.R();

		/*horizontal start position, scaled by the speed factor when it is set*/
		float itemOffsetX = (this.speedFactor != 0.0f) ? -MyGame.cameraWidth/2 - 20 + RenderLayer.scrollX*this.speedFactor
				: -MyGame.cameraWidth/2 - 20 + RenderLayer.scrollX;

		// Calculate the X-Position the sprites should be drawn relative to the camera.
		if(this.repeatX){

			// With cameraWidth 480 and scrollX 100 the start is -260, or -110 after speedUp.
			// Java's % keeps the sign, so -260 % 64 is -4; the loop handles positive results, e.g.
			// 30 becomes -34. The first column starts in (-width, 0].
			itemOffsetX %= spriteWidth;

			while(itemOffsetX > 0){
				itemOffsetX -= spriteWidth;
			}

		}
		
		/*vertical start position from the scroll offset, scaled by the scene*/
		float itemOffsetY = (-MyGame.cameraHeight + this.speed*pSecondsElapsed*MyGame.instance.scene.u());

		// Calculate the y-Position the sprites should be drawn relative to the camera.
		if(this.repeatY) {
			// E.g. cameraHeight 800 and a scaled scroll of 100 give -700, % 64 gives -60, and the
			// loop steps down to -828, so the start always ends in (-800 - 64, -800].
			itemOffsetY %= spriteHeight;
			while(itemOffsetY > -MyGame.cameraHeight){
				itemOffsetY -= spriteHeight;
			}
		}

		boolean noDraw = false;
		boolean noDrawX = false;
		boolean noDrawY = false;

		// Decide not to draw if clipping is enabled and the sprites are not in the bounds of the camera.
		if(this.clipToBounds){
			if(!this.repeatX && (itemOffsetY + spriteHeight * 2 < 0 || itemOffsetY > cameraMaxY)){
				noDrawX = true;
			}

			if(!this.repeatY && (itemOffsetX + spriteWidth * 2 < 0 || itemOffsetX > cameraMaxX)){											
				noDrawY = true;
			}

			noDraw = (noDrawX || noDrawY);												
		}

		if (!noDraw) {
			pGl.glTranslatef(itemOffsetX, itemOffsetY, 0);

			/* Draw one column per step, repeating vertically until the camera is covered. */
			do {
				this.sprite.a(pGl, pCamera);

				if(this.repeatY){
					float curY = itemOffsetY;
					do{
						pGl.glTranslatef(0, spriteHeight, 0);
						curY += spriteHeight;
						this.sprite.a(pGl, pCamera);
					} while(curY < cameraMaxY);

					// Returns to the column's starting y before shifting one width to the right.
					pGl.glTranslatef(0, -curY + itemOffsetY, 0);
				}

				pGl.glTranslatef(spriteWidth, 0, 0);
				itemOffsetX += spriteWidth;
			} while(this.repeatX && itemOffsetX < cameraMaxX);
		}
		}
		
		pGl.glPopMatrix();			
	}

	/**
	 * Makes the horizontal scroll position move 1.5 times as fast.
	 */
	public final void speedUp() {
		this.speedFactor = 1.5f;
		
	}
}
