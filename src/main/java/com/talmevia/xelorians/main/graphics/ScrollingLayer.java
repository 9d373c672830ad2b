package com.talmevia.xelorians.main.graphics;

public final class ScrollingLayer extends RenderLayer{
		
	public float speed;

	public ScrollingLayer() {
		super();
		a();
		this.speed = 1f;
	}

	@Override
	public final void a_(float pSecondsElapsed) {
		super.a_(pSecondsElapsed);

		/* Advance both scroll offsets by speed times the elapsed time. */
		this.offsetY += this.speed*pSecondsElapsed;
		// At speed 1 each offset grows by one unit per second. RenderLayer passes offsetY on to
		// TiledItem.draw, where it sets the vertical position.
		this.offsetX += this.speed*pSecondsElapsed;
	}
	
}
