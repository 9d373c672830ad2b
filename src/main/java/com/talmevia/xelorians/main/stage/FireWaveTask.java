package com.talmevia.xelorians.main.stage;

/**
 * Set as the boss callback at second 13. Each run calls setSpawnParams(1, 1, 0.1f) on the stage's
 * blastEmitter.
 */
final class FireWaveTask implements Runnable
{
	final FrozenWorldStage owner;
	FireWaveTask(FrozenWorldStage owner)
	{
		this.owner = owner;
	}
	@Override
	public final void run()
	{
		this.owner.blastEmitter.setSpawnParams(1, 1, 0.1f);
	}
}
