// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves: a plain
// placeholder of the banner's size with the word "Ad". It makes no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        int width = size.widthDp == AdSize.FULL_WIDTH ? ViewGroup.LayoutParams.MATCH_PARENT
                : Math.round(size.widthDp * density);
        setLayoutParams(new ViewGroup.LayoutParams(width, Math.round(size.heightDp * density)));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.d("AdView", "banner " + adUnitId + " loaded");
    }
}
