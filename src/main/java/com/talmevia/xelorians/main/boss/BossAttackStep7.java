package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class BossAttackStep7 implements Runnable{

	final BossEP2 boss;
	private final Unit scene;
	
	BossAttackStep7(BossEP2 boss, Unit scene) {
		super();
		this.boss = boss;
		this.scene = scene;
	}

	@Override
	public void run() {
		boss.performAttack(scene);
	}

}
