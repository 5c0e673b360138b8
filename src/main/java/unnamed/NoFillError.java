/*
 * Load error that carries ErrorCode.NO_FILL with the caller's message.
 */
package unnamed;

public final class NoFillError extends AdLoadError {
    public NoFillError(String message) {
        super(ErrorCode.NO_FILL, message);
    }
}
