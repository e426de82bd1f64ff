/*
 * Binds the tips screen's toolbar, scroll, pager_indicator, root layout and both buttons to public
 * fields, then routes the start button to goApp and the skip button to skipApp. The clicks are
 * wired last because they read the bound button fields.
 */
package unnamed;

import butterknife.internal.Finder;

import com.pelnonex.ramcleaner.optimize.R;
import com.pelnonex.ramcleaner.optimize.activity.UserTipActivity;

public class UserTipActivityUnbinder<T extends UserTipActivity> extends FieldUnbinder {

    public UserTipActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        bind(R.id.toolbar, "mToolbar");
        bind(R.id.scroll, "mScroll");
        bind(R.id.pager_indicator, "mCirclePageIndicator");
        bind(R.id.root_view, "mLayoutRoot");
        bind(R.id.btn_start, "mBtnGoApp");
        bind(R.id.skip, "mBtnSkip");
        onClick(target.mBtnGoApp, target::goApp);
        onClick(target.mBtnSkip, target::skipApp);
    }
}
