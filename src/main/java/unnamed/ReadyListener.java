/*
 * A JsEngine that can also be told when it is ready.
 */
package unnamed;

public interface ReadyListener extends JsEngine {
    void onReady();
}
