/*
 * Fourth screen: shows an AdMob banner, its next button opens Page4, and back returns to Page2.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class Page3 extends Activity {


    AdClass ads=new AdClass();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        ads.StartAppAds(this);
		setContentView(R.layout.page3);

        LinearLayout layout=findViewById(R.id.ad1);
        LinearLayout strip= ads.layout_strip(this);
        layout.addView(strip);
        // AdMobBanner, not AdMobBanner1, so this page gets the screen-width smart banner and the
        // first banner unit ID.
        ads.AdMobBanner(this);



		// on next button click
		findViewById(R.id.page3_next_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Page4.class));
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

        // super.onBackPressed finishes this screen; CLEAR_TOP with SINGLE_TOP then reuses a Page2
        // still in the task.
        startActivity(new Intent(getApplicationContext(), Page2.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

	}


}
