package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Set;

/** Loads an entry for each installed app but this one and those on the whitelist. */
public class AppLoadTask extends WhiteListLoadTask {

    @SuppressWarnings("unchecked")
    public AppLoadTask(Context context, AppListDataView dataView, AppLoadingView loadingView) {
        // Every entry is an AppEntry (createEntry).
        super(context, entries -> dataView.onDataLoaded((Set) entries), loadingView);
    }

    @Override
    protected boolean isListed(String packageName, Set<String> whiteList) {
        return !whiteList.contains(packageName) && !packageName.equals(context.getPackageName());
    }

    @Override
    protected WhiteListEntry createEntry(String packageName, String label, Drawable icon) {
        return new AppEntry(packageName, label, icon);
    }
}
