/*
 * Checks the start of stage 1. The loading screen holds the level clock still until its prompt at
 * the bottom is tapped. The intro then runs, and the session completes and units appear once the
 * fly-in ends. A second test checks that slow speed fades the music track's volume to 0.3 and
 * keeps it there. Both tests enter the stage through StageOne and reach the level through
 * MyGame.instance.
 */
package com.talmevia.xelorians.main.level;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class StageStartTest {

	@Test
	public void pressToContinueStartsTheClockAndTheStageScriptRuns() {
		final Play host = StageOne.toDifficultyRows();
		host.command("tap 240 " + StageOne.NORMAL);
		host.command("wait 2");
		final String loading = host.show();
		assertTrue(loading, loading.contains("\"Loading complete\"") && loading.contains("\"Stage ready\"")
				&& loading.contains("\"First in line (Stage 1)\""));
		// The touch area starts at y 736, so the later tap at y 760 falls inside it.
		assertTrue(loading.contains("MenuTouchArea (0.0, 736.0)"));
		assertFalse(loading.contains("\nhud "));
		final float before = Level.timerValue;
		host.command("wait 2");
		// This is an exact comparison: two seconds on the loading screen must not move the timer
		// at all.
		assertTrue(before == Level.timerValue);

		host.command("tap 240 760");
		// At 2.6 s the fly-in is still running, so the session is not complete and no unit shows
		// yet.
		host.command("wait 2.6");
		final String intro = host.show();
		assertFalse(intro.contains("Loading complete"));
		assertTrue(intro.contains("hud.ShipSprite"));
		assertTrue(intro, intro.contains("\"\"First in line\"\"") && intro.contains("\"Stage 1 - Normal\""));
		assertFalse(MyGame.instance.currentLevel.getSession().isComplete());
		assertFalse(intro.contains("entity.Unit"));

		// Second 4 ends the ship's fly-in, second 5 sends the first waves.
		host.command("wait 4");
		assertTrue(MyGame.instance.currentLevel.getSession().isComplete());
		assertTrue(host.show().contains("entity.Unit"));
	}

	@Test
	public void slowSpeedFadesTheMusicDownToItsVolumeAndHoldsIt() {
		final Play host = StageOne.play(StageOne.NORMAL);
		final Level level = (Level) MyGame.instance.engineController.timeline;
		level.setSlowSpeed();
		// Ten seconds lets the fade finish. The second sample, 2 s later, must equal the first,
		// which shows the volume holds.
		host.command("wait 10");
		final float volume = level.getSettings().currentTrack.c();
		host.command("wait 2");
		assertTrue(volume + "", volume == level.getSettings().currentTrack.c() && Math.abs(volume - 0.3f) < 0.001f);
	}
}
