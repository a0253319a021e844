/*
 * Launches the Capacitor bridge activity with the AndroidX splash screen, keeps window content
 * inside the system bars, and fades the splash out over 280 ms before removing it.
 */
package com.valbelia.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate so the splash theme is in place before the bridge sets
        // up its content.
        final SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        splashScreen.setOnExitAnimationListener(splashScreenView -> {
            ObjectAnimator fade = ObjectAnimator.ofFloat(splashScreenView.getView(), "alpha", 1f, 0f);
            fade.setDuration(280L);
            fade.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing only once the fade ends keeps the splash visible for the whole
                    // animation.
                    splashScreenView.remove();
                }
            });
            fade.start();
        });
    }
}
