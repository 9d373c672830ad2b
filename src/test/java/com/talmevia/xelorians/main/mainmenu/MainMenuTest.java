/*
 * Drives the lite build's main menu through one Play host per test. Each test starts at a freshly
 * launched menu and sends taps, keys, typing and dialog choices. It then checks the text dump from
 * show(), the stored preferences, the activity on top and the intents sent to other apps. The rate
 * prompt tests relaunch in the same JVM, so the apprater file's first launch date and launch count
 * carry across those launches.
 */
package com.talmevia.xelorians.main.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talmevia.xelorians.main.AppRater;
import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main menu's jobs, run from the launcher with taps at screen pixels, in the lite build. Menu
 * rows (centres): Get Full Version y 271, Play 314, Help 357, Options 400, Leaderboard 443,
 * Credits 486, Exit 529; Share button at the bottom; back buttons at the top left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class MainMenuTest {
	/**
	 * JUnit builds a new test instance for each test method, so each test gets its own host.
	 */
	private final Play host = new Play();

	@Before
	public void startAtTheMenu() {
		// Seeing the Play row confirms the splashes are over before any test taps.
		launch();
		assertTrue(host.show().contains("\"Play\""));
	}

	/**
	 * Starts the program from the launcher and waits past the splashes. Each launch runs in a new
	 * process on a phone (the menu's onDestroy ends the old one); here the JVM stays, so the
	 * texture factory's asset base path, which the last screen set, is first put back to its start.
	 */
	private void launch() {
		org.anddev.andengine.opengl.c.a.a.c.a("");
		host.launch();
		host.command("wait 6");
	}

	/**
	 * This is the preferences file that the options and profile screens write, read here through
	 * Robolectric's application.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("preferences_main", Context.MODE_PRIVATE);
	}

	/**
	 * Returns the first capture group of the first match in the current dump, or null when nothing
	 * matches. Callers that parse the result, such as creditsY, throw when the text is missing.
	 */
	private String shown(final String pPattern) {
		final Matcher m = Pattern.compile(pPattern).matcher(host.show());
		return m.find() ? m.group(1) : null;
	}

	private float creditsY() {
		// The character class also takes E, so a float printed in exponent form still parses.
		return Float.parseFloat(shown("CreditsScene \\(0\\.0, ([-0-9.E]+)\\)"));
	}

	private String welcomeLine() {
		// Only the y of 145 is fixed. The x may be anything, since centred text moves with its
		// width.
		return shown("CenteredText \\([-0-9.E]+, 145\\.0\\) \"([^\"]*)\"");
	}

	private Intent lastIntent() {
		// Returns the newest intent sent out. It throws when none has been sent.
		return host.otherApps.get(host.otherApps.size() - 1);
	}

	@Test
	public void playOpensTheEpisodesAndAnEpisodeItsStagesAndBackStepsUp() {
		host.command("tap 240 314");
		final String episodes = host.show();
		assertTrue(episodes.contains("\"Episode I\"") && episodes.contains("\"Bonus Episode\"") && episodes.contains("\"Episode II\""));
		assertTrue(episodes.contains("camera: (0.0, 0.0)"));
		host.command("tap 240 400");
		host.command("wait 1.5");
		final String stages = host.show();
		assertTrue(stages.contains("\"Stage 1\"") && stages.contains("\"First in line\"") && stages.contains("\"Over the Top\""));
		// Each back steps up one screen: from stages to episodes, then from episodes to the menu.
		host.command("key back");
		assertTrue(host.show().contains("\"Bonus Episode\""));
		host.command("key back");
		assertTrue(host.show().contains("\"Play\""));
	}

	@Test
	public void theOptionsReachTheNextStage() {
		host.command("tap 240 400");
		host.command("wait 0.2");
		// These are the same three toggles as in optionTogglesFlipTheirLabelsAndPersist. The taps
		// that follow go through Play and stage 1 into the Normal row at y 370, so the game starts
		// with the changed options.
		host.command("tap 100 215");
		host.command("tap 100 305");
		host.command("tap 100 395");
		host.command("key back");
		host.command("tap 240 314");
		host.command("tap 240 400");
		host.command("wait 1.5");
		host.command("tap 240 240");
		host.command("tap 240 370");
		assertTrue(host.top() instanceof MyGame);
		assertFalse(MyGame.vibrateEnabled);
		assertFalse(MyGame.sfxEnabled);
		assertTrue(MyGame.paused);
	}

	@Test
	public void helpShowsEachItemWithItsTextAndNextWrapsAround() {
		host.command("tap 240 357");
		final List<String> names = new ArrayList<String>();
		// There are 17 rounds over 16 items. The 17th name must equal the first, which proves that
		// next wraps around.
		for (int i = 0; i <= 16; i++) {
			names.add(shown("\\(20\\.0, 0\\.0\\) \"([^\"]+)\""));
			// Each item's description, at y 170, must be longer than 10 characters.
			assertTrue(shown("\\(20\\.0, 170\\.0\\) \"([^\"]+)\"").length() > 10);
			host.command("tap 240 711");
			host.command("wait 0.3");
		}
		assertEquals("Coin", names.get(0));
		// 16 distinct names among 17 means exactly one repeat: the wrap.
		assertEquals(16, new HashSet<String>(names).size());
		assertEquals(names.get(0), names.get(16));
		host.command("tap 30 20");
		assertTrue(host.show().contains("\"Play\""));
	}

	@Test
	public void optionTogglesFlipTheirLabelsAndPersist() {
		host.command("tap 240 400");
		host.command("wait 0.2");
		host.command("tap 100 215");
		host.command("tap 100 305");
		host.command("tap 100 395");
		host.command("wait 0.1");
		final String options = host.show();
		assertTrue(options.contains("\"Music : Off\"") && options.contains("\"Sound : Off\"") && options.contains("\"Autohide player : On\""));
		// Each default is the opposite of the expected value, so a missing key fails the check
		// instead of passing.
		assertFalse(prefs().getBoolean("is_music", true));
		assertFalse(prefs().getBoolean("is_sound", true));
		assertTrue(prefs().getBoolean("is_hide_finger", false));
		host.command("tap 100 215");
		host.command("wait 0.1");
		assertTrue(host.show().contains("\"Music : On\""));
		assertTrue(prefs().getBoolean("is_music", false));
		host.command("tap 30 20");
		assertTrue(host.show().contains("\"Play\""));
	}

	@Test
	public void theProfileDialogSavesANameAndTheWelcomeLineGreetsIt() {
		host.command("tap 240 400");
		host.command("tap 100 485");
		// Before typing, the field holds the default name Player.
		assertTrue(host.show().contains("[Profile] [Enter your nickname] [field Player]"));
		host.command("type Zed");
		host.command("dialog Ok");
		assertEquals("Zed", prefs().getString("player_name", null));
		host.command("key back");
		boolean greeted = false;
		// Polls up to 40 quarter seconds, 10 s in all, because the welcome line cycles through
		// several texts before the greeting comes round.
		for (int i = 0; i < 40 && !greeted; i++) {
			host.command("wait 0.25");
			greeted = "Welcome back Zed".equals(welcomeLine());
		}
		assertTrue(greeted);
	}

	@Test
	public void theProfileDialogWithAnEmptyFieldKeepsTheName() {
		prefs().edit().putString("player_name", "Ann").commit();
		host.command("tap 240 400");
		host.command("tap 100 485");
		// With no text after type, the field is left empty.
		host.command("type");
		host.command("dialog Ok");
		// Ok closes the dialog even with an empty field, and the stored name is kept.
		assertFalse(host.show().contains("dialog:"));
		assertEquals("Ann", prefs().getString("player_name", null));
	}

	@Test
	public void creditsScrollUpAndStartAgainAfterTheLastLine() {
		host.command("tap 240 486");
		final float start = creditsY();
		host.command("wait 1");
		// The credits rise about 120 px per second, within 3 px.
		assertEquals(start - 120, creditsY(), 3);
		host.command("wait 30");
		// After 31 s they are above -2900. One second later they are back below 600, so they start
		// again from below.
		assertTrue(creditsY() < -2900);
		host.command("wait 1");
		assertTrue(creditsY() > 600);
		host.command("tap 30 20");
		assertTrue(host.show().contains("\"Play\""));
	}

	@Test
	public void backKeyReturnsFromEachScreenAndEndsTheMenu() {
		// These are the Help, Options and Credits rows.
		for (final String row : new String[] { "357", "400", "486" }) {
			host.command("tap 240 " + row);
			assertFalse(host.show().contains("\"Play\""));
			host.command("key back");
			assertTrue(host.show().contains("\"Play\""));
		}
		host.command("key back");
		// Back on the menu itself ends it, leaving no activity on top.
		assertNull(host.top());
	}

	@Test
	public void exitEndsTheMenu() {
		host.command("tap 240 529");
		assertNull(host.top());
	}

	@Test
	public void leaderboardAndGetFullVersionOfTheLiteBuildLeadToTheStore() {
		host.command("tap 240 443");
		assertTrue(host.show().contains("[The leaderboard comes with the full version. Buy it?]"));
		host.command("dialog No thanks!");
		assertFalse(host.show().contains("dialog:"));
		// No thanks sends nothing out.
		assertTrue(host.otherApps.isEmpty());
		host.command("tap 240 443");
		host.command("dialog Yes");
		assertEquals(Intent.ACTION_VIEW, lastIntent().getAction());
		assertEquals("market://details?id=com.talmevia.xelorians.full", lastIntent().getDataString());
		// Clearing the list leaves the next check seeing only the Get Full Version intent, which
		// goes to the store with no dialog.
		host.otherApps.clear();
		host.command("tap 240 271");
		assertEquals("market://details?id=com.talmevia.xelorians.full", lastIntent().getDataString());
	}

	@Test
	public void shareSendsTheChooserAndTheLiteBuildUnlocksNoBonus() {
		final int before = host.otherApps.size();
		host.command("tap 240 770");
		assertEquals("one tap, one chooser", before + 1, host.otherApps.size());
		final Intent chooser = lastIntent();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The send intent travels inside the chooser as its EXTRA_INTENT.
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.talmevia.xelorians.lite"));
		// The lite build's share does not set the bonus unlock.
		assertFalse(prefs().getBoolean("unlocked_bonus1", false));
	}

	@Test
	public void theWelcomeLineShowsRankGreetingAndTipThreeSecondsEach() {
		// The rank is seeded before the line starts cycling.
		prefs().edit().putInt("player_rank", 7).commit();
		final List<String> lines = new ArrayList<String>();
		final List<Integer> at = new ArrayList<Integer>();
		// 48 steps of 0.25 s cover 12 s.
		for (int step = 0; step < 48; step++) {
			host.command("wait 0.25");
			final String line = welcomeLine();
			// A line is recorded only when it differs from the last one recorded. The comparison
			// starts from the greeting, so a greeting shown first is not counted.
			if (!line.equals(lines.isEmpty() ? "Welcome back Player" : lines.get(lines.size() - 1))) {
				lines.add(line);
				at.add(step);
			}
		}
		// The rank text has two spaces after the colon.
		assertEquals("[Global rank:  7, Welcome back Player, Remember to collect yellow crystals!, Global rank:  7]", lines.toString());
		for (int i = 1; i < at.size(); i++) {
			// Consecutive changes are 12 steps apart, give or take one, which is three seconds.
			assertEquals(12, at.get(i) - at.get(i - 1), 1);
		}
	}

	@Test
	public void withoutARankTheWelcomeLineShowsTheSite() {
		// With no stored rank, the rank slot shows the site address instead.
		host.command("wait 3");
		assertEquals("Visit http://game.example", welcomeLine());
	}

	@Test
	public void menuMusicPlaysWithTheMenuAndPausesWithoutFocus() {
		final BaseGameActivity menu = (BaseGameActivity) host.top();
		final org.anddev.andengine.a.a.a music = menu.o().i().getTracks().get(0);
		assertTrue(music.g());
		menu.onWindowFocusChanged(false);
		assertFalse(music.g());
		menu.onWindowFocusChanged(true);
		assertTrue(music.g());
	}

	/**
	 * One day in milliseconds: 86,400,000.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private static SharedPreferences rater() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
	}

	/** Moves the stored first launch back by the given time. */
	private static void firstLaunchEarlierBy(final long pMillis) {
		// With no stored value it subtracts from 0, giving a negative time.
		rater().edit().putLong("date_firstlaunch", rater().getLong("date_firstlaunch", 0) - pMillis).commit();
	}

	/** Leaves the menu with the back key and starts the program again. */
	private void relaunch() {
		// Back on the menu ends it, so the next launch goes through the menu's start again, as a
		// new run would.
		host.command("key back");
		assertNull(host.top());
		launch();
	}

	@Test
	public void aLaunchADayAfterTheFirstOffersToRateAndRateOpensTheStorePage() {
		assertFalse(host.show().contains("dialog:"));
		// A full day back puts the relaunch past the one-day mark.
		firstLaunchEarlierBy(DAY);
		relaunch();
		assertTrue(host.show().contains("[button Rate Xelorians] [button Remind me later] [button No, thanks]"));
		host.command("dialog Rate Xelorians");
		assertEquals(Intent.ACTION_VIEW, lastIntent().getAction());
		assertEquals("market://details?id=com.talmevia.xelorians.lite", lastIntent().getDataString());
		assertFalse(host.show().contains("dialog:"));
	}

	@Test
	public void noRatePromptOnAFirstLaunchNorWithinADayOfIt() {
		// Clearing the file and storing a very old first launch shows that age alone is not
		// enough. After one counted launch, the count is 1 and no prompt appears.
		rater().edit().clear().putLong("date_firstlaunch", 1000L).commit();
		relaunch();
		assertEquals(1, rater().getLong("launch_count", 0));
		assertFalse(host.show().contains("dialog:"));
		rater().edit().clear().commit();
		relaunch();
		// This moves the first launch back one minute less than a day, so the second launch still
		// falls inside the day.
		firstLaunchEarlierBy(DAY - 60 * 1000);
		relaunch();
		assertEquals(2, rater().getLong("launch_count", 0));
		assertFalse(host.show().contains("dialog:"));
	}

	@Test
	public void theRatePromptCountsLaunchesOfTheLiteAndFullPackagesByName() {
		// A package name read at run time is a String of its own, not the literal's instance.
		AppRater.rateIfNeeded(new StringBuilder("com.talmevia.xelorians.").append("full").toString(), host.top());
		// The count goes from 1, after the launch in startAtTheMenu, to 2. The full name matches
		// even though it is a separate String instance, while an unknown package adds nothing.
		assertEquals(2, rater().getLong("launch_count", 0));
		AppRater.rateIfNeeded("com.talmevia.xelorians.review", host.top());
		assertEquals(2, rater().getLong("launch_count", 0));
	}

	@Test
	public void remindMeLaterAsksAgainAndNoThanksNeverDoes() {
		firstLaunchEarlierBy(DAY);
		relaunch();
		host.command("dialog Remind me later");
		assertFalse(host.show().contains("dialog:"));
		relaunch();
		host.command("dialog No, thanks");
		assertFalse(host.show().contains("dialog:"));
		relaunch();
		assertFalse(host.show().contains("dialog:"));
		// There are four launches in all, counting the one in startAtTheMenu, yet the stored count
		// is 3.
		assertEquals(3, rater().getLong("launch_count", 0));
	}
}
