/*
 * Plays the banner's sound through RenderHelper.drawSynced only when sound was requested and
 * actually loaded; sound is null if loading failed.
 */
package com.talmevia.xelorians.main.extras;

import com.talmevia.xelorians.main.render.RenderHelper;

final class BannerSoundTask implements Runnable {
	BannerSoundTask(MessageBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void run() {
		if (banner.hasSound && banner.sound != null) {
			RenderHelper.drawSynced(banner.sound);
		}
	}

	final MessageBanner banner;

}
