/*
 * Robolectric tests for the Reqlayerhotwheels menu screen: its ten page buttons, a twelve-hour
 * countdown, the interstitial ad and the exit dialog. Timing runs on the main looper, whose tasks
 * run only as the tests idle or step it. The ad is the stub InterstitialAd, whose load and close
 * callbacks arrive on later looper turns.
 */
package secret.hotwheels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ReqlayerhotwheelsTest {
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

	@Test
	public void eachButtonOpensItsPage() throws Exception {
		Reqlayerhotwheels activity = Robolectric.buildActivity(Reqlayerhotwheels.class).setup().get();
		// Buttons hotwheelsraceoffa to hotwheelsraceoffj are found by resource name, and each must
		// start Reqwebhotwheels with its own asset in the pesan extra.
		for (char letter = 'a'; letter <= 'j'; letter++) {
			View button = activity.findViewById(activity.getResources().getIdentifier("hotwheelsraceoff" + letter, "id", activity.getPackageName()));
			button.performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Reqwebhotwheels.class.getName(), started.getComponent().getClassName());
			assertEquals("hotwheelsraceoff" + letter + ".html", started.getStringExtra("pesan"));
			// Opening the asset throws, and so fails the test, if that page is missing.
			activity.getAssets().open(started.getStringExtra("pesan")).close();
		}
	}

	@Test
	public void countdownRunsTwelveHoursThenAsksForAnAdAndRunsAgain() {
		ActivityController<Reqlayerhotwheels> controller = Robolectric.buildActivity(Reqlayerhotwheels.class).create();
		Reqlayerhotwheels activity = controller.get();
		// Before start the label reads "Seconds left: 43200", which is twelve hours; once running
		// it shows bare numbers.
		assertEquals("Seconds left: 43200", activity.timeRun.getText().toString());
		controller.start().resume().visible();
		looper.idleFor(Duration.ofSeconds(1));
		assertEquals("43199", activity.timeRun.getText().toString());
		// Together with the first second this reaches twelve hours less 1 ms, so the countdown's
		// last step is still pending.
		looper.idleFor(Duration.ofHours(12).minusSeconds(1).minusMillis(1));
		// Steps at most five tasks, until that last step has requested an ad; the bound stops the
		// loop from running forever.
		for (int task = 0; task < 5 && !activity.interstitialAd.isLoading(); task++) {
			looper.runOneTask();
		}
		assertTrue(activity.interstitialAd.isLoading());
		// Idling runs the stub's posted callbacks, after which the countdown must be back at
		// 43200.
		looper.idle();
		assertEquals("43200", activity.timeRun.getText().toString());
	}

	@Test
	public void leavingTheScreenStopsCountdown() {
		ActivityController<Reqlayerhotwheels> controller = Robolectric.buildActivity(Reqlayerhotwheels.class).setup();
		Reqlayerhotwheels activity = controller.get();
		looper.idleFor(Duration.ofSeconds(1));
		controller.pause().stop().destroy();
		String left = activity.timeRun.getText().toString();
		looper.idleFor(Duration.ofSeconds(5));
		assertEquals(left, activity.timeRun.getText().toString());
	}

	@Test
	public void interstitialShownOnOpenAndClosingRestartsCountdown() {
		ActivityController<Reqlayerhotwheels> controller = Robolectric.buildActivity(Reqlayerhotwheels.class).create();
		Reqlayerhotwheels activity = controller.get();
		assertTrue(activity.interstitialAd.isLoading());
		ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
		controller.start().resume().visible();
		// In the stub only show clears loaded, and the close it triggers is posted to the looper;
		// the 43200 label means the countdown restarted.
		assertFalse(activity.interstitialAd.isLoaded());
		assertEquals("43200", activity.timeRun.getText().toString());
	}

	@Test
	public void backAsksBeforeExit() {
		Reqlayerhotwheels activity = Robolectric.buildActivity(Reqlayerhotwheels.class).setup().get();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		// The negative button keeps the activity open; a second back press answered with the
		// positive button finishes it.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		looper.idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		looper.idle();
		assertTrue(activity.isFinishing());
	}
}
