/*
 * Binds the whitelist screen's list, progress bar, empty-state text and toolbar to public fields;
 * no clicks are wired here.
 */
package unnamed;

import butterknife.internal.Finder;

import com.pelnonex.ramcleaner.optimize.R;
import com.pelnonex.ramcleaner.optimize.activity.WhiteListActivity;

public class WhiteListActivityUnbinder<T extends WhiteListActivity> extends FieldUnbinder {

    public WhiteListActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        bind(R.id.lv_whitelist, "mListView");
        bind(R.id.progress_bar, "mProgressBar");
        bind(R.id.tv_no_item, "mTextView");
        bind(R.id.toolbar, "mToolbar");
    }
}
