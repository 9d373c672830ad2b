package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.Play;

/**
 * Test helper: plays from the launcher into Homeworld's stage 1 the way a user does, and up to the
 * difficulty rows or on into play.
 */
public final class StageOne {
	/** Screen y of the difficulty rows. */
	public static final int NORMAL = 370, HARD = 490;

	private StageOne() {
	}

	/** Starts the launcher. */
	public static Play launch() {
		final Play host = new Play();
		host.launch();
		return host;
	}

	/** Launcher, splashes, Play, Homeworld, stage 1: the difficulty rows show. */
	public static Play toDifficultyRows() {
		final Play host = launch();
		host.command("wait 7");
		host.command("tap 240 310");
		host.command("wait 2");
		host.command("tap 160 300");
		host.command("wait 2");
		host.command("tap 240 235");
		host.command("wait 1");
		return host;
	}

	/**
	 * On from the rows: the row at pRowY, the loading screen, the press prompt, the stage intro and
	 * the ship's fly-in; then a finger rests on the control, so play runs.
	 */
	public static Play play(final int pRowY) {
		final Play host = toDifficultyRows();
		host.command("tap 240 " + pRowY);
		host.command("wait 2");
		host.command("tap 240 760");
		host.command("wait 6");
		host.command("down 240 700");
		return host;
	}
}
