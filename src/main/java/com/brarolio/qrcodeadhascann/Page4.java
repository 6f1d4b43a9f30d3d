/*
 * Unlike the earlier pages, it skips StartApp initialization and shows only the AdMob smart
 * banner. A successful scan also triggers the second interstitial, a cancelled scan that carries
 * an error message shows that message as a toast, and back returns to Page3.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Scan page: launches ZBarScannerActivity and forwards a successful result to ResultActivity.
 */
public class Page4 extends Activity {
    /**
     * Only this code is sent; onActivityResult handles both codes the same way.
     */
    private static final int ZBAR_SCANNER_REQUEST = 0;
    private static final int ZBAR_QR_SCANNER_REQUEST = 1;


    LinearLayout custom_menu;
    RelativeLayout main_relative;
    AdClass ads=new AdClass();
    int flag_menu_idea=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page4);

        LinearLayout layout=findViewById(R.id.ad1);
        LinearLayout strip= ads.layout_strip(this);
        layout.addView(strip);
        ads.AdMobBanner(this);



        // on next button click
        findViewById(R.id.page4_next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCameraAvailable()) {
                    Intent intent = new Intent(Page4.this, ZBarScannerActivity.class);
                    // A one-element array of scan modes is passed under SCAN_MODES for the scanner
                    // to read.
                    intent.putExtra("SCAN_MODES", new int[]{64});
                    startActivityForResult(intent, ZBAR_SCANNER_REQUEST);
                } else {
                    Toast.makeText(Page4.this, "Rear Facing Camera Unavailable", Toast.LENGTH_SHORT).show();
                }
            }


        });



    }

    public boolean isCameraAvailable() {
        PackageManager pm = getPackageManager();
        // FEATURE_CAMERA means a camera facing away from the screen, so a device with only a front
        // camera gets the toast instead.
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case ZBAR_SCANNER_REQUEST:
            case ZBAR_QR_SCANNER_REQUEST:
                // Other result codes, and a cancel without data, are ignored.
                if (resultCode == Activity.RESULT_OK) {



                    // Requested before ResultActivity starts, so it may appear over the result
                    // screen once loaded.
                    ads.AdMobInterstitial1(Page4.this);



                    Intent i = new Intent(getApplicationContext(), ResultActivity.class);

                    i.putExtra("DATAID",data.getStringExtra("SCAN_RESULT"));


                    // A missing SCAN_RESULT_TYPE is passed on as 0.
                    i.putExtra("DATATYPE", data.getIntExtra("SCAN_RESULT_TYPE", 0));


                startActivity(i);
                } else if (resultCode == RESULT_CANCELED && data != null) {
                    String error = data.getStringExtra("ERROR_INFO");
                    // isEmpty covers both a missing and an empty ERROR_INFO, so no blank toast
                    // appears.
                    if (!TextUtils.isEmpty(error)) {
                        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

           startActivity(new Intent(getApplicationContext(), Page3.class)
                   .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }


}
