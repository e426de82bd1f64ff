/*
 * Row data holding a package name, a display label and an icon. There is no equals override, so
 * lists match entries by identity.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class WhiteListEntry {

    public final String packageName;
    public final String label;
    public final Drawable icon;

    public WhiteListEntry(String packageName, String label, Drawable icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }
}
