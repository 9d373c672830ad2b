/*
 * Resets a DebrisMine variant for Stage1: after the base reset it re-enables it, sets health,
 * shield, scale, speed, accuracy, offset, position and a range of 2, and calls applyDifficulty
 * last.
 */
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

	@Override
	public final void reset()
	{
		super.reset();

		setEnabled(true);
		setPathMode(0);
		setMaxHealth(3);
		setScale(0.6f, 0.8f);

		setMoveSpeed(0.03f);
		setAccuracy(210);

		offset.x = -30f;
		offset.y = 130f;
		position.x = -30f;
		position.y = 30f;
		setMaxShield(3);

		setMaxRange(2);
		setMinRange(2);
		active = false;

		applyDifficulty();
	}
}
