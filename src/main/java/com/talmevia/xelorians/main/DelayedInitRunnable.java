/*
 * Runnable whose only work is calling MyGame.refreshState.
 */
package com.talmevia.xelorians.main;

final class DelayedInitRunnable implements Runnable {
	@Override
	public final void run() {
		MyGame.refreshState();
	}
}
