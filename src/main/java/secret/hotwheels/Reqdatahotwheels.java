/*
 * Shows on launch whether the device has an active network connection and loads a banner ad. The
 * button checks again and opens Reqlayerhotwheels only when a connection is found. Without one, it
 * just repeats the no-connection message.
 */
package secret.hotwheels;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Reqdatahotwheels extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.cekdata);
		ConnectivityManager cm = (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so the null check must come
		// before isConnected.
		final NetworkInfo netInfo = cm.getActiveNetworkInfo();
			final TextView textView = (TextView)findViewById(R.id.txtcek);
			if (netInfo != null && netInfo.isConnected())
			{
				// Reports the network type and subtype, for example a mobile type followed by its
				// radio subtype, or a Wi-Fi type with an empty subtype.
				textView.setText("You are connected to " + netInfo.getTypeName() + " " + netInfo.getSubtypeName());
			}
			else 
			{
				textView.setText("You don't have connection.");
			}
		
		final Button btnCheck = (Button) this.findViewById(R.id.masuk);
        btnCheck.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Queries connectivity again rather than reusing the onCreate result, because
					// the network may have changed since the screen opened.
					ConnectivityManager cm =(ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo netInfo = cm.getActiveNetworkInfo();
					TextView textView = (TextView)findViewById(R.id.txtcek);
					if (netInfo != null && netInfo.isConnected()) {
						// The label is updated after the next activity is started, so it still
						// shows the current network when the user comes back.
						startActivity(new Intent(Reqdatahotwheels.this, Reqlayerhotwheels.class));
						textView.setText("You are connected to " + netInfo.getTypeName() + " " + netInfo.getSubtypeName());
					}
					else {
						textView.setText("You don't have connection.");
					}
				}
			});
			
			final AdView mAdView = (AdView) findViewById(R.id.adView);
			final AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}
}
