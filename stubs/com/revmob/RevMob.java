// Stand-in for the RevMob ad SDK, which no registry here serves. It makes no network call.
package com.revmob;

import android.app.Activity;
import android.util.Log;

import com.revmob.ads.banner.RevMobBanner;

public class RevMob {
    public static RevMob start(Activity activity) {
        return new RevMob();
    }

    public RevMobBanner createBanner(Activity activity) {
        return new RevMobBanner(activity);
    }

    public void showFullscreen(Activity activity) {
        Log.d("RevMob", "full-page ad shown over " + activity.getClass().getSimpleName());
    }
}
