/*
 * Sorts app entries in the same label order as WhiteListComparator.
 */
package unnamed;

import android.content.Context;

public class AppComparator extends WhiteListComparator {

    public AppComparator(Context context) {
        super(context);
    }
}
