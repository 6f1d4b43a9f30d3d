/*
 * Walks the screens as a chain. Each pass builds the activity named by the current intent,
 * collects its visible text and any dialog it newly put up, then waits for the next intent it
 * starts. The walk ends at the first screen that starts nothing within the wait.
 */
package com.brarolio.qrcodeadhascann;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric, its host here: opens the launcher activity, lets the splash's
 * timer pass, then opens each activity that the app asks for, printing each screen and its words.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The class comes from the intent's component name, and asSubclass fails at once if it
            // is not an Activity.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The latest dialog from before this screen is kept so that a dialog left over from an
            // earlier screen is not printed again.
            Dialog earlier = ShadowDialog.getLatestDialog();
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            StringBuilder words = new StringBuilder();
            collectWords(activity.getWindow().getDecorView(), words);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != earlier && dialog.isShowing()) {
                collectWords(dialog.getWindow().getDecorView(), words);
            }
            System.out.println(screen.getSimpleName() + ":" + words);
            // Polls every 100 ms for up to 5000 ms, which is at most 50 sleeps. A null intent
            // after that ends the outer loop.
            for (int waited = 0; waited < 5000 && (intent = shadowOf(app).getNextStartedActivity()) == null; waited += 100) {
                Thread.sleep(100);
            }
        }
    }

    static void collectWords(View view, StringBuilder words) {
        // isShown is false when this view or any of its ancestors is hidden, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons are TextViews too, so their labels are collected as well; each text is added
            // in square brackets.
            words.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
