/*
 * Second screen, reached from Page1's start button: it initializes StartApp, shows an AdMob
 * banner, and its next button leads to Page2 while back returns to Page1. The banner depends on
 * call order: the empty strip from layout_strip is added to the ad1 container first, and
 * AdMobBanner1 then fills that strip, which ads keeps.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class About extends Activity {


    LinearLayout custom_menu;
    RelativeLayout main_relative;
    private StartAppAd startAppAd = new StartAppAd(this);
    AdClass ads=new AdClass();
    int flag_menu_idea=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads.StartAppAds(this);

        setContentView(R.layout.about);

        LinearLayout layout=findViewById(R.id.ad1);
        LinearLayout strip= ads.layout_strip(this);
        layout.addView(strip);
        ads.AdMobBanner1(this);

        // on next button click
        findViewById(R.id.page2_next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP reuses a Page2 already in the task instead of stacking
                // another; finish then drops this screen.
                startActivity(new Intent(getApplicationContext(), Page2.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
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
        startActivity(new Intent(getApplicationContext(), Page1.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }



}
