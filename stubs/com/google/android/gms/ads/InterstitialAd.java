// Stand-in for the ads library's InterstitialAd: no network and nothing drawn. A request loads on the
// main looper's next turn; a shown ad is used up and closes on the turn after.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener = new AdListener();
	private boolean loading, loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored here; the library keeps the ID and throws on loadAd when none was set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isLoading() {
		return loading;
	}

	public void loadAd(AdRequest request) {
		loading = true;
		handler.post(() -> {
			if (loading) {
				loading = false;
				loaded = true;
				listener.onAdLoaded();
			}
		});
	}

	public void show() {
		if (loaded) {
			loaded = false;
			handler.post(() -> listener.onAdClosed());
		}
	}
}
