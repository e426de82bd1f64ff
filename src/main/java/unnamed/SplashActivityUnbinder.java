/*
 * Binds the splash screen's policy link, start button, icon, title and subtitle to public fields,
 * then sends taps on the link and the button to doPolicy and doStart.
 */
package unnamed;

import butterknife.internal.Finder;

import com.pelnonex.ramcleaner.optimize.R;
import com.pelnonex.ramcleaner.optimize.activity.SplashActivity;

public class SplashActivityUnbinder<T extends SplashActivity> extends FieldUnbinder {

    public SplashActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        bind(R.id.policy, "mPolicy");
        bind(R.id.btn_start, "mStart");
        bind(R.id.icon_splash, "appIcon");
        bind(R.id.app_name, "appTitle");
        bind(R.id.app_slogan, "appSubtitle");
        // Comes after the binds because it reads mPolicy and mStart.
        onClick(target.mPolicy, target::doPolicy);
        onClick(target.mStart, target::doStart);
    }
}
