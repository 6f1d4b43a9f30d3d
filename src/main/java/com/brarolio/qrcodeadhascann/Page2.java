/*
 * Third screen, after About: shows an AdMob banner, and its next button opens Page3 along with a
 * StartApp ad; back goes to Exit1, not About.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class Page2 extends Activity {

    /**
     * Separate from the StartApp ad inside ads; only the next button uses it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    AdClass ads=new AdClass();



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        ads.StartAppAds(this);
		setContentView(R.layout.page2);

        LinearLayout layout=findViewById(R.id.ad1);
        LinearLayout strip= ads.layout_strip(this);
        layout.addView(strip);
        ads.AdMobBanner1(this);




		// on next button click
		findViewById(R.id.page2_next_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No flags, so each tap stacks another Page3 and this screen stays below it.
				startActivity(new Intent(getApplicationContext(), Page3.class));
                startAppAd.loadAd();
                startAppAd.showAd();
			}
		});



	}
    @Override

    protected void onResume() {

        super.onResume();

    }
    @Override
    protected void onPause() {
        super.onPause();

        }



	@Override
	public void onBackPressed() {
		super.onBackPressed();
        // super.onBackPressed finishes this screen before Exit1 comes forward.
        startActivity(new Intent(getApplicationContext(), Exit1.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));


	}



}
