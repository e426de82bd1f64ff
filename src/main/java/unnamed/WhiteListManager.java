/*
 * Holds the rows an adapter displays and the listener that taps are forwarded to. Every change to
 * the rows is followed by notifyDataSetChanged so the list redraws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The rows a list screen shows, and the listener that a tap on a row reaches. */
public class WhiteListManager {

    final List<WhiteListEntry> rows = new ArrayList<>();
    final LayoutInflater inflater;
    AdapterView.OnItemClickListener selectionListener;
    /**
     * Set by WhiteListAdapter's constructor; every row change below uses it, so an adapter must
     * exist first.
     */
    BaseAdapter adapter;

    public WhiteListManager(Context context, WhiteListLoadingView screen) {
        inflater = LayoutInflater.from(context);
    }

    public void setSelectionListener(AdapterView.OnItemClickListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Goes through setEntries so that clearing also notifies the adapter.
     */
    public void clear() {
        setEntries(new ArrayList<WhiteListEntry>());
    }

    public void setEntries(List<? extends WhiteListEntry> entries) {
        rows.clear();
        rows.addAll(entries);
        adapter.notifyDataSetChanged();
    }

    public void remove(WhiteListEntry entry) {
        // Matches by identity, since WhiteListEntry has no equals override; an entry that isn't
        // present leaves rows unchanged but still triggers a notification.
        rows.remove(entry);
        adapter.notifyDataSetChanged();
    }
}
