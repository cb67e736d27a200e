/*
 * Shows a bundled HTML page, named by the "pesan" extra, in a WebView, but only when a network
 * connection is active. Otherwise it shows an error message and a refresh button. Ref repeats the
 * same check and load so the user can retry without reopening the screen. A banner ad is requested
 * either way.
 */
package secret.hotwheels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Reqwebhotwheels extends Activity {
	/**
	 * Assigned only on the connected path, in onCreate or Ref, so it stays null if neither has
	 * found a connection.
	 */
	WebView webview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.r_web);
		ConnectivityManager cm = (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		TextView textView = (TextView)findViewById(R.id.webError);
		Button btn = (Button)findViewById(R.id.btnRefresh);
		if (netInfo != null && netInfo.isConnected()) {
			// Hides the error text and the retry button, leaving the WebView as the visible
			// content.
			textView.setVisibility(View.GONE);
			btn.setVisibility(View.GONE);
			Intent i=getIntent();
			webview = (WebView)findViewById(R.id.webview);
			webview.setWebViewClient(new Browser());
			webview.getSettings().setJavaScriptEnabled(true);
			webview.getSettings().setBuiltInZoomControls(true);
			webview.getSettings().setSupportZoom(true);
			webview.setBackgroundColor(Color.TRANSPARENT);
			webview.loadUrl("file:///android_asset/"+i.getStringExtra("pesan"));
		}else {
			textView.setText("You don't have connection.");
			textView.setVisibility(View.VISIBLE);
			btn.setVisibility(View.VISIBLE);
		}

		final AdView mAdView = (AdView) findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	/**
	 * Retry handler with the same steps as onCreate. On success it hides the error views and
	 * reloads the page named by the original intent's extra.
	 */
	public void Ref(View view) {
		ConnectivityManager cm = (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		TextView textView = (TextView)findViewById(R.id.webError);
		Button btn = (Button)findViewById(R.id.btnRefresh);
		if (netInfo != null && netInfo.isConnected()) {
			textView.setVisibility(View.GONE);
			btn.setVisibility(View.GONE);
			Intent i=getIntent();
			webview = (WebView)findViewById(R.id.webview);
			webview.setWebViewClient(new Browser());
			webview.getSettings().setJavaScriptEnabled(true);
			webview.getSettings().setBuiltInZoomControls(true);
			webview.getSettings().setSupportZoom(true);
			webview.setBackgroundColor(Color.TRANSPARENT);
			webview.loadUrl("file:///android_asset/"+i.getStringExtra("pesan"));
		}else {
			textView.setText("You don't have connection.");
			textView.setVisibility(View.VISIBLE);
			btn.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Keeps link navigation inside this WebView instead of handing URLs to another app.
	 */
	private class Browser extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			// Returning true tells the WebView the load was already handled by the loadUrl call
			// above.
			return true;
		}
	}
}
