/*
 * Entry type built by AppLoadTask; adds nothing to WhiteListEntry.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class AppEntry extends WhiteListEntry {

    public AppEntry(String packageName, String label, Drawable icon) {
        super(packageName, label, icon);
    }
}
