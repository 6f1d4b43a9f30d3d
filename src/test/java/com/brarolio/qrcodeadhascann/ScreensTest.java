/*
 * Runs each screen under Robolectric and checks where its buttons and back key lead, what it shows
 * online and offline, and how Exit1's rate dialog behaves. Robolectric gives each test a fresh
 * application, so preferences and network state start over every time. goOffline and a stored
 * onetime flag set up the cases that differ. open builds a screen through onResume, and opened
 * checks and consumes the screen's next start.
 */
package com.brarolio.qrcodeadhascann;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Asserts that the screen's last request opened target, and returns that intent. */
    static Intent opened(Activity screen, Class<?> target) {
        // Takes the intent off the queue, so the next call sees only later starts. If the screen
        // started nothing, this fails on the null intent.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void goOffline() {
        // AppStatus.isOnline reads a null active network as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void splashStoresOnetimeThenOpensExit1() throws InterruptedException {
        MainActivity splash = open(MainActivity.class);
        // The splash writes onetime = 1 during setup, before its timer fires.
        assertEquals(1, new AdClass().sharedPreferenceReturning(splash, "onetime"));
        Intent next = null;
        // Polls every 100 ms, for up to 5 s, for the splash to start Exit1.
        for (int waited = 0; next == null && waited < 5000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(Exit1.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exit1RateDialogOnlineHomeExitAndBack() {
        Exit1 exit1 = open(Exit1.class);
        assertNull(shadowOf(exit1).getNextStartedActivity()); // no "onetime": Page1 stays shut
        assertEquals(View.VISIBLE, exit1.findViewById(R.id.with_internet).getVisibility());
        assertEquals(View.INVISIBLE, exit1.findViewById(R.id.without_internet).getVisibility());
        // Online, this strip holds exactly one added view.
        assertEquals(1, ((ViewGroup) exit1.findViewById(R.id.recyclerView_layout)).getChildCount());

        // The back key leaves the rate dialog open, so only its buttons close it.
        exit1.dialog.onBackPressed();
        assertTrue(exit1.dialog.isShowing());
        exit1.dialog.findViewById(R.id.rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.brarolio.qrcodeadhascann",
                shadowOf(exit1).getNextStartedActivity().getDataString());
        assertFalse(exit1.dialog.isShowing());
        // Rating stores RATEME as false, and an Exit1 opened afterwards then builds no dialog at
        // all.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(exit1).getBoolean("RATEME", true));
        assertNull(open(Exit1.class).dialog);

        exit1.findViewById(R.id.home).performClick();
        // These flags make Home reuse an existing Page1 instead of stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                opened(exit1, Page1.class).getFlags());
        // Back alone does not finish Exit1; the exit button does.
        exit1.onBackPressed();
        assertFalse(exit1.isFinishing());
        exit1.findViewById(R.id.exit).performClick();
        assertTrue(exit1.isFinishing());
    }

    @Test
    public void exit1OfflineCloseDialogAndPanel() {
        // onetime can be written through any activity because it lands in the app's shared
        // preferences. With it set, Exit1 opens Page1 at once.
        new AdClass().sharedPreferenceAccepting(Robolectric.setupActivity(Activity.class), "onetime", 1);
        goOffline();
        Exit1 exit1 = open(Exit1.class);
        opened(exit1, Page1.class);
        assertEquals(View.INVISIBLE, exit1.findViewById(R.id.with_internet).getVisibility());
        assertEquals(View.VISIBLE, exit1.findViewById(R.id.without_internet).getVisibility());
        // Close also stores RATEME as false, the same as rating, but it starts nothing.
        exit1.dialog.findViewById(R.id.close).performClick();
        assertFalse(exit1.dialog.isShowing());
        assertNull(shadowOf(exit1).getNextStartedActivity());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(exit1).getBoolean("RATEME", true));
        // home1 and exit1 are the offline panel's buttons and do what home and exit do online.
        exit1.findViewById(R.id.home1).performClick();
        opened(exit1, Page1.class);
        exit1.findViewById(R.id.exit1).performClick();
        assertTrue(exit1.isFinishing());
    }

    @Test
    public void onlineNeedsAConnectedNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's default network counts as connected.
        assertTrue(AppStatus.getInstance(app).isOnline());
        // A network that is present but disconnected must still read as offline, because isOnline
        // needs isConnected and not just a non-null network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AppStatus.getInstance(app).isOnline());
    }

    @Test
    public void page1WallStartAndBack() {
        Page1 page1 = open(Page1.class);
        assertEquals(1, ((ViewGroup) page1.findViewById(R.id.recyclerView_layout)).getChildCount());
        // Online, Page1 adds one view to the wall strip and one to the Ad holder.
        assertEquals(1, ((ViewGroup) page1.findViewById(R.id.Ad)).getChildCount());
        page1.findViewById(R.id.start).performClick();
        opened(page1, About.class);
        assertTrue(page1.isFinishing());
        // Runs whatever the click posted to the main looper before the next Page1 is built.
        shadowOf(Looper.getMainLooper()).idle();

        page1 = open(Page1.class);
        page1.onBackPressed();
        opened(page1, Exit1.class);
        assertTrue(page1.isFinishing());

        goOffline();
        // Offline, Page1 hides the wall strip with GONE, so it takes no space.
        assertEquals(View.GONE, open(Page1.class).findViewById(R.id.recyclerView_layout).getVisibility());
    }

    @Test
    public void introNextAndBack() {
        // About's next button opens Page2 and finishes About, and its back key returns to Page1.
        Activity about = open(About.class);
        assertEquals(1, ((ViewGroup) about.findViewById(R.id.ad1)).getChildCount());
        about.findViewById(R.id.page2_next_button).performClick();
        opened(about, Page2.class);
        assertTrue(about.isFinishing());
        about = open(About.class);
        about.onBackPressed();
        opened(about, Page1.class);

        // Page2's back key goes to Exit1. The other back keys step one page back: Page3 to Page2
        // and Page4 to Page3.
        Activity page2 = open(Page2.class);
        page2.findViewById(R.id.page2_next_button).performClick();
        opened(page2, Page3.class);
        page2.onBackPressed();
        opened(page2, Exit1.class);

        Activity page3 = open(Page3.class);
        page3.findViewById(R.id.page3_next_button).performClick();
        opened(page3, Page4.class);
        page3.onBackPressed();
        opened(page3, Page2.class);

        Activity page4 = open(Page4.class);
        page4.onBackPressed();
        opened(page4, Page3.class);
    }
}
