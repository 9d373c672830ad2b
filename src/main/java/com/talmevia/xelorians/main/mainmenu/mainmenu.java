/*
 * Main-menu activity for the game. n() sizes a fixed-width camera and engine options; i() loads
 * ship textures, sounds, music, textures and fonts; j() then builds every screen as a child of one
 * root scene, so j() needs the fields those two set first. Menu item clicks arrive in the item
 * callback, which plays the select sound and swaps the root's child scene; the Back key walks the
 * same screens in reverse. Picking a timeline row copies preferences into MyGame's static fields
 * and starts it for a result, and a successful result reopens the level-detail scene. onCreate
 * sets the demo, ads and review flags from the package name and installer.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import com.talmevia.xelorians.main.ActivityWebView;
import com.talmevia.xelorians.main.AnalyticsTracker;
import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.StringIds;
import com.talmevia.xelorians.main.level.LevelRegistry;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.network.ConnectivityChecker;
import com.talmevia.xelorians.main.settings.OptionToggle;
import com.talmevia.xelorians.main.settings.PlayerNameButton;
import com.talmevia.xelorians.main.settings.PlayerPrefs;
import com.talmevia.xelorians.main.ships.ShipCarousel;
import com.talmevia.xelorians.main.ships.ShipItem;
import com.talmevia.xelorians.main.ships.ShipList;
import com.talmevia.xelorians.main.graphics.CenteredText;
import com.talmevia.xelorians.main.interfaces.LevelHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b.b_2;
import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class mainmenu extends BaseGameActivity implements org.anddev.andengine.d.d.b.b_2, org.anddev.andengine.d.d.d, org.anddev.andengine.e.a.b.c {

	protected org.anddev.andengine.d.d.b_2 optionsScene;
	protected org.anddev.andengine.d.d.b_2 creditsScene;
	/**
	 * Created in n() and filled in j() with one SwipeHandler per level in levelManager, in
	 * registry order.
	 */
	private ArrayList levelButtons;
	public DifficultySelectScene profileScene;

	public PlayerPrefs settings;

	public org.anddev.andengine.c.a.c camera;

	protected org.anddev.andengine.d.d.b_2 levelSelectScene;
	public LevelRegistry levelManager;
	protected org.anddev.andengine.d.d.b_2 resultScene;
	protected int screenWidth;
	protected int screenHeight;
	protected float cameraZoom;

	private a_2 backgroundTexture;
	protected org.anddev.andengine.d.d.b.a_2 menuScene;

	/**
	 * Root scene returned by j(). Every screen switch calls f() on it and then a(target, false,
	 * false, true), and the Back key compares d() against the scene fields below.
	 */
	public org.anddev.andengine.d.d.b_2 currentScene;
	public org.anddev.andengine.d.f.d backgroundSprite;

	/**
	 * Passed to startActivityForResult when MyGame is launched from startLevel.
	 */
	public static int gameRequestCode = 5;

	public static String packageName;
	public org.anddev.andengine.d.a_2 centerPosition;
	private org.anddev.andengine.e.a.b.d touchController;

	public static org.anddev.andengine.opengl.b.a largeFont;

	private Intent gameIntent;
	public boolean isReviewBuild;

	/**
	 * Starts true but onCreate overwrites it from the package name. It is read by startLevel, the
	 * share image choice in i(), the extra menu item in j() and the leaderboard case of the item
	 * handler.
	 */
	public static boolean isDemo = true;

	public org.anddev.andengine.a.b.a menuSelectSound;
	public ShipList modules;
	public org.anddev.andengine.opengl.c.c.b_2 starRegion;

	/**
	 * Set in g() and cleared in onDestroy; the leaderboard dialog and showBuyDialog read resources
	 * through it, so it must be set before either runs.
	 */
	public static mainmenu instance;

	public org.anddev.andengine.a.b.a menuBackSound;
	private org.anddev.andengine.opengl.c.c.b_2 backgroundRegion;
	/**
	 * Built at the end of j() from starRegion, the root scene, the camera and centerPosition.
	 */
	public static SpriteParticlePool gameController;
	private org.anddev.andengine.a.a.a menuMusic;

	public boolean showAds = false;
	private AnalyticsTracker tracker;
	protected float startX;
	protected float startY;
	private a_2 largeFontTexture;
	private a_2 smallFontTexture;
	public static org.anddev.andengine.opengl.b.a smallFont;
	private a_2 shareTexture;
	private org.anddev.andengine.opengl.c.c.b_2 shareRegion;
	private a_2 starTexture;
	CenteredText welcomeText;
	private a_2 backTexture;
	public org.anddev.andengine.opengl.c.c.b_2 backRegion;
	private a_2 helpNextTexture;
	public org.anddev.andengine.opengl.c.c.b_2 helpNextRegion;
	private a_2 lockTexture;
	public org.anddev.andengine.opengl.c.c.b_2 lockRegion;

	/**
	 * Fills resultScene with the chosen level: icon, title, description, then one clickable row
	 * per timeline. The icon is resized to 50 by 50 at x 10, y 130, so the text column starts at
	 * 10 + 50 + 10 = 70 when g_() returns the icon's width.
	 */
	void showLevelDetails(LevelHost level, StatsLabel levelButton) {
		// Only the x of centerPosition moves, to camera.p(); its own y is passed back unchanged.
		this.centerPosition.a(this.camera.p(), this.centerPosition.y());
		this.fadeBackground();
		this.resultScene.E();
		this.resultScene.h();
		// A fresh PlayButtonListener is both attached as a child and registered as a touch area of
		// the scene.
		PlayButtonListener sceneListener = new PlayButtonListener(this, this);
		this.resultScene.b((c_2) sceneListener);
		this.resultScene.a((org.anddev.andengine.d.d.e) sceneListener);
		org.anddev.andengine.d.f.d icon = new org.anddev.andengine.d.f.d(10.0f, 130.0f, levelButton.U());
		icon.i(50.0f, 50.0f);
		org.anddev.andengine.d.g.b title = new org.anddev.andengine.d.g.b(icon.x() + icon.g_() + 10.0f, 130.0f,
				largeFont, level.getLevelInfo().title);
		org.anddev.andengine.d.g.b description = new org.anddev.andengine.d.g.b(0.0f, 0.0f, smallFont,
				level.getLevelInfo().description);
		description.f(0.0f, 0.0f);
		description.b(0.9019608f, 0.9019608f, 0.9019608f);
		description.f(0.7f);
		// The description shares the title's x and is placed below it, offset by title.j() from
		// the title's y.
		description.a(icon.x() + icon.g_() + 10.0f, title.y() + title.j());
		this.resultScene.b((c_2) icon);
		this.resultScene.b((c_2) title);
		this.resultScene.b((c_2) description);
		level.loadLevels(this);
		ArrayList timelines = level.getLevels();
		// Rows start 30 below the description's y plus R(). Trace: description at y 170 with R()
		// 40 gives a first rowY of 240.
		float rowY = description.y() + description.R() + 30.0f;
		float iconX = icon.x();
		float rowX = icon.g_() + iconX + 10.0f;
		// one row per timeline, with a border line on each side
		for (Level timeline : (ArrayList<Level>) timelines) {
			// The row rectangle starts 5 above its text and spans camera.l(); it carries the level
			// index and the timeline's position in the list.
			MenuButton row = new MenuButton(rowY - 5.0f, this.camera.l(), level.getLevelIndex(),
					timelines.indexOf(timeline), this);
			row.titleText = new org.anddev.andengine.d.g.b(rowX, rowY, smallFont, timeline.getTitle());
			row.titleText.f(0.0f, 0.0f);
			row.titleText.f(0.9f);
			float textY = row.titleText.R() + rowY;
			row.descriptionText = new org.anddev.andengine.d.g.b(rowX, textY, smallFont, timeline.getSubtitle());
			row.descriptionText.f(0.0f, 0.0f);
			row.descriptionText.f(0.6f);
			// With a title R() of 20 and a description R() of 15 at rowY 240: textY is 260, nextY
			// is 285, the row height is 20 + 15 + 9 = 44, and the next rowY is 285 + 13 = 298.
			float nextY = textY + (row.descriptionText.R() + 10.0f);
			row.k(row.descriptionText.R() + row.titleText.R() + 9.0f);
			row.b(0.0f, 0.0f, 0.0f);
			row.g(0.6f);
			// Two black lines mark the row's left edge N and its right edge N + j().
			org.anddev.andengine.d.c.b leftBorder = new org.anddev.andengine.d.c.b(row.N, row.g_(), row.N, 2.0f);
			leftBorder.b(0.0f, 0.0f, 0.0f);
			org.anddev.andengine.d.c.b rightBorder = new org.anddev.andengine.d.c.b(row.N + row.j(), row.g_(),
					row.N + row.j(), 2.0f);
			rightBorder.b(0.0f, 0.0f, 0.0f);
			// The row is registered as a touch area before its child entities are attached, so
			// taps on it reach its own handler.
			this.resultScene.a((org.anddev.andengine.d.d.e) row);
			this.resultScene.b((c_2) row);
			this.resultScene.b((c_2) leftBorder);
			this.resultScene.b((c_2) rightBorder);
			this.resultScene.b((c_2) row.titleText);
			this.resultScene.b((c_2) row.descriptionText);
			rowY = 13.0f + nextY;
		}
	}

	/**
	 * Returns 800 points, eight per pass over 100 passes, each drawn from one of eight fixed range
	 * pairs. j() hands the list to SpawnAtRandomPointListener, which the root scene runs every
	 * 0.05.
	 */
	private static ArrayList createStarPoints() {
		ArrayList starPoints = new ArrayList();
		for (int i = 0; i < 100; i++) {

			starPoints.add(new PointF(org.anddev.andengine.f.d.b(-300, -500),
					org.anddev.andengine.f.d.b(-300,-600)));
			starPoints.add(new PointF(org.anddev.andengine.f.d.b(-300, -500),
					org.anddev.andengine.f.d.b(300,600)));
			starPoints.add(new PointF(org.anddev.andengine.f.d.b(-500, 500),
					org.anddev.andengine.f.d.b(-150,150)));
			starPoints.add(new PointF(org.anddev.andengine.f.d.b(-500, 500),
					org.anddev.andengine.f.d.b(-300,300)));
			starPoints.add(new PointF(org.anddev.andengine.f.d.b(300, 500),
					org.anddev.andengine.f.d.b(-300,-600)));
			starPoints.add(new PointF(org.anddev.andengine.f.d.b(300, 500),
					org.anddev.andengine.f.d.b(300,600)));
			starPoints.add(new PointF(org.anddev.andengine.f.d.b(-100, 100),
					org.anddev.andengine.f.d.b(-300,-600)));
			starPoints.add(new PointF(org.anddev.andengine.f.d.b(-100, 100),
					org.anddev.andengine.f.d.b(300,600)));
		}
		return starPoints;

	}

	/**
	 * Applied whenever a submenu opens. It sets g() on the background sprite to 0.3 and adds a
	 * modifier built with 2.0, 1.0 and 0.3; showMainMenu mirrors it with 1.0 and 0.6 to 1.0.
	 */
	final void fadeBackground() {
		backgroundSprite.H();
		backgroundSprite.g(0.3f);
		backgroundSprite.a(new org.anddev.andengine.d.a.a(2.0f, 1.0f, 0.3f));
	}

	/**
	 * Picks a store page by package name. The plain lite and full names open a market: URI, and
	 * the .am pair and the listed lite variant open web pages. Any other package name starts
	 * nothing.
	 */
	public final void openPurchasePage() {
		packageName = this.getPackageName();
		if (packageName.equalsIgnoreCase("com.talmevia.xelorians.lite")
				|| packageName.equalsIgnoreCase("com.talmevia.xelorians.full")) {

			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + "com.talmevia.xelorians.full"));
			// NO_HISTORY keeps the store activity off the back stack, and CLEAR_WHEN_TASK_RESET
			// drops it when the task is reset.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(intent);
		} else if (packageName.equalsIgnoreCase("com.talmevia.xelorians.lite.am")
				|| packageName.equalsIgnoreCase("com.talmevia.xelorians.full.am")) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.talmevia.xelorians.full.am"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(intent);
		} else if (packageName.equalsIgnoreCase("com.talmevia.xelorians.lite.slideme")) {

			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
					.parse("http://slideme.org/application/xelorians"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

			startActivity(intent);
		}

	}

	/**
	 * Scroll input is ignored on the credits scene when c() is true and on the options scene in
	 * every case, because && binds tighter than ||. Everywhere else the negated value goes to
	 * camera.c().
	 */
	@Override
	public final void a(float f1) {
		if (currentScene.c() && currentScene.d() == creditsScene
				|| (currentScene.d() == this.optionsScene)) {
			// no scroll
		} else {
			this.camera.c(-f1);
		}
	}

	/**
	 * Trace of the guard: in the demo, (1, 0) and (0, 3) still start, while (1, 2) returns
	 * silently without tracking or launching.
	 */
	public final void startLevel(int world, int timeline, int statenumber) {
		// the demo only starts levels of world 0 or timeline 0
		if (!(isDemo && world != 0 && timeline != 0)) {
			this.tracker.trackPageView("Play");
			MyGame.worldId = world;
			MyGame.timelineId = timeline;
			MyGame.stateIndex = statenumber;
			// The defaults (sound true, music true, hide-finger false) match the defaults of the
			// option toggles built in j(), so an untouched preference reads the same in both
			// places.
			MyGame.sfxEnabled = settings.getBoolean("is_sound", true);
			MyGame.vibrateEnabled = settings.getBoolean("is_music", true);
			MyGame.paused = settings.getBoolean("is_hide_finger", false);

			// Logging happens only when MyGame.defaultMode is not NONE.
			if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
				String arg1 = "LEVEL " + world + ", TIMELINE:" + timeline;
				Log.i("Xelorians", "Starting level: " + arg1);
			}
			this.gameIntent = new Intent(this, MyGame.class);
			// The outcome comes back in onActivityResult.
			this.startActivityForResult(this.gameIntent, gameRequestCode);
		}
	}

	/**
	 * The ids in this switch are the ones given to the menu items in j(): 10 for Get Full Version,
	 * 2 for Play, 9 for Help, 3 for Options, 7 for Leaderboard, 4 for Credits and 6 for Exit. The
	 * select sound plays even for unknown ids, which return false.
	 */
	@Override
	public final boolean a(
			org.anddev.andengine.d.d.b.b.a_2 item) {
		this.menuSelectSound.g();
		switch (item.a()) {
		case 4:
			this.tracker.trackPageView("Credits");
			this.fadeBackground();
			this.currentScene.f();
			this.currentScene.a(this.creditsScene, false, false, true);
			this.creditsScene.a(this);
			// camera.b(0, 0) runs after each scene switch, so the new screen starts from the same
			// camera position whatever the menu had scrolled to.
			this.camera.b(0.0f, 0.0f);
			break;
		case 2:
			this.fadeBackground();
			this.currentScene.f();
			this.currentScene.a(this.levelSelectScene, false, false, true);
			this.levelSelectScene.b(false);
			this.levelSelectScene.a(this);
			this.camera.b(0.0f, 0.0f);
			break;
		case 3:
			this.tracker.trackPageView("Options");
			this.fadeBackground();
			this.optionsScene.b(false);
			this.currentScene.f();
			this.currentScene.a(this.optionsScene, false, false, true);
			this.optionsScene.a(this);
			this.camera.b(0.0f, 0.0f);
			// Opening Options also passes settings to uploadScores.
			this.levelManager.resources.uploadScores(settings);
			break;
		case 9:
			this.fadeBackground();
			this.tracker.trackPageView("Tutorial");

			this.currentScene.f();
			this.currentScene.a(this.tutorialScene, false, false, true);
			break;
		case 10:
			this.tracker.trackPageView("Buy full");

			this.openPurchasePage();
			break;
		case 7:
			// The demo shows a non-cancelable prompt instead of the leaderboard. The full build
			// opens ActivityWebView only when ConnectivityChecker reports online, and otherwise
			// shows a centered long toast.
			if (isDemo == true) {
				mainmenu menu = mainmenu.instance;
				AlertDialog.Builder builder = new AlertDialog.Builder(menu);
				builder.setMessage(mainmenu.instance.getResources().getString(StringIds.leaderboardPrompt))
						.setCancelable(false).setPositiveButton("Yes",
								new ConfirmRestartListener(menu)).setNegativeButton(
								"No thanks!", new DialogCancelOnClickListener(menu));
				builder.create().show();

			} else {
				if (ConnectivityChecker.getInstance(this).isOnline(this)) {
					this.startActivity(new Intent(this, ActivityWebView.class));

				} else {
					Toast toast = Toast.makeText(this, "You are offline!!!!",
							Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
			break;
		case 6:
			this.tracker.trackPageView("Quit");
			// finish() leads to onDestroy, which also ends the process.
			this.finish();
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Every touch event is forwarded to touchController, then e() is called on the event, and the
	 * callback reports it as handled.
	 */
	@Override
	public final boolean a(org.anddev.andengine.e.a.a_2 event) {
		touchController.c(event);
		event.e();
		return true;
	}

	/**
	 * Built in j() as the Help screen and shown by menu id 9.
	 */
	protected ShipCarousel tutorialScene;

	/**
	 * Undoes fadeBackground and shows the main menu; the Back key uses it from level select,
	 * tutorial, options and credits.
	 */
	public final void showMainMenu() {
		this.currentScene.f();
		backgroundSprite.H();
		backgroundSprite.g(1.0f);
		backgroundSprite.a(new org.anddev.andengine.d.a.a(2.0f, 0.6f, 1.0f));
		this.currentScene.a(this.menuScene, false, false, true);
	}

	/**
	 * The field starts with the saved player name. The dialog cannot be cancelled and has only an
	 * Ok button, so NameInputListener, which gets the EditText, is the only way it closes.
	 */
	public final void showNicknameDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Profile");
		alert.setMessage("Enter your nickname");
		alert.setCancelable(false);

		// Set an EditText view to get user input
		EditText input = new EditText(this);
		input.setText(mainmenu.this.settings.getPlayerName());
		alert.setView(input);

		alert.setPositiveButton("Ok", new NameInputListener(this, input));

		alert.show();
	}

	/**
	 * The message is read through the static instance, so g() must have run first. The dialog
	 * cannot be dismissed without choosing one of its two buttons.
	 */
	public final void showBuyDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(instance.getResources().getString(StringIds.buyPrompt))
				.setCancelable(false).setPositiveButton("Yes",
						new ConfirmExitListener(this)).setNegativeButton(
						"No thanks!", new DialogCancelListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Publishes this activity as the static instance that dialog code reads.
	 */
	@Override
	public final void g() {
		instance = this;
	}

	@Override
	public final void i() {

		// The ShipList is created only once per activity, so a later call reuses it but still
		// loads every ship's texture again.
		if (this.modules == null) {
			this.modules = new ShipList(this);
		}
		int i = 0;
		while (i < this.modules.ships.size()) {
			((ShipItem) this.modules.ships.get(i)).loadTexture(this);
			++i;
		}
		org.anddev.andengine.a.b.b.a("mfx/");
		// If a sound fails with IOException, the exception goes to org.anddev.andengine.f.a_2.a
		// and that sound field stays null.
		try {
			this.menuSelectSound = org.anddev.andengine.a.b.b.a(this.o().h(),
					this, "menuselect.ogg");
			this.menuBackSound = org.anddev.andengine.a.b.b.a(this.o().h(),
					this, "menuback.ogg");
		} catch (IOException e) {
			org.anddev.andengine.f.a_2.a(e);
		}
		org.anddev.andengine.a.a.b.a("mfx/music/");

		try {
			this.menuMusic = org.anddev.andengine.a.a.b.a(this.o().i(), this,
					"mainmenu.ogg");
			// menuMusic gets k() and a(0.5f, 0.5f) right after loading; the focus handler checks
			// it for null before use.
			this.menuMusic.k();
			this.menuMusic.a(0.5f, 0.5f);
		} catch (IOException e) {
			org.anddev.andengine.f.a_2.a(e);
		}
		// The JPEG background uses RGB_565, which has no alpha channel; the other textures use a
		// different option constant.
		this.backgroundTexture = new a_2(512, 1024,
				org.anddev.andengine.opengl.c.a.a.b.RGB_565, org.anddev.andengine.opengl.c.f.b);
		this.backgroundRegion = org.anddev.andengine.opengl.c.a.a.c
				.a(this.backgroundTexture, this, "gfx/menu/background.jpg", 0);
		this.shareTexture = new a_2(256, 128, org.anddev.andengine.opengl.c.f.f);
		// The demo uses a different share image in the same 256 by 128 texture.
		if (!mainmenu.isDemo) {
			this.shareRegion = org.anddev.andengine.opengl.c.a.a.c
					.a(this.shareTexture, this, "gfx/shareit.png", 0);
		} else {
			this.shareRegion = org.anddev.andengine.opengl.c.a.a.c
					.a(this.shareTexture, this, "gfx/shareitdemo.png", 0);

		}
		this.starTexture = new a_2(16, 16, org.anddev.andengine.opengl.c.f.f);
		this.starRegion = org.anddev.andengine.opengl.c.a.a.c.a(this.starTexture,
				this, "gfx/menu/star.png", 0);
		this.backTexture = new a_2(256, 64, org.anddev.andengine.opengl.c.f.f);
		this.backRegion = org.anddev.andengine.opengl.c.a.a.c.a(this.backTexture,
				this, "gfx/menu/back.png", 0);
		this.helpNextTexture = new a_2(256, 64, org.anddev.andengine.opengl.c.f.f);
		this.helpNextRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				this.helpNextTexture, this, "gfx/helpnext.png", 0);
		this.lockTexture = new a_2(32, 32, org.anddev.andengine.opengl.c.f.f);
		this.lockRegion = org.anddev.andengine.opengl.c.a.a.c.a(this.lockTexture,
				this, "gfx/lock.png", 0);
		aj.j().a(this.helpNextTexture, this.lockTexture,
				this.backgroundTexture, this.starTexture, this.backTexture);
		this.largeFontTexture = new a_2(512, 256,
				org.anddev.andengine.opengl.c.f.f);
		this.smallFontTexture = new a_2(256, 256,
				org.anddev.andengine.opengl.c.f.f);
		org.anddev.andengine.opengl.b.b.a("font/");

		// Both fonts come from the same TTF, at sizes 36 and 24, each in its own texture.
		largeFont = org.anddev.andengine.opengl.b.b.a(this.largeFontTexture,
				this, "Droid.ttf", 36, -1, 1.0f);
		smallFont = org.anddev.andengine.opengl.b.b.a(this.smallFontTexture,
				this, "Droid.ttf", 24, -1, 1.0f);
		aj.j().a(this.largeFontTexture);
		aj.j().a(this.smallFontTexture);
		aj.j().a(this.shareTexture);
		aj.k().a(largeFont);
		aj.k().a(smallFont);
	}

	@Override
	protected final void l() {
		super.l();
	}

	/**
	 * Builds every scene and returns the root. It reads backgroundRegion, the fonts, starRegion
	 * and menuMusic from i(), camera, centerPosition and levelButtons from n(), and settings from
	 * onCreate.
	 */
	@Override
	public final org.anddev.andengine.d.d.b_2 j() {
		this.levelManager = new LevelRegistry(this);
		this.currentScene = new org.anddev.andengine.d.d.b_2();
		org.anddev.andengine.d.d.a.a background = new org.anddev.andengine.d.d.a.a();
		org.anddev.andengine.opengl.c.c.b_2 region = this.backgroundRegion;

		this.backgroundSprite = new org.anddev.andengine.d.f.d(0.0f, 0.0f, region);
		org.anddev.andengine.d.d.a.f backgroundEntity = new org.anddev.andengine.d.d.a.f(
				this.backgroundSprite);
		background.a(backgroundEntity);
		this.currentScene.a(background);
		if (!this.centerPosition.u()) {
			this.currentScene.b(this.centerPosition);
		}
		this.centerPosition.a(this.camera.p(), this.camera.q());

		org.anddev.andengine.d.d.b_2 levelScene = new org.anddev.andengine.d.d.b_2();
		c_2 helpListener = new HelpButtonListener(this, this);
		levelScene.b(helpListener);
		levelScene.a(((org.anddev.andengine.d.d.e) (helpListener)));

		// Level buttons are laid out in a row starting at half the camera width minus 128. With
		// camera.l() 480 the first x is 112; if iconRegion.b() is 256, the next are at 398 and
		// 684.
		float camerax_128 = this.camera.l() / 2 - 128;
		float cameray_64 = this.camera.m() / 2 - 128;
		Iterator levelIterator = this.levelManager.levels.iterator();
		while (levelIterator.hasNext()) {
			LevelHost level = (LevelHost) levelIterator.next();
			// Builds the path levels/<biome>/ for the icon.png loaded just after it, so each
			// level's icon comes from its biome folder.
			org.anddev.andengine.opengl.c.a.a.c.a(new StringBuilder("levels/").append(
					level.getLevelInfo().biome).append("/").toString());
			org.anddev.andengine.opengl.c.a.a.b format = org.anddev.andengine.opengl.c.a.a.b.RGBA_8888;
			org.anddev.andengine.opengl.c.f options = org.anddev.andengine.opengl.c.f.f;
			a_2 iconTexture = new a_2(256, 256, format,
					options);
			org.anddev.andengine.opengl.c.c.b_2 iconRegion = org.anddev.andengine.opengl.c.a.a.c
					.a(iconTexture, this, "icon.png", 0);
			this.o().j().a(iconTexture);
			SwipeHandler
					levelButton = new SwipeHandler(this, camerax_128, cameray_64, level,
							iconRegion, this.smallFont, levelScene);
			this.levelButtons.add(levelButton);
			levelScene.b(((c_2) levelButton));
			levelScene.a(((org.anddev.andengine.d.d.e) (levelButton)));
			camerax_128 += (30 + iconRegion.b());
		}
		this.levelSelectScene = levelScene;

		this.tutorialScene = new ShipCarousel(this);

		org.anddev.andengine.d.d.b.a_2 menuScene = new org.anddev.andengine.d.d.b.a_2(
				this.camera);
		menuScene.a(new org.anddev.andengine.d.d.b.a.a((byte) 0));

		// In the demo, Get Full Version is added before Play, so it becomes the first item.
		if (mainmenu.isDemo) {
			org.anddev.andengine.d.d.b.b.a_2 fullVersionItem = new org.anddev.andengine.d.d.b.b.a.b(
					new org.anddev.andengine.d.d.b.b.b(10,
							largeFont, "Get Full Version"));
			menuScene.a(fullVersionItem);
		}

		menuScene.a(new org.anddev.andengine.d.d.b.b.a.b(
				new org.anddev.andengine.d.d.b.b.b(2, largeFont,
						"Play")));

		menuScene.a(new org.anddev.andengine.d.d.b.b.a.b(
				new org.anddev.andengine.d.d.b.b.b(9, largeFont,
						"Help")));

		org.anddev.andengine.d.d.b.b.a_2 optionsItem = new org.anddev.andengine.d.d.b.b.a.b(
				new org.anddev.andengine.d.d.b.b.b(3, largeFont,
						"Options"));
		menuScene.a(optionsItem);

		org.anddev.andengine.d.d.b.b.a_2 leaderboardItem = new org.anddev.andengine.d.d.b.b.a.b(
				new org.anddev.andengine.d.d.b.b.b(7, largeFont,
						"Leaderboard"));
		leaderboardItem.a(770, 771);
		menuScene.a(leaderboardItem);

		org.anddev.andengine.d.d.b.b.a_2 creditsItem = new org.anddev.andengine.d.d.b.b.a.b(
				new org.anddev.andengine.d.d.b.b.b(4, largeFont,
						"Credits"));
		menuScene.a(creditsItem);

		org.anddev.andengine.d.d.b.b.a_2 exitItem = new org.anddev.andengine.d.d.b.b.a.b(
				new org.anddev.andengine.d.d.b.b.b(6, largeFont, "Exit"));

		menuScene.a(exitItem);
		menuScene.j();
		menuScene.b(false);
		// Registering this activity as the listener routes item clicks to the item handler above.
		menuScene.a((b_2) this);

		// The greeting uses the player name saved at the time the scene is built.
		welcomeText = new CenteredText(screenWidth / 2, 145f, smallFont,
				"Welcome back " + settings.getPlayerName(), org.anddev.andengine.f.c_2.CENTER, 100);
		welcomeText.f(0.8f);
		menuScene.b(welcomeText);
		welcomeText.a(new org.anddev.andengine.d.a.k(
				new org.anddev.andengine.d.a.t(
						new org.anddev.andengine.d.a.i[] {
								new org.anddev.andengine.d.a.a(0.5f, 0.7f, 1.0f),
								new org.anddev.andengine.d.a.a(0.05f, 1.0f, 0.7f),
								new org.anddev.andengine.d.a.a(0.05f, 0.7f, 1.0f),
								new org.anddev.andengine.d.a.a(0.05f, 1.0f, 0.7f),
								new org.anddev.andengine.d.a.a(0.05f, 0.7f, 1.0f),
								new org.anddev.andengine.d.a.a(0.05f, 1.0f, 0.7f) })));

		// Three DelayedActionModifier entries of 3f each, in the order rank text, welcome text and
		// tip, are attached to the menu scene.
		menuScene.a(new org.anddev.andengine.d.a.k(
				new org.anddev.andengine.d.a.t(
						new org.anddev.andengine.d.a.i[] {
								new DelayedActionModifier(
										3f, new RankTextUpdater(this)),
								new DelayedActionModifier(
										3f, new WelcomeTextUpdater(this)),
								new DelayedActionModifier(
										3f, new ShowTipTask(this)) })));
		// Centered horizontally and placed flush with the bottom edge. With screenWidth 480 and a
		// region b() of 256, x is 112 and y is screenHeight minus c().
		org.anddev.andengine.d.f.d shareButton = new ShareButton(this,
				(-(this.shareRegion.b()) / 2) + (this.screenWidth / 2),
				this.screenHeight - this.shareRegion.c(), this.shareRegion);

		menuScene.a(((org.anddev.andengine.d.d.e) (shareButton)));
		shareButton.b(1f, 1f, 1f);
		shareButton.a(new org.anddev.andengine.d.a.k(
				new org.anddev.andengine.d.a.t(
						new org.anddev.andengine.d.a.i[] {
								new org.anddev.andengine.d.a.a(0.5f, 0.7f, 1.0f),
								new org.anddev.andengine.d.a.a(0.05f, 1.0f, 0.7f),
								new org.anddev.andengine.d.a.a(0.05f, 0.7f, 1.0f),
								new org.anddev.andengine.d.a.a(0.05f, 1.0f, 0.7f),
								new org.anddev.andengine.d.a.a(0.05f, 0.7f, 1.0f),
								new org.anddev.andengine.d.a.a(0.05f, 1.0f, 0.7f) })));
		menuScene.b(((c_2) (shareButton)));

		this.menuScene = menuScene;

		// Left empty here; showLevelDetails fills it each time a level is chosen.
		org.anddev.andengine.d.d.b_2 results = new org.anddev.andengine.d.d.b_2();
		results.b(false);
		this.resultScene = results;

		org.anddev.andengine.d.d.b_2 credits = new org.anddev.andengine.d.d.b_2();
		credits.b(false);
		c_2 creditsTouchHandler = new MenuLayerTouchHandler(this, this);
		credits.b(creditsTouchHandler);
		credits.a(((org.anddev.andengine.d.d.e) (creditsTouchHandler)));

		credits.b(new CreditsScene(this.screenHeight, this.screenWidth));
		this.creditsScene = credits;

		org.anddev.andengine.d.d.b_2 options = new org.anddev.andengine.d.d.b_2();

		c_2 optionsBackListener = new BackButtonListener(this, this);

		// The toggles sit at y 200, 290 and 380, and each writes the named preference key that
		// startLevel reads.
		new OptionToggle(options, this.settings, 200f,
				largeFont, "Music", "is_music", true, "");

		new OptionToggle(options, this.settings, 290f, largeFont, "Sound",
				"is_sound", true, "Turn off to increase performance");
		new OptionToggle(options, this.settings, 380f, largeFont,
				"Autohide player", "is_hide_finger", false,
				"Hide player under finger [ProMode]");
		new PlayerNameButton(this, options, this.settings,
				largeFont, "player_name", "Specify your nickname");
		options.b(optionsBackListener);
		options.a((org.anddev.andengine.d.d.e) optionsBackListener);
		this.optionsScene = options;

		DifficultySelectScene difficultyScene = new DifficultySelectScene(this);
		difficultyScene.b(false);
		this.profileScene = difficultyScene;

		this.touchController = new org.anddev.andengine.e.a.b.d(this);
		this.touchController.a();

		gameController = new SpriteParticlePool(this.starRegion,
				this.currentScene, this.camera, this.centerPosition, this);

		// The main menu is the first child shown.
		this.currentScene.a(this.menuScene, false, false, true);
		this.currentScene.d(false);

		ArrayList starPoints = mainmenu.createStarPoints();

		this.currentScene
				.a(new org.anddev.andengine.c.b.c.b(
						0.05f, new SpawnAtRandomPointListener(this,
								starPoints)));
		this.menuMusic.h();

		return this.currentScene;
	}

	/**
	 * Reads the real display size, computes its aspect ratio, then fixes the width at 480 and
	 * scales the height to match. Trace: an 800 by 1280 display gives 0.625, so the camera is 480
	 * by 768. The ratio must be taken before screenWidth is overwritten.
	 */
	@Override
	public final org.anddev.andengine.c.a_2 n() {
		final DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		centerPosition = new org.anddev.andengine.d.a_2(0.0f, 0.0f);
		// Created here because j() adds to it.
		this.levelButtons = new ArrayList();
		this.screenWidth = metrics.widthPixels;
		this.screenHeight = metrics.heightPixels;

		float aspectRatio = (float) this.screenWidth / this.screenHeight;

		this.screenWidth = 480;

		this.screenHeight = ((int) (this.screenWidth / aspectRatio));

		this.camera = new ScrollingEntity(this, this.screenWidth,
				this.screenHeight);
		this.camera.f();
		this.camera.e();
		final org.anddev.andengine.c.a_2 engineOptions = new org.anddev.andengine.c.a_2(
				new org.anddev.andengine.c.c.a_2(
						org.anddev.andengine.c.c.b.PORTRAIT,
						new org.anddev.andengine.c.c.a.c(this.screenWidth,
								this.screenHeight), this.camera).i().k()
						.a(org.anddev.andengine.c.c.e.SCREEN_ON));

		return engineOptions;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode -1 (Activity.RESULT_OK) with non-null data reopens the level-detail
		// scene; any other result leaves the current screen in place.
		if ((data != null) && (resultCode == -1) && (this.resultScene != null)) {
			this.currentScene.f();
			this.currentScene.a(this.resultScene, false, false, true);
			return;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		packageName = this.getPackageName();
		// The two lite names mean the demo with ads; every other name means the full build without
		// ads, unless the installer check below turns ads back on.
		if (packageName.equalsIgnoreCase("com.talmevia.xelorians.lite")
				|| packageName.equalsIgnoreCase("com.talmevia.xelorians.lite.am")) {
			isDemo = true;
			this.showAds = true;
		} else {
			isDemo = false;
			this.showAds = false;

		}

		// The review package keeps its ad setting but is never a demo.
		if (packageName.equalsIgnoreCase("com.talmevia.xelorians.review")) {
			this.isReviewBuild = true;
			isDemo = false;
		} else {
			this.isReviewBuild = false;

		}

		// For the full build, a null installer or one matching none of the three listed installer
		// ids turns ads on. Trace: a full build installed from a file reports null, so showAds
		// becomes true.
		if (!isDemo) {
			String installerPackage = this.getPackageManager()
					.getInstallerPackageName(this.getPackageName());
			boolean isMarketInstalled = false;
			if (installerPackage != null) {
				if (installerPackage.contains("com.google.android.feedback")) {
					isMarketInstalled = true;
				}
				if (installerPackage.contains("com.android.vending")) {
					isMarketInstalled = true;
				}
				if (installerPackage.contains("com.amazon.venezia")) {
					isMarketInstalled = true;
				}
			}
			if (!isMarketInstalled) {
				this.showAds = true;
			}
		}
		this.runOnUiThread(new OpenScreenTask(this,
				packageName));

		// settings must exist before j(), which reads it for the greeting and the option toggles.
		this.tracker = new AnalyticsTracker(this, isDemo);
		this.settings = new PlayerPrefs(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		aj = null;

		// The root and menu scenes are cleared before the statics are nulled. Killing the process
		// also discards static fields such as instance, the fonts and gameController.
		this.currentScene.f();
		this.currentScene.H();
		this.currentScene.h();
		this.currentScene.G();
		this.menuScene.f();
		this.menuScene.h();
		this.menuScene.G();
		this.menuScene = null;
		this.modules = null;
		instance = null;
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Key code 82 (menu) on ACTION_DOWN is consumed and does nothing. Key code 4 (Back) goes
		// from the result scene to level select, from level select, tutorial, options or credits
		// to the main menu, from the profile scene to the result scene, and from anywhere else it
		// finishes the activity.
		if (keyCode == 82 && event.getAction() == 0) {

		} else if (keyCode == 4 && event.getAction() == 0) {
			if (this.currentScene.d() == this.resultScene) {
				this.currentScene.f();
				this.currentScene.a(this.levelSelectScene, false, false, true);
			}

			else if (this.currentScene.d() == this.levelSelectScene) {
				this.showMainMenu();
			} else if (this.currentScene.d() == this.tutorialScene) {
				this.showMainMenu();
			} else if (this.currentScene.d() == this.optionsScene) {
				this.showMainMenu();
			} else if (this.currentScene.d() == this.creditsScene) {
				this.showMainMenu();
			} else if (this.currentScene.d() == this.profileScene) {

				this.currentScene.f();
				this.currentScene.a(this.resultScene, false, false, true);
			} else {
				this.finish();
			}
		} else {

			// Only keys other than these two press-downs reach the default handling; both handled
			// branches return true.
			return super.onKeyDown(keyCode, event);
		}

		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Asks the VM for a garbage collection each time the activity resumes.
		System.gc();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Losing focus calls menuMusic.j() and regaining it calls menuMusic.i(). The null checks
		// cover music that failed to load in i().
		if (!hasFocus) {
			if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
				Log.i("Xelorians", "focuslost");
			}
			if (this.menuMusic != null) {
				this.menuMusic.j();
			}
		} else {
			if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
				Log.i("Xelorians", "focus");
			}

			if (this.menuMusic != null) {
				this.menuMusic.i();
			}
		}
	}

}
