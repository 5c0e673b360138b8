/*
 * Relays each overridden nm callback to a replaceable delegate nm. setDelegate and every relay
 * synchronize on the same lock, so a callback never sees a half-swapped delegate. Callbacks that
 * arrive while no delegate is set are dropped silently.
 */
package unnamed;

public class LockedDelegate extends nm {

  public final Object lock = new Object();
  /**
   * Null until setDelegate runs; setting it back to null stops relaying.
   */
  public nm delegate;

  public final void setDelegate(nm baseListener) {
    synchronized (this.lock) {
      this.delegate = baseListener;
    }
  }

  @Override
  public void A() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        // The delegate runs while the lock is held, so a concurrent setDelegate waits until the
        // callback returns.
        this.delegate.A();
      }
    }
  }

  @Override
  public void C(int errorCode) {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.C(errorCode);
      }
    }
  }

  @Override
  public void G(vm adInstance) {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.G(adInstance);
      }
    }
  }

  @Override
  public void I() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.I();
      }
    }
  }

  @Override
  public void J() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.J();
      }
    }
  }

  @Override
  public void L() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.L();
      }
    }
  }

  @Override
  public void O() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.O();
      }
    }
  }
}
