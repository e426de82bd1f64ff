/*
 * Makes the same four bindings as the whitelist screen's unbinder, except that the list view comes
 * from the lv_whitelist_add id.
 */
package unnamed;

import butterknife.internal.Finder;

import com.pelnonex.ramcleaner.optimize.R;
import com.pelnonex.ramcleaner.optimize.activity.WhiteListAddActivity;

public class WhiteListAddActivityUnbinder<T extends WhiteListAddActivity> extends FieldUnbinder {

    public WhiteListAddActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        bind(R.id.lv_whitelist_add, "mListView");
        bind(R.id.progress_bar, "mProgressBar");
        bind(R.id.tv_no_item, "mTextView");
        bind(R.id.toolbar, "mToolbar");
    }
}
