/*
 * Records that startup finished by setting a flag in the same settings file that AppSettings uses;
 * each getInstance call makes a new tracker.
 */
package unnamed;

import android.content.Context;

public class StartupTracker {

    private final Context context;

    private StartupTracker(Context context) {
        this.context = context;
    }

    public static StartupTracker getInstance(Context context) {
        return new StartupTracker(context);
    }

    public void markStartupComplete() {
        AppSettings.getInstance(context).preferences.edit().putBoolean("startup_complete", true).apply();
    }
}
