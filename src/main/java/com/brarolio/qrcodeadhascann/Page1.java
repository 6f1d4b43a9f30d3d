/*
 * Start screen: initializes StartApp and, when online, shows a general app wall plus an AdMob
 * banner; offline, the wall container is removed from the layout. The start button leads to About
 * and back leads to Exit1.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import mobmatrix.justinappwall.mmsdk.StartAppWall.NewCategoryAppWall;

public class Page1 extends Activity {

    LinearLayout layout;
    LinearLayout strip;
    LinearLayout layout_ad;
    LinearLayout strip_ad;


    AdClass ads=new AdClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads.StartAppAds(this);

        setContentView(R.layout.page1);






        if (AppStatus.getInstance(this).isOnline()) {

            NewCategoryAppWall newcategoryAppWall = new NewCategoryAppWall();

            newcategoryAppWall.StartGeneralAppWall(this);
            LinearLayout layout_ad = findViewById(R.id.recyclerView_layout);
            LinearLayout strip_ad = newcategoryAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);


            // The strip must be attached before AdMobBanner1, which adds its view into the strip
            // stored in ads.
            LinearLayout layout=findViewById(R.id.Ad);
            LinearLayout strip= ads.layout_strip(this);

            layout.addView(strip);
            ads.AdMobBanner1(this);

        } else {
            // GONE, unlike INVISIBLE, frees the container's space; the banner is also skipped
            // offline.
            findViewById(R.id.recyclerView_layout).setVisibility(View.GONE);
        }


        // on start button click
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This only requests the interstitial; it shows whenever loading ends, possibly
                // after About is on screen.
                ads.AdMobInterstitial(Page1.this);
                startActivity(new Intent(getApplicationContext(),
                        About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen; Exit1 is then brought forward, reused
        // if still in the task.
        super.onBackPressed();


        startActivity(new Intent(getApplicationContext(), Exit1.class)

                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();

    }
}
