/*
 * Undoes a show. It returns mainText's a and d flags to their constructor values and decrements
 * the shared activeCount, and statsPanel goes off only at zero. Two shown banners therefore need
 * two runs.
 */
package com.talmevia.xelorians.main.extras;

import com.talmevia.xelorians.main.MyGame;

final class BannerHideTask implements Runnable {
	BannerHideTask(MessageBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void run() {
		// Hide title when finished playing
		banner.mainText.a(false);
		banner.mainText.d(true);
		MessageBanner.activeCount--;
		if (MessageBanner.activeCount == 0) {
			MyGame.instance.statsPanel.setState(false);
		}
	}

	final MessageBanner banner;

}
