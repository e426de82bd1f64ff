/*
 * Wraps the private "settings" preferences file, which holds the policy flag and the whitelisted
 * package names. getInstance builds a new wrapper on each call, but every wrapper reads the same
 * file, so changes are shared across the app.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AppSettings {

    /**
     * Package-visible so StartupTracker can write its own key into the same file.
     */
    final SharedPreferences preferences;

    private AppSettings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public boolean isPolicyAccepted() {
        return preferences.getBoolean("policy_accepted", false);
    }

    public void setPolicyAccepted(boolean accepted) {
        preferences.edit().putBoolean("policy_accepted", accepted).apply();
    }

    public Set<String> getWhiteList() {
        // Copied because the set that getStringSet returns must not be modified; callers may
        // change the copy freely.
        return new HashSet<>(preferences.getStringSet("white_list", Collections.<String>emptySet()));
    }

    public void setWhiteListed(String packageName, boolean whiteListed) {
        Set<String> whiteList = getWhiteList();
        if (whiteListed) {
            whiteList.add(packageName);
        } else {
            whiteList.remove(packageName);
        }
        // Storing a new set instance rather than the one preferences returned is what makes the
        // change persist. Adding a name already present, or removing one that is absent, writes
        // back an unchanged set. apply updates memory at once, so the next getWhiteList already
        // sees the change.
        preferences.edit().putStringSet("white_list", whiteList).apply();
    }
}
