/*
 * Checks the pause menu that back opens during stage 1: it shows its three buttons, sets gameState
 * to 0 and stops Level.timerValue. Each button is then tapped in turn, and its effect is checked
 * through the host's screen report or the activity's state.
 */
package com.talmevia.xelorians.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.StageOne;
import com.talmevia.xelorians.main.mainmenu.mainmenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class PauseMenuTest {

	private static final String MENU = "\"What do you want to do?\"";

	@Test
	public void backInPlayOpensThePauseMenuAndItsButtonsDoTheirJobs() {
		final Play host = StageOne.play(StageOne.NORMAL);
		host.command("key back");
		final String menu = host.show();
		assertTrue(menu.contains(MENU) && menu.contains("\"Resume game\"") && menu.contains("\"Quit to menu\"")
				&& menu.contains("\"Quit & save progress\""));
		assertEquals(0, MyGame.gameState);
		// Two seconds of game time must leave the stage clock exactly where it stopped, with a
		// tolerance of 0.
		final float frozen = Level.timerValue;
		host.command("wait 2");
		assertEquals(frozen, Level.timerValue, 0);

		// Resume game closes the menu; play waits for the finger on the control.
		host.command("tap 240 310");
		// The pause label is gone, but play stays at gameState 0 until a finger comes down on the
		// control.
		assertFalse(host.show().contains(MENU));
		host.command("down 240 700");
		assertEquals(1, MyGame.gameState);

		// Quit & save progress sends the game to the background.
		final MyGame game = MyGame.instance;
		host.command("key back");
		host.command("tap 240 510");
		// The activity is still on the stack here, so the next back can open the menu again.
		assertTrue(shadowOf(game).isTaskMovedToBack());
		assertFalse(host.show().contains(MENU));

		// Quit to menu goes back to the menu.
		host.command("key back");
		host.command("tap 240 410");
		// Quit to menu finishes the game activity, and settle puts the menu activity on top.
		assertTrue(host.top() instanceof mainmenu);
		assertTrue(game.isFinishing());
	}
}
