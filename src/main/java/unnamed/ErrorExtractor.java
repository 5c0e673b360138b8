package unnamed;

public final class ErrorExtractor {
  /**
   * Returns the failure held by the given future.
   */
  public static Throwable getError(FailureAwareFuture future) {
    // A null future throws NullPointerException here.
    return future.getFailure();
  }
}
