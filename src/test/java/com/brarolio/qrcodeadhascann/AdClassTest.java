/*
 * Checks AdClass's banner placement, interstitial timing, preference helpers and navigation
 * helpers against a bare Robolectric activity. JUnit builds a fresh instance for each test, so
 * every test gets its own activity and AdClass. Results are read back from views, the log, the
 * "MyPref" preferences and the activity's queue of started intents.
 */
package com.brarolio.qrcodeadhascann;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdClassTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final AdClass ads = new AdClass();

    @Test
    public void bannersGoIntoTheLastStrip() {
        // Two strips are made so the test can tell where the banners land: all three go into the
        // later strip and none into the earlier one.
        LinearLayout first = ads.layout_strip(activity);
        LinearLayout last = ads.layout_strip(activity);
        ads.AdMobBanner(activity);
        ads.AdMobBanner1(activity);
        ads.RevMobBanner(activity);
        assertEquals(0, first.getChildCount());
        assertEquals(3, last.getChildCount());
        assertTrue(last.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        ads.AdMobInterstitial(activity);
        // Nothing is shown before the main looper runs, because the load answer is posted there
        // and the show is expected only after it arrives.
        assertFalse(shown());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown());
    }

    /**
     * A show is detected by the line logged under the InterstitialAd tag, which carries the ad
     * unit id.
     */
    private boolean shown() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            if (item.msg.contains(ads.AD_UNIT_ID_full_page)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void preferenceRules() {
        // Missing keys read back as 0 for integers and as "1.0" for version.
        assertEquals(0, ads.sharedPreferenceReturning(activity, "count"));
        assertEquals("1.0", ads.sharedPreferenceReturningString(activity, "version"));
        ads.sharedPreferenceAccepting(activity, "count", 7);
        assertEquals(7, ads.sharedPreferenceReturningInteger(activity, "count"));
        // Both "INT" here and "int" below parse the value as an integer, while "String" stores
        // text and "float" stores nothing.
        ads.sharedPreferenceAcceptingIntegerAndString(activity, "INT", "level", "12");
        assertEquals(12, ads.sharedPreferenceReturning(activity, "level"));
        ads.sharedPreferenceAcceptingIntegerAndString(activity, "String", "version", "2.5");
        assertEquals("2.5", ads.sharedPreferenceReturningString(activity, "version"));
        ads.sharedPreferenceAcceptingIntegerAndString(activity, "float", "other", "3");
        assertFalse(activity.getSharedPreferences("MyPref", 0).contains("other"));
        try {
            // An unparsable integer throws NumberFormatException and leaves the stored 12 in
            // place.
            ads.sharedPreferenceAcceptingIntegerAndString(activity, "int", "level", "twelve");
            fail();
        } catch (NumberFormatException expected) {
            assertEquals(12, ads.sharedPreferenceReturning(activity, "level"));
        }
    }

    @Test
    public void rateMeOpensTheStorePage() {
        ads.rateMe(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brarolio.qrcodeadhascann",
                intent.getDataString());
    }

    @Test
    public void repetativeLinesOpensForOneToThree() {
        // Values 0 to 5 are tried, and only 1, 2 and 3 open the target. getNextStartedActivity
        // removes the intent it returns, so each round sees only its own start.
        for (int value = 0; value <= 5; value++) {
            ads.repetativeLines(value, activity, activity, Page1.class);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (value >= 1 && value <= 3) {
                assertEquals(Page1.class.getName(), intent.getComponent().getClassName());
            } else {
                assertNull(intent);
            }
        }
    }
}
