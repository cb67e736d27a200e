package secret.hotwheels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReqwebhotwheelsTest {
	private static Reqwebhotwheels open(boolean connected) {
		Network.wifi(connected);
		Intent page = new Intent().putExtra("pesan", "hotwheelsraceoffc.html");
		return Robolectric.buildActivity(Reqwebhotwheels.class, page).setup().get();
	}

	private static String loaded(Reqwebhotwheels activity) {
		// The shadow records the last URL passed to the WebView, and gives null if none was
		// loaded.
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void loadsPageWithConnection() {
		Reqwebhotwheels activity = open(true);
		assertEquals(View.GONE, activity.findViewById(R.id.webError).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.btnRefresh).getVisibility());
		assertEquals("file:///android_asset/hotwheelsraceoffc.html", loaded(activity));
	}

	@Test
	public void refreshLoadsPageOnceConnected() {
		Reqwebhotwheels activity = open(false);
		TextView error = activity.findViewById(R.id.webError);
		View refresh = activity.findViewById(R.id.btnRefresh);
		assertEquals("You don't have connection.", error.getText().toString());
		assertEquals(View.VISIBLE, refresh.getVisibility());
		assertNull(loaded(activity));
		Network.wifi(true);
		refresh.performClick();
		assertEquals(View.GONE, error.getVisibility());
		assertEquals(View.GONE, refresh.getVisibility());
		assertEquals("file:///android_asset/hotwheelsraceoffc.html", loaded(activity));
	}

	@Test
	public void linkLoadsInSameWebView() {
		WebView webview = open(true).findViewById(R.id.webview);
		String next = "file:///android_asset/hotwheelsraceoffd.html";
		// A true result from shouldOverrideUrlLoading means the app's client handled the URL
		// itself, here by loading it into this WebView.
		assertTrue(shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, next));
		assertEquals(next, shadowOf(webview).getLastLoadedUrl());
	}
}
