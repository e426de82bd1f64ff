/*
 * Row holder for the app list; adds nothing to WhiteListManager.
 */
package unnamed;

import android.content.Context;

public class AppListManager extends WhiteListManager {

    public AppListManager(Context context, AppLoadingView screen) {
        super(context, screen);
    }
}
