/*
 * Callback pair notified when something is shown and when it is hidden.
 */
package unnamed;

public interface AdLifecycleListener {
    void onShow();

    void onHide();
}
