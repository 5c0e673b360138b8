/*
 * Handles a timeout for the nv2 future it holds. A run that obtains the input future clears
 * delegate, so any later run returns at once. If the input future is already done, its outcome
 * passes to the delegate through k. Otherwise the timer is read and nv2.J is given null, and the
 * delegate fails through j with an sv2 whose message starts with "Timed out". The input future is
 * cancelled in finally on that path.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TimeoutTask<V> implements Runnable {

  @NullableDecl public nv2<V> delegate;

  public TimeoutTask(nv2<V> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    nv2<V> localDelegate = delegate;
    if (localDelegate == null) {
      return;
    }

    ev2 localInputFuture = nv2.I(localDelegate);
    if (localInputFuture == null) {
      return;
    }

    this.delegate = null;
    if (localInputFuture.isDone()) {
      localDelegate.k(localInputFuture);
      return;
    }

    try {
      ScheduledFuture<?> timer = nv2.L(localDelegate);
      nv2.J(localDelegate, null);

      String message = "Timed out";
      String finalMessage;
      try {
        if (timer != null) {
          // getDelay is negative once the scheduled time has passed, so abs gives the lateness. A
          // delay of -15 ms appends "(timeout delayed by 15 ms after scheduled time)", while 10 ms
          // or less appends nothing.
          long overDelayMs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
          if (overDelayMs > 10) {
            message += " (timeout delayed by " + overDelayMs + " ms after scheduled time)";
          }
        }
        finalMessage = message + ": " + localInputFuture;
      } catch (Throwable e) {
        localDelegate.j(new sv2(message, null));
        throw e;
      }
      localDelegate.j(new sv2(finalMessage, null));
    } finally {
      localInputFuture.cancel(true);
    }
  }
}
