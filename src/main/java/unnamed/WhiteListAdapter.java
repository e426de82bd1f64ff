/*
 * List adapter that shows each row of a WhiteListManager as a single text line with the app icon
 * on its left. It reads rows straight from the manager, which calls back into it on every change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class WhiteListAdapter extends BaseAdapter {

    private final WhiteListManager manager;

    public WhiteListAdapter(WhiteListManager manager) {
        this.manager = manager;
        // Registers itself so the manager's setEntries and remove can notify it; the adapter must
        // exist before either is called.
        manager.adapter = this;
    }

    @Override
    public int getCount() {
        return manager.rows.size();
    }

    @Override
    public WhiteListEntry getItem(int position) {
        return manager.rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; simple_list_item_1 inflates a lone TextView, so
        // the cast holds.
        TextView row = (TextView) (convertView != null ? convertView
                : manager.inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(getItem(position).label);
        row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, null, null, null);
        return row;
    }

    public void attachTo(ListView listView) {
        // Looks the manager's listener up at tap time, so it may be set after attaching.
        listView.setOnItemClickListener((parent, view, position, id) ->
                manager.selectionListener.onItemClick(parent, view, position, id));
    }
}
