/*
 * Settings that PlayerSprite reads through target.data.config. The defaults match PlayerSprite's
 * constructor values. With minFactor 1.0 and maxFactor 1.7, the settings are applied only while
 * the shield fraction is below 1.0 and at least about 0.588, which is 1/1.7.
 */
package com.talmevia.xelorians.main.spawn;

public final class SpawnSettings {
	public boolean enabled = false;
	public float baseScale;
	public int variant;
	public float tintRed;
	public float tintGreen;
	public float tintBlue;
	public float tintAlpha;
	public float glowRed;
	public float glowAlpha;
	public float[] xRange;
	public float[] yRange;
	public float maxFactor;
	public float minFactor;

	public SpawnSettings() {
		enabled = false;
		baseScale = 1.0f;
		variant = 16;
		tintRed = 1.0f;
		tintGreen = 0.0f;
		tintBlue = 0.5f;
		tintAlpha = 0.0f;
		glowRed = 0.0f;
		glowAlpha = 0.0f;
		xRange = new float[]{-40.0f, 40.0f};
		yRange = new float[]{110.0f, 250.0f};
		maxFactor = 1.7f;
		minFactor = 1.0f;
	}
}
