/*
 * Opens a menu of ten buttons and keeps interstitial ads cycling with a countdown. On creation an
 * interstitial is requested and shown as soon as it loads. A twelve-hour countdown starts at the
 * same time, updating timeRun each second. When the countdown finishes it calls showInterstitial,
 * and closing an ad restarts the countdown from the full twelve hours. Each button opens
 * Reqwebhotwheels with an HTML asset name, and Back asks for confirmation before leaving.
 */
package secret.hotwheels;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Reqlayerhotwheels extends Activity {
	/**
	 * Shared by the listener, showInterstitial and the countdown's onFinish, so all of them act on
	 * the same ad object.
	 */
	InterstitialAd interstitialAd;
	public TextView timeRun;
	private CountDownTimer countDownTimer;
	/**
	 * Starts false on every new instance, so onCreate always starts the countdown.
	 */
	private boolean timerHasStarted = false;
	/**
	 * 12 * 60 * 60 * 1000 = 43,200,000 ms, which is twelve hours.
	 */
	private final long startTime = 12 * 60 * 60 * 1000;
	/**
	 * One-second tick, so onTick refreshes the label about once a second.
	 */
	private final long interval = 1 * 1000;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.r_layer);
		//iklan
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
		final AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener (new AdListener() {
				@Override
				public void onAdClosed() {
					// CountDownTimer.start restarts from the full startTime, so each closed ad
					// begins a new twelve-hour wait.
					countDownTimer.start();
					timerHasStarted = true;
				}

				@Override
				public void onAdLoaded() {
					// Shows the ad the moment it loads, which also covers loads triggered later by
					// showInterstitial.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}}
			});
		//banner
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		final AdRequest adRequestz = new AdRequest.Builder().build();
		mAdView.loadAd(adRequestz);
		//waktu
		timeRun = (TextView)findViewById(R.id.timeRun);
		countDownTimer = new MyCountDownTimer(startTime, interval);
		// Appends 43200 (startTime / 1000) to the layout's label text. The first onTick replaces
		// the whole text with the seconds remaining.
		timeRun.setText(timeRun.getText() + String.valueOf(startTime / 1000));

		if (!timerHasStarted) {
			countDownTimer.start();
			timerHasStarted = true;
		}
	}
	@Override
	protected void onDestroy() {
		// Cancelling stops further ticks and onFinish calls from touching this activity's views
		// after it is destroyed.
		countDownTimer.cancel();
		super.onDestroy();
	}
		/**
		 * An inner class, so onTick and onFinish can reach timeRun and showInterstitial on this
		 * activity.
		 */
		class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			showInterstitial();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division drops the milliseconds, for example 43,199,500 ms shows as 43199.
			timeRun.setText("" + millisUntilFinished / 1000);
		}
	}

	/**
	 * Requests a fresh ad first, then branches: it shows the ad if one is loaded, asks again if
	 * nothing is loading, and otherwise also restarts the countdown. Any load that completes later
	 * is shown by the onAdLoaded listener.
	 */
	private void showInterstitial() {
		final AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		else if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			final AdRequest adRequestLagi = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequestLagi);
			interstitialAd.show();
		}
		else {
			final AdRequest adRequestCoba = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequestCoba); 
			interstitialAd.show();
			countDownTimer.start();
			 timerHasStarted = true;
		}
	}
	//tombol
	public void onPressme(View view) {
		// The buttons are looked up on every call and compared to the clicked view by identity. A
		// view matching none of the ten does nothing.
		final Button tutul1 = (Button)this.findViewById(R.id.hotwheelsraceoffa);
		final Button tutul2 = (Button)this.findViewById(R.id.hotwheelsraceoffb);
		final Button tutul3 = (Button)this.findViewById(R.id.hotwheelsraceoffc);
		final Button tutul4 = (Button)this.findViewById(R.id.hotwheelsraceoffd);
		final Button tutul5 = (Button)this.findViewById(R.id.hotwheelsraceoffe);
		final Button tutul6 = (Button)this.findViewById(R.id.hotwheelsraceofff);
		final Button tutul7 = (Button)this.findViewById(R.id.hotwheelsraceoffg);
		final Button tutul8 = (Button)this.findViewById(R.id.hotwheelsraceoffh);
		final Button tutul9 = (Button)this.findViewById(R.id.hotwheelsraceoffi);
		final Button tutul10 = (Button)this.findViewById(R.id.hotwheelsraceoffj);
		if(view == tutul1)
		{
			// The "pesan" extra carries the asset file name that Reqwebhotwheels appends to the
			// android_asset path.
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffa.html"));
		}else if(view == tutul2){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffb.html"));
		}else if(view == tutul3){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffc.html"));
		}else if(view == tutul4){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffd.html"));
		}else if(view == tutul5){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffe.html"));
		}else if(view == tutul6){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceofff.html"));
		}else if(view == tutul7){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffg.html"));
		}else if(view == tutul8){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffh.html"));
		}else if(view == tutul9){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffi.html"));
		}else if(view == tutul10){
			startActivity(new Intent(this,Reqwebhotwheels.class).putExtra("pesan","hotwheelsraceoffj.html"));
		}
	}
	public void onBackPressed(){
		// Because the dialog is not cancelable, the user must pick Yes or No. No just dismisses
		// it.
		new AlertDialog.Builder(this)
			.setMessage("Do you want to exit?")
			.setCancelable(false)
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						finish();//tutup activity ini
						(Reqlayerhotwheels.this).moveTaskToBack(true);//ngeleyek di home
					}
				})
			.setNegativeButton("No", null)
			.show();
	}
}
