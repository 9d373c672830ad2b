/*
 * Plain data for one level: biome, background image, music file name, cloud and music flags,
 * description, title and color.
 */
package com.talmevia.xelorians.main.level;

public final class LevelInfo {
	public String biome;
	protected String backgroundImage;
	/**
	 * BaseLevel.prepare loads this name under the "mfx/" prefix.
	 */
	protected String music;
	protected Boolean showClouds;
	protected Boolean hasMusic;
	public String description;
	public String title;
	public String color;

	public LevelInfo(String biome, String backgroundImage, String music,
			Boolean showClouds, String description, String title, String color,
			boolean hasMusic) {
		// Every default is overwritten by the constructor argument below, so a null argument
		// leaves its field null, not at the default.
		this.biome = "earth";
		this.backgroundImage = "cloudsA.png";
		this.music = "entering_level.ogg";
		this.showClouds = true;
		this.hasMusic = true;
		this.description = "";
		this.title = "";
		this.color = "white";
		this.biome = biome;
		this.backgroundImage = backgroundImage;
		this.music = music;
		// Because showClouds is a Boolean, a null argument makes getShowClouds return null, and
		// unboxing that result throws NullPointerException.
		this.showClouds = showClouds;
		this.description = description;
		this.title = title;
		this.color = color;
		this.hasMusic = hasMusic;
	}

	public final Boolean getShowClouds() {
		return this.showClouds;
	}
}
