/*
 * Deprecated callback set for readiness, loading, errors, progress, retries, completion,
 * cancellation and generic AdEvent notifications.
 */
package unnamed;

@Deprecated
public interface LegacyListener {

    void onReady();

    void onLoad();

    void onError();

    void onEvent(AdEvent event);

    void onProgress(int progress);

    void onRetry();

    void onComplete();

    void onCancel();

}
