/*
 * No-op step of the boss cycle; its slot adds only its delay.
 */
package com.talmevia.xelorians.main.boss;

final class BossIdleAction implements Runnable {
	final BossStage stage;

	BossIdleAction(BossStage root) {
		this.stage = root;
	}

	@Override
	public void run() {
	}
}
