/*
 * Row adapter over an AppListManager; behaves exactly like WhiteListAdapter.
 */
package unnamed;

public class AppListAdapter extends WhiteListAdapter {

    public AppListAdapter(AppListManager manager) {
        super(manager);
    }
}
