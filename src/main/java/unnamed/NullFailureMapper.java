/*
 * Maps any failure, received as a Throwable, to a Deferred that is already resolved with null.
 */
package unnamed;

public final class NullFailureMapper implements AsyncTransform {
    public static final AsyncTransform INSTANCE = new NullFailureMapper();

    @Override
    public final Deferred apply(Object obj) {
        Throwable th = (Throwable) obj;
        return Deferreds.immediate(null);
    }
}
