/*
 * Launches MainActivity under Robolectric and checks the splash-screen handoff. A fake splash
 * screen is put into the activity's shadow before setup() so that it captures the exit listener
 * the activity registers. The test then checks the theme, fires that listener with a fresh view,
 * and drains queued UI work to check the final state.
 */
package com.valbelia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboSplashScreen;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchEndsInPostSplashThemeAndFadesSplashOut() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // A one-element array lets the anonymous class hand the listener back, because captured
        // locals must be effectively final.
        SplashScreen.OnExitAnimationListener[] exit = new SplashScreen.OnExitAnimationListener[1];
        // This must happen before setup(); otherwise nothing is captured and exit[0] stays null at
        // the call below.
        ReflectionHelpers.setField(shadowOf(controller.get()), "splashScreen", new RoboSplashScreen() {
            @Override
            public void setOnExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
                exit[0] = listener;
            }
        });
        MainActivity activity = controller.setup().get();
        assertEquals(R.style.AppTheme_NoActionBar, activity.getThemeResId());

        SplashScreenView view = new SplashScreenView.Builder(activity).build();
        exit[0].onSplashScreenExit(view);
        // Runs posted and delayed main-looper tasks, so anything the listener scheduled finishes
        // before alpha and visibility are read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(View.GONE, view.getVisibility());
    }
}
