/*
 * Forwards the splash screen view to ContentActivity.removeSplashScreen when the system signals
 * that the splash screen is exiting.
 */
package de.ixvorix.bonus.ui;

import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView view) {
        ContentActivity.removeSplashScreen(view);
    }
}
