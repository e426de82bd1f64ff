/*
 * Sort order for list rows, with the collator built once per comparator from the locale in the
 * context's configuration.
 */
package unnamed;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;

/** Orders entries by label in the user's locale, ignoring case. */
public class WhiteListComparator implements Comparator<WhiteListEntry> {

    private final Collator collator;

    public WhiteListComparator(Context context) {
        collator = Collator.getInstance(context.getResources().getConfiguration().locale);
        // SECONDARY keeps accent differences but drops case, so "alpha" sorts before "Beta" even
        // though plain string order puts capitals first.
        collator.setStrength(Collator.SECONDARY);
    }

    @Override
    public int compare(WhiteListEntry first, WhiteListEntry second) {
        return collator.compare(first.label, second.label);
    }
}
