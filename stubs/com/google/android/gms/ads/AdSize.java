// Stand-in for the Google Mobile Ads SDK's AdSize, which no registry here serves.
package com.google.android.gms.ads;

public final class AdSize {
    public static final int FULL_WIDTH = -1;

    /** A standard banner, 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The full width of the screen by 50 dp; FULL_WIDTH stands for the width. */
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
