/*
 * Tap handler for the whitelist screen, plus the moveEntry step it shares with
 * AppSelectionListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.pelnonex.ramcleaner.optimize.activity.WhiteListActivity;

import java.util.List;

public class WhiteListSelectionListener implements AdapterView.OnItemClickListener {

    private final WhiteListActivity activity;

    public WhiteListSelectionListener(WhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passing false takes the tapped package off the whitelist.
        moveEntry(activity, WhiteListActivity.getWhiteList(activity), WhiteListActivity.getWhiteListManager(activity),
                position, false);
        WhiteListActivity.refreshEmptyView(activity);
    }

    /**
     * The given list and the manager's rows must hold the same entries in the same order, because
     * one position indexes both. With rows [alpha, Beta], position 0 removes alpha from both and
     * saves its package's new whitelist state.
     */
    static void moveEntry(Context context, List list, WhiteListManager manager, int position, boolean whiteListed) {
        WhiteListEntry entry = (WhiteListEntry) list.remove(position);
        AppSettings.getInstance(context).setWhiteListed(entry.packageName, whiteListed);
        manager.remove(entry);
    }
}
