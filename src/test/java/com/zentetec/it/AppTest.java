/*
 * Runs the app's activities and the gameview1 view under Robolectric, without a device. Each test
 * checks what the user would see: the launcher entry, dialogs, touch-driven animation, menu
 * actions, toasts and key handling. The started-activity queue, the latest dialog and the latest
 * toast are all read back through Robolectric shadows.
 */
package com.zentetec.it;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The intent comes from the manifest's launcher entry, so this fails if main is not the
	 * launcher activity. setup() runs create, start and resume, so the views are inflated before
	 * any test reads them.
	 */
	private main startMain() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zentetec.it");
		assertEquals(main.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(main.class, launch).setup().get();
	}

	private static void assertStarted(Activity from, Class<?> expected) {
		// getNextStartedActivity removes the intent it returns, so a second call gives the
		// following start or null. With no started activity, next is null and the next line
		// throws.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
	}

	@Test
	public void launcherOpensMainWithBothPictures() {
		main activity = startMain();
		for (int id : new int[] {R.id.ad, R.id.ad2}) {
			ImageView picture = activity.findViewById(id);
			assertEquals(View.VISIBLE, picture.getVisibility());
			assertNotNull(picture.getDrawable());
		}
	}

	@Test
	public void ad2ShowsInstructionsUntilUnderstood() {
		main activity = startMain();
		activity.findViewById(R.id.ad2).performClick();
		// getLatestAlertDialog returns the last dialog shown during this test, so it must be read
		// right after the click that opens it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("游戏说明", shadowOf(dialog).getTitle());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("魔术"));
		assertEquals("明白了", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The dialog is dismissed through a message on the main looper, so the looper is idled
		// before isShowing is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void adStartsFingers() {
		main activity = startMain();
		activity.findViewById(R.id.ad).performClick();
		assertStarted(activity, fingers.class);
	}

	@Test
	public void fingersOpensWithAdBarNotice() {
		// The notice dialog is shown while setup() creates fingers, with no user action needed.
		Robolectric.buildActivity(fingers.class).setup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("广告条"));
		assertEquals("知道了", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void downTouchRunsAnimationAndUpTouchDoesNot() {
		fingers activity = Robolectric.buildActivity(fingers.class).setup().get();
		ImageView image = activity.findViewById(R.id.imageViewId);
		long now = SystemClock.uptimeMillis();

		// An UP touch leaves the background null, and a DOWN touch sets anim_nv and starts it.
		// onTouchEvent returns false for both, so neither touch is reported as consumed.
		assertFalse(activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0)));
		assertNull(image.getBackground());

		assertFalse(activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
		AnimationDrawable animation = (AnimationDrawable) image.getBackground();
		assertEquals(R.drawable.anim_nv, shadowOf(animation).getCreatedFromResId());
		assertTrue(animation.isRunning());
	}

	@Test
	public void menuShowsCopyrightAndStartsAgain() {
		fingers activity = Robolectric.buildActivity(fingers.class).setup().get();
		// RoboMenu takes the place of the menu the system would pass in. Items are looked up by
		// the ids 1 and 2 that onCreateOptionsMenu assigns.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("版权所有", menu.findItem(1).getTitle());
		assertEquals("再来一次", menu.findItem(2).getTitle());

		activity.onOptionsItemSelected(menu.findItem(1));
		assertEquals("示例工作室  版权所有", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.onOptionsItemSelected(menu.findItem(2));
		assertStarted(activity, fingers.class);
	}

	@Test
	public void displayToastShowsShortToast() {
		fingers activity = Robolectric.buildActivity(fingers.class).setup().get();
		activity.DisplayToast("你好");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void gameviewLoopsBrokenAnimationOnItsKeys() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A new view is built for each key, so every round begins with the looping animation
		// stopped.
		for (int key : new int[] {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DPAD_CENTER}) {
			gameview1 view = new gameview1(activity);
			AnimationDrawable animation = (AnimationDrawable) view.getBackground();
			assertEquals(R.anim.broken1, shadowOf(animation).getCreatedFromResId());
			assertFalse(animation.isOneShot());

			// KEYCODE_A is consumed, since true is returned, yet it leaves the animation stopped.
			// Only the three keys in the loop start it.
			assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
			assertFalse(animation.isRunning());
			assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key)));
			assertTrue(animation.isRunning());
		}
	}
}
