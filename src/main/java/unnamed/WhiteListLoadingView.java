/*
 * Callback the load task fires on the main thread before loading starts.
 */
package unnamed;

public interface WhiteListLoadingView {

    void showLoading();
}
