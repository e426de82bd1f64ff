/*
 * Starts the splash intro just before the first frame draws, when the views already have their
 * laid-out sizes.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.pelnonex.ramcleaner.optimize.activity.SplashActivity;

public class IntroPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final SplashActivity activity;

    public IntroPreDrawListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so later frames don't restart the animation; returning true lets this
        // frame draw.
        activity.appIcon.getViewTreeObserver().removeOnPreDrawListener(this);
        SplashActivity.playIntroAnimation(activity);
        return true;
    }
}
