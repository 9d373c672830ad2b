/*
 * A no-op callback for PathSprite changes; subclasses override onSpriteChanged.
 */
package com.talmevia.xelorians.main.path.segment;

public class PathSpriteListener
{
	public PathSpriteListener()
	{
		super();
	}
	public void onSpriteChanged(PathSprite pathSprite)
	{
	}
}
