/*
 * Tap handler for the add screen: the tapped app leaves the activity's list and the visible rows
 * and is saved onto the whitelist, then the empty-state view is refreshed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnonex.ramcleaner.optimize.activity.WhiteListAddActivity;

public class AppSelectionListener implements AdapterView.OnItemClickListener {

    private final WhiteListAddActivity activity;

    public AppSelectionListener(WhiteListAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passing true puts the package on the whitelist; the whitelist screen's listener passes
        // false.
        WhiteListSelectionListener.moveEntry(activity, WhiteListAddActivity.getAppList(activity),
                WhiteListAddActivity.getAppListManager(activity), position, true);
        WhiteListAddActivity.refreshEmptyView(activity);
    }
}
