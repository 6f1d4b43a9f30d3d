/*
 * Hub screen reached from the splash and from back on Page1 and Page2, with home and exit buttons,
 * a rate prompt, and an app wall when online. If "onetime" in "MyPref" is 1, it starts Page1 above
 * itself at once, so after the splash the user sees Page1 with this screen underneath. The rate
 * prompt has its own flag, RATEME, kept in the default shared preferences rather than "MyPref",
 * and either dialog button clears it.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import mobmatrix.justinappwall.mmsdk.moreapps.NewCategoryMoreApps;

public class Exit1 extends Activity{


    Dialog dialog;
    LinearLayout layout_ad;
    LinearLayout strip_ad;
    AdClass ads=new AdClass();
    /**
     * Defaults to true, so the dialog appears on each creation until a button stores false.
     */
    boolean isFirst =true;
    SharedPreferences pref;

    NewCategoryMoreApps newcategoryMoreApps=new NewCategoryMoreApps();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads.StartAppAds(this);

        setContentView(R.layout.exit1);


        pref = PreferenceManager.getDefaultSharedPreferences(this);
        if (new AdClass().sharedPreferenceReturning(Exit1.this, "onetime") == 1) {
            startActivity(new Intent(getApplicationContext(), Page1.class));
        }
        isFirst = pref.getBoolean("RATEME", true);

        if (isFirst)customDialog();


        // Exactly one of the two panels is visible; when online, the more-apps wall is requested
        // and its list is attached into recyclerView_layout.
        if (AppStatus.getInstance(this).isOnline()) {

            findViewById(R.id.with_internet).setVisibility(View.VISIBLE);
            findViewById(R.id.without_internet).setVisibility(View.INVISIBLE);

            newcategoryMoreApps.MoreAppWall(this,"LEA");

            layout_ad=findViewById(R.id.recyclerView_layout);
            strip_ad=newcategoryMoreApps.layout_recycle(this);
            layout_ad.addView(strip_ad);

        } else {
            findViewById(R.id.with_internet).setVisibility(View.INVISIBLE);
            findViewById(R.id.without_internet).setVisibility(View.VISIBLE);
        }



        //to go home screen

        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Brings forward an existing Page1 and clears anything above it, or creates one;
                // this screen stays below.
                startActivity(new Intent(getApplicationContext(), Page1.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            }
        });

        // to exit

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        findViewById(R.id.home1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Page1.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            }
        });

        // to exit

        findViewById(R.id.exit1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


    /**
     * The empty override swallows back, so this screen is left only through its buttons or when
     * another activity covers it.
     */
    @Override
    public void onBackPressed() {
    }

    public void customDialog(){
        // Full-screen theme with a transparent window background, so only the dialogbox layout
        // itself is drawn.
        dialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialogbox);


        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("RATEME",false);
                editor.commit();
                dialog.dismiss();
            }
        });
        // Rate opens the store page, then clears RATEME exactly as close does.
        dialog.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ads.rateMe(Exit1.this);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("RATEME",false);
                editor.commit();


                dialog.dismiss();
            }
        });

        // Not cancelable, so back and outside touches cannot dismiss it; only close and rate do.
        dialog.setCancelable(false);
        dialog.show();
    }


}
