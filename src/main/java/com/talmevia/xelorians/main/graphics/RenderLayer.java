package com.talmevia.xelorians.main.graphics;

import com.talmevia.xelorians.main.MyGame;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class RenderLayer extends org.anddev.andengine.d.d.a.c {

	protected float offsetY;
	protected float offsetX;
	
	/**
	 * Kept equal to items.size() by addItem; the draw loop uses it as its bound.
	 */
	private int itemCount;
	/**
	 * Static, so every layer and every TiledItem share one scroll position.
	 */
	public static float scrollX;
	public static float scrollY;
	
	private final ArrayList items = new ArrayList<Object>();
	
	public RenderLayer(){
		
		super((byte) 0);
	}

	/** Adds an item to render. Items are drawn in the order they were added. */
	public final void addItem(final TiledItem pItem){
		this.items.add(pItem);
		this.itemCount++;
	}


	@Override
	public final void a(final GL10 pGl, final org.anddev.andengine.c.a.b pCamera){
		final float offsetX = this.offsetX;
		final float offsetY = this.offsetY;
	
		final ArrayList items = this.items;
		final int count = this.itemCount;
		
		for(int spriteIndex = 0; spriteIndex < count; spriteIndex++){
			// offsetY goes into draw's pSecondsElapsed slot, where TiledItem scales it by speed. A
			// hidden item is drawn only when its scale reaches scene.u(), e.g. 1.5 against 1.2.
			TiledItem s =(TiledItem)items.get(spriteIndex);
			/* Hidden items are only drawn while their scale reaches the scene's */
			if(!s.hidden || (s.hidden && s.scale >= MyGame.instance.scene.u()))
				s.draw(pGl, offsetY, pCamera);
		}
	}
}
