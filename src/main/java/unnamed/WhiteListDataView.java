/*
 * Receives loaded entries; WhiteListLoadTask calls it on the main thread.
 */
package unnamed;

import java.util.Set;

public interface WhiteListDataView {

    void onDataLoaded(Set<WhiteListEntry> entries);
}
