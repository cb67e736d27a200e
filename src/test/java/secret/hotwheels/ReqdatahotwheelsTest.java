/*
 * Robolectric tests for the start screen Reqdatahotwheels: each test sets the connection with
 * Network.wifi, builds the activity and reads the txtcek label. They check that the launcher
 * intent opens this screen with no action bar. They also check that the masuk button starts
 * Reqlayerhotwheels only when connected, and that a click refreshes the label from the connection
 * at that moment rather than at creation.
 */
package secret.hotwheels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReqdatahotwheelsTest {
	private static String label(Reqdatahotwheels activity) {
		return ((TextView) activity.findViewById(R.id.txtcek)).getText().toString();
	}

	@Test
	public void launcherOpensStartScreenWithConnection() {
		Network.wifi(true);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("secret.hotwheels");
		assertEquals(Reqdatahotwheels.class.getName(), launch.getComponent().getClassName());
		Reqdatahotwheels activity = Robolectric.buildActivity(Reqdatahotwheels.class, launch).setup().get();
		assertNull(activity.getSupportActionBar());
		assertEquals("You are connected to WIFI ", label(activity));
	}

	@Test
	public void buttonOpensMenuOnceConnected() {
		Network.wifi(false);
		Reqdatahotwheels activity = Robolectric.buildActivity(Reqdatahotwheels.class).setup().get();
		assertEquals("You don't have connection.", label(activity));
		// The connection is switched after setup, so the label and the started activity can only
		// come from a check made on the click.
		Network.wifi(true);
		activity.findViewById(R.id.masuk).performClick();
		assertEquals(Reqlayerhotwheels.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("You are connected to WIFI ", label(activity));
	}

	@Test
	public void buttonOpensNothingWithoutConnection() {
		Network.wifi(true);
		Reqdatahotwheels activity = Robolectric.buildActivity(Reqdatahotwheels.class).setup().get();
		Network.wifi(false);
		activity.findViewById(R.id.masuk).performClick();
		// getNextStartedActivity gives null when no activity was started.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("You don't have connection.", label(activity));
	}
}
