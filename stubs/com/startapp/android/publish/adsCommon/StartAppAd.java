// Stand-in for the StartApp ad SDK's full-page ad, which no registry here serves. It makes no
// network call, and its constructor touches no context: activities build it before onCreate.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void disableSplash() {
        Log.d("StartAppAd", "splash disabled");
    }

    public void loadAd() {
        Log.d("StartAppAd", "ad loaded");
    }

    public void showAd() {
        Log.d("StartAppAd", "ad shown");
    }
}
