/*
 * Splash: shows the splash image stretched to the window, and a background thread waits 2000 ms,
 * then starts Exit1 and finishes this screen.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ImageView pip_splash_img=new ImageView(this);
		pip_splash_img.setImageResource(R.drawable.splash);
		pip_splash_img.setScaleType(ImageView.ScaleType.FIT_XY);
		setContentView(pip_splash_img);
		// Stored before Exit1 starts, so Exit1 reads 1 and forwards to Page1.
		new AdClass().sharedPreferenceAccepting(MainActivity.this, "onetime", 1);

		Thread timerThread = new Thread() {
			public void run() {
				try {
					sleep(2000);
					startActivity(new Intent(getApplicationContext(), Exit1.class));
					finish();
				} catch (Exception e) {
				}
			}
		};
		timerThread.start();
	}
}
