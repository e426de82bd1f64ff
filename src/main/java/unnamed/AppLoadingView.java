/*
 * Loading callback type for the app list; declares nothing beyond showLoading.
 */
package unnamed;

public interface AppLoadingView extends WhiteListLoadingView {
}
