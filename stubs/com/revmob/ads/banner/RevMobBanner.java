// Stand-in for the RevMob ad SDK's banner, which no registry here serves: a plain placeholder
// with the word "Ad".
package com.revmob.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class RevMobBanner extends TextView {
    public RevMobBanner(Context context) {
        super(context);
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
