/*
 * Receives loaded app entries on the main thread once loading ends.
 */
package unnamed;

import java.util.Set;

public interface AppListDataView {

    void onDataLoaded(Set<AppEntry> entries);
}
