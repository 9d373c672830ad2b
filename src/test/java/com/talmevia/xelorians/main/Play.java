/*
 * Runs the game under Robolectric from text commands and acts as the Android host around it. The
 * play test or another test calls command. run turns the line into touches, keys or clock steps on
 * the main looper. settle then builds any activity the top one started and tears down those that
 * are finishing, so stack always runs from bottom to top. start and finish drive the lifecycles of
 * the outgoing and incoming activities and hand a result down when a request code was given. show
 * reports the top activity, any showing dialog, a new toast and the engine scene.
 */
package com.talmevia.xelorians.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the program under Robolectric, the host, at a 480x800 screen, and reads commands,
 * one a line, from the file named by the system property "script" (or the first argument), else from
 * standard input: wait SECONDS, tap X Y, drag X1 Y1 X2 Y2, down X Y, up X Y, key back, dialog BUTTON,
 * type TEXT, show. It does the host's part: activities started with startActivity(ForResult) are built
 * and shown, a finished one returns to the one below with its result; Intents for other apps are
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class Play {
	/**
	 * One step of game time, roughly 59 steps a second; wait and drag advance the main looper by
	 * this amount.
	 */
	private static final long FRAME_MS = 17;

	/**
	 * One activity on the stack: its controller, the Intent it was built from and its request
	 * code. A negative code means no result is passed down when it finishes.
	 */
	private static final class Entry {
		final ActivityController<? extends Activity> controller;
		final Activity activity;
		final Intent intent;
		final int requestCode;

		Entry(final ActivityController<? extends Activity> pController, final Intent pIntent, final int pRequestCode) {
			this.controller = pController;
			this.activity = pController.get();
			this.intent = pIntent;
			this.requestCode = pRequestCode;
		}
	}

	/**
	 * Ordered bottom first, so the last entry is the top activity. An empty list means the program
	 * has ended, which stops play and wait.
	 */
	private final List<Entry> stack = new ArrayList<Entry>();
	/** The Intents for other apps, in the order they were sent. */
	public final List<Intent> otherApps = new ArrayList<Intent>();
	/**
	 * The uptime of the last ACTION_DOWN is reused as the down time of the MOVE and UP events
	 * after it, so they form one gesture.
	 */
	private long downTime;
	/**
	 * show has already reported this many toasts; it prints a toast only when the count grows past
	 * this.
	 */
	private int toastsSeen;

	public static void main(final String[] args) {
		// Only a non-empty first argument that does not start with "$" becomes the script path;
		// otherwise the property, or standard input, is used.
		if (args.length > 0 && !args[0].isEmpty() && !args[0].startsWith("$")) {
			System.setProperty("script", args[0]);
		}
		final org.junit.runner.Result r = new JUnitCore().run(Play.class);
		r.getFailures().forEach(f -> System.out.println(f.getTrace()));
		// The exit code is 0 only when the play test passed; each failure's trace is printed
		// first.
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	/** Starts the manifest's launcher activity. */
	public void launch() {
		// A phone starts the program in a fresh process, where the engine's asset base paths are empty.
		org.anddev.andengine.opengl.c.a.a.c.a("");
		org.anddev.andengine.opengl.b.b.a("");
		org.anddev.andengine.a.b.b.a("");
		org.anddev.andengine.a.a.b.a("");
		// Background tasks (the score upload) finish within the command that starts them.
		org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The launcher gets request code -1, so when it finishes no result is handed below.
		start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()), -1);
	}

	/** Runs one command line, then builds and closes activities as the host does. */
	public void command(final String pLine) {
		final String line = pLine.trim();
		// The first word is the command and the trimmed rest is its arguments: "key back" gives
		// ("key", "back") and "show" gives ("show", "").
		run(line.split("\\s+", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "");
		// Settling after each line means an activity started by this command is already on the
		// stack when the next line runs.
		settle();
	}

	@Test
	public void play() throws Exception {
		launch();
		final String script = System.getProperty("script");
		try (BufferedReader in = new BufferedReader(script != null && !script.isEmpty() ? new FileReader(script) : new InputStreamReader(System.in))) {
			// Reading stops at end of input or once every activity has finished. Blank lines and
			// lines starting with # are skipped.
			for (String line; (line = in.readLine()) != null && !stack.isEmpty();) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				System.out.println("> " + line);
				command(line);
			}
		}
		System.out.println(stack.isEmpty() ? "program ended" : "script ended in " + top().getClass().getName());
	}

	private void run(final String pCommand, final String pArgs) {
		// Numeric commands read the whitespace-split pieces. dialog and type use the whole pArgs
		// instead, so a label or a text may hold spaces.
		final String[] a = pArgs.split("\\s+");
		switch (pCommand) {
		case "wait":
			// Time runs in FRAME_MS steps, and the last step is shorter: wait 0.05 is 50 ms, run
			// as 17, 17 and 16. Settling after each step builds activities started mid-wait, and
			// the loop stops once the program has ended.
			for (long left = Math.round(Double.parseDouble(a[0]) * 1000); left > 0 && !stack.isEmpty(); left -= FRAME_MS) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MS, left)));
				settle();
			}
			break;
		case "tap":
			touch(MotionEvent.ACTION_DOWN, f(a[0]), f(a[1]));
			touch(MotionEvent.ACTION_UP, f(a[0]), f(a[1]));
			break;
		case "down":
			touch(MotionEvent.ACTION_DOWN, f(a[0]), f(a[1]));
			break;
		case "up":
			touch(MotionEvent.ACTION_UP, f(a[0]), f(a[1]));
			break;
		case "drag":
			touch(MotionEvent.ACTION_DOWN, f(a[0]), f(a[1]));
			for (int i = 1; i <= 10; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
				// Ten MOVE events one frame apart split the path into equal steps. For drag 240
				// 700 100 600 each step is (-14, -10), and the UP lands on the end point.
				touch(MotionEvent.ACTION_MOVE, f(a[0]) + (f(a[2]) - f(a[0])) * i / 10, f(a[1]) + (f(a[3]) - f(a[1])) * i / 10);
			}
			touch(MotionEvent.ACTION_UP, f(a[2]), f(a[3]));
			break;
		case "key":
			// Back is the only key name handled; any other name is reported and no event is sent.
			if (!a[0].equals("back")) {
				System.out.println("unknown key: " + a[0]);
				break;
			}
			key(KeyEvent.ACTION_DOWN);
			key(KeyEvent.ACTION_UP);
			break;
		case "dialog":
			// The button is matched by its label, ignoring case, among the shown views of the
			// latest dialog that is still showing.
			final Button button = dialog() == null ? null : find(dialog().getWindow().getDecorView(), Button.class, pArgs);
			if (button == null) {
				System.out.println("no dialog button: " + pArgs);
			} else {
				button.performClick();
			}
			break;
		case "type":
			// The first shown EditText in the dialog is used, and setText replaces whatever it
			// held.
			final EditText field = dialog() == null ? null : find(dialog().getWindow().getDecorView(), EditText.class, null);
			if (field == null) {
				System.out.println("no text field");
			} else {
				field.setText(pArgs);
			}
			break;
		case "show":
			System.out.print(show());
			break;
		default:
			System.out.println("unknown command: " + pCommand);
		}
		// Idling runs what the command posted to the main looper before settle inspects the stack.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static float f(final String pNumber) {
		return Float.parseFloat(pNumber);
	}

	/** The activity on top, or null once the program has ended. */
	public Activity top() {
		if (stack.isEmpty()) {
			return null;
		}
		return stack.get(stack.size() - 1).activity;
	}

	private static Dialog dialog() {
		final Dialog d = ShadowDialog.getLatestDialog();
		// A latest dialog that is no longer showing counts as none, so it neither takes input nor
		// appears in show.
		return d != null && d.isShowing() ? d : null;
	}

	private void touch(final int pAction, final float pX, final float pY) {
		if (pAction == MotionEvent.ACTION_DOWN) {
			downTime = SystemClock.uptimeMillis();
		}
		final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), pAction, pX, pY, 0);
		// Events go to the top activity's decor view; each one is recycled after dispatch.
		top().getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	private void key(final int pAction) {
		final KeyEvent event = new KeyEvent(pAction, KeyEvent.KEYCODE_BACK);
		// A showing dialog gets back first, so back closes it rather than acting on the activity
		// beneath.
		if (dialog() != null) {
			dialog().dispatchKeyEvent(event);
		} else {
			top().dispatchKeyEvent(event);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends View> T find(final View pView, final Class<T> pType, final String pText) {
		// Depth first, parent before children, and the first match wins. With a text given, the
		// view is cast to TextView, so pType must be a TextView kind.
		if (pType.isInstance(pView) && pView.isShown() && (pText == null || ((TextView) pView).getText().toString().equalsIgnoreCase(pText))) {
			return (T) pView;
		}
		if (pView instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) pView;
			for (int i = 0; i < group.getChildCount(); i++) {
				final T found = find(group.getChildAt(i), pType, pText);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Builds the activities that were started, and closes the ones that finished. */
	private void settle() {
		// Repeats until a pass changes nothing, because a new activity may start another one or
		// finish at once. Each pass takes at most one started activity, from the current top.
		for (boolean changed = true; changed && !stack.isEmpty();) {
			changed = false;
			final ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
			if (started != null) {
				start(started.intent, started.requestCode);
				changed = true;
			}
			// Walking from the top down keeps lower indexes valid after a removal.
			for (int i = stack.size() - 1; i >= 0; i--) {
				final Entry e = stack.get(i);
				if (e.activity.isFinishing()) {
					finish(i);
					changed = true;
				}
			}
		}
	}

	private void start(final Intent pIntent, final int pRequestCode) {
		final ComponentName component = pIntent.getComponent();
		Class<? extends Activity> type = null;
		try {
			// Only an Intent that names a class of this package that can be loaded is built here.
			// Implicit Intents and those for other packages are recorded in otherApps.
			if (component != null && component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
				type = Class.forName(component.getClassName()).asSubclass(Activity.class);
			}
		} catch (final ClassNotFoundException e) {
			type = null;
		}
		if (type == null) {
			otherApps.add(pIntent);
			System.out.println("intent for another app: " + pIntent + (pIntent.getData() != null ? " " + pIntent.getData() : "")
					+ (pIntent.getExtras() != null ? " " + pIntent.getExtras() : ""));
			return;
		}
		if (!stack.isEmpty()) {
			// The old top loses focus, pauses and stops before the new activity is set up.
			stack.get(stack.size() - 1).controller.windowFocusChanged(false).pause().stop();
		}
		final ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, pIntent);
		stack.add(new Entry(controller, pIntent, pRequestCode));
		System.out.println("activity: " + type.getName());
		controller.setup().windowFocusChanged(true);
	}

	private void finish(final int pIndex) {
		final Entry e = stack.remove(pIndex);
		// After removal, the entry was on top exactly when its index equals the new size. A
		// finished activity below the top is destroyed without bringing anything forward.
		final boolean wasTop = pIndex == stack.size();
		e.controller.windowFocusChanged(false).pause().stop().destroy();
		if (wasTop && !stack.isEmpty()) {
			final Entry below = stack.get(stack.size() - 1);
			below.controller.restart();
			if (e.requestCode >= 0) {
				final ShadowActivity shadow = shadowOf(e.activity);
				// The result is delivered after restart and before resume, so the activity below
				// sees it before it resumes.
				shadowOf(below.activity).receiveResult(e.intent, shadow.getResultCode(), shadow.getResultIntent());
			}
			below.controller.resume().windowFocusChanged(true);
			System.out.println("activity: " + below.activity.getClass().getName());
		}
	}

	/** The current activity, any dialog or new toast, the camera and the visible scene tree. */
	public String show() {
		final StringBuilder out = new StringBuilder();
		final Activity activity = top();
		out.append("activity: ").append(activity.getClass().getName()).append('\n');
		final Dialog d = dialog();
		if (d != null) {
			final StringBuilder text = new StringBuilder("dialog:");
			describe(d.getWindow().getDecorView(), text);
			out.append(text).append('\n');
		}
		final int toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
		// Comparing against the running count prints each new toast once; only the latest toast's
		// text is shown.
		if (toasts > toastsSeen) {
			toastsSeen = toasts;
			out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		// Camera and scene lines are added only for a BaseGameActivity whose o() is not null.
		if (activity instanceof BaseGameActivity && ((BaseGameActivity) activity).o() != null) {
			final org.anddev.andengine.c.a_2 engine = ((BaseGameActivity) activity).o();
			final org.anddev.andengine.c.a.b camera = engine.getOptions().camera;
			out.append("camera: (" + camera.h() + ", " + camera.j() + ") to (" + camera.i() + ", " + camera.k() + ")\n");
			tree(engine.i, "scene ", "", out);
			if (camera.r() != null) {
				tree(camera.r(), "hud ", "", out);
			}
		}
		return out.toString();
	}

	private static void describe(final View pView, final StringBuilder pOut) {
		// Only shown TextViews with text are listed, each marked as button or field by its type.
		if (pView.isShown() && pView instanceof TextView && ((TextView) pView).getText().length() > 0) {
			pOut.append(" [").append(pView instanceof Button ? "button " : pView instanceof EditText ? "field " : "")
					.append(((TextView) pView).getText()).append(']');
		}
		if (pView instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) pView).getChildCount(); i++) {
				describe(((ViewGroup) pView).getChildAt(i), pOut);
			}
		}
	}

	private static void tree(final org.anddev.andengine.d.c_2 pEntity, final String pLabel, final String pIndent, final StringBuilder pOut) {
		// A null entity is skipped, and so is an a_2 whose B is false, together with all its
		// children.
		if (pEntity == null || (pEntity instanceof org.anddev.andengine.d.a_2 && !((org.anddev.andengine.d.a_2) pEntity).B)) {
			return;
		}
		pOut.append(pIndent).append(pLabel).append(pEntity).append('\n');
		if (pEntity instanceof org.anddev.andengine.d.a_2) {
			// Each level of children is indented two more spaces; a b_2 also lists d() one level
			// deeper as its child scene.
			for (final org.anddev.andengine.d.c_2 child : ((org.anddev.andengine.d.a_2) pEntity).getChildren()) {
				tree(child, "", pIndent + "  ", pOut);
			}
		}
		if (pEntity instanceof org.anddev.andengine.d.d.b_2) {
			tree(((org.anddev.andengine.d.d.b_2) pEntity).d(), "child scene ", pIndent + "  ", pOut);
		}
	}
}
