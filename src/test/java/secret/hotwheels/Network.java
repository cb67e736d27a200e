/*
 * Fakes the device connection for the tests through Robolectric: wifi installs a connected Wi-Fi
 * NetworkInfo, or null, as the ConnectivityManager's active network, so code that asks for it sees
 * either Wi-Fi or no connection.
 */
package secret.hotwheels;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Sets the connection that the screens read: Wi-Fi, or none. */
class Network {
	static void wifi(boolean connected) {
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// The tests expect this WIFI name in the start screen's text.
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		ReflectionHelpers.setField(wifi, "mSubtypeName", "");
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(connected ? wifi : null);
	}
}
