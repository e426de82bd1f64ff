package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelnonex.ramcleaner.optimize.MainActivity;
import com.pelnonex.ramcleaner.optimize.activity.SplashActivity;

/** At the end of the intro, opens the main screen once the policy is accepted. */
public class IntroAnimatorListener extends AnimatorListenerAdapter {

    private final SplashActivity activity;

    public IntroAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A splash that Start has already left opens nothing more.
        if (!activity.isFinishing() && SplashActivity.getAppSettings(activity).isPolicyAccepted()) {
            SplashActivity.launch(activity, MainActivity.class);
            activity.finish();
        }
    }
}
