/*
 * Loads list rows in three AsyncTask steps. onPreExecute shows loading on the main thread;
 * doInBackground scans installed apps off it, keeping those that isListed accepts against the
 * saved whitelist and building each through createEntry; onPostExecute hands the set to the data
 * view. Subclasses change which apps qualify and the entry type by overriding isListed and
 * createEntry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Set;

public class WhiteListLoadTask extends AsyncTask<Void, Void, Set<WhiteListEntry>> {

    final Context context;
    private final WhiteListDataView dataView;
    private final WhiteListLoadingView loadingView;

    public WhiteListLoadTask(Context context, WhiteListDataView dataView, WhiteListLoadingView loadingView) {
        // Uses the application context so the task, which may outlive a screen, keeps no activity
        // reachable.
        this.context = context.getApplicationContext();
        this.dataView = dataView;
        this.loadingView = loadingView;
    }

    /**
     * By default keeps only whitelisted packages; AppLoadTask overrides this test.
     */
    protected boolean isListed(String packageName, Set<String> whiteList) {
        return whiteList.contains(packageName);
    }

    protected WhiteListEntry createEntry(String packageName, String label, Drawable icon) {
        return new WhiteListEntry(packageName, label, icon);
    }

    @Override
    protected void onPreExecute() {
        loadingView.showLoading();
    }

    @Override
    protected Set<WhiteListEntry> doInBackground(Void... params) {
        PackageManager packageManager = context.getPackageManager();
        // The whitelist is read once per run; saved names with no installed app never yield an
        // entry.
        Set<String> whiteList = AppSettings.getInstance(context).getWhiteList();
        // A HashSet keeps no order, so the result comes back unordered.
        Set<WhiteListEntry> entries = new HashSet<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if (isListed(info.packageName, whiteList)) {
                // Labels and icons are loaded here, off the main thread.
                entries.add(createEntry(info.packageName, info.loadLabel(packageManager).toString(),
                        info.loadIcon(packageManager)));
            }
        }
        return entries;
    }

    @Override
    protected void onPostExecute(Set<WhiteListEntry> entries) {
        dataView.onDataLoaded(entries);
    }
}
