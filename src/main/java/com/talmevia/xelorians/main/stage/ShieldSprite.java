package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.mines.DebrisMine;

final class ShieldSprite extends DebrisMine
{
	final Stage1 stage;

	ShieldSprite(Stage1 stage, int capacity)
	{
		super(capacity);
		this.stage = stage;
	}

	/**
	 * Base reset runs first so the values below replace its defaults; applyDifficulty runs last,
	 * after they are set.
	 */
	@Override
	public final void reset()
	{
		super.reset();

		setEnabled(true);
		setPathMode(0);
		setCount(3);
		setRange(0.6f, 0.8f);

		setMoveSpeed(0.03f);
		setAngle(210);

		targetOffset.x = -30f;
		targetOffset.y = 130f;
		spawnOffset.x = -30f;
		spawnOffset.y = 30f;
		health = 3;

		setMaxSpeed(2);
		setMinSpeed(2);
		active = false;

		applyDifficulty();
	}
}
