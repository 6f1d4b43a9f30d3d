// Stand-in for the StartApp ad SDK's set-up call, which no registry here serves.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
        Log.d("StartAppSDK", "init " + developerId + " " + appId + " " + returnAds);
    }
}
