/*
 * Binder interface for a wrapped object. Its Stub registers the interface descriptor, and
 * asInterface turns an IBinder into a WrappedObject.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface WrappedObject extends IInterface {

  public static class Stub extends BinderStubBase implements WrappedObject {

    public static WrappedObject asInterface(IBinder iBinder) {
      // A null binder yields null. An in-process binder that already implements the interface is
      // returned directly, and any other binder is wrapped in a Proxy under the same descriptor.
      if (iBinder == null) {
        return null;
      }
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      if (iInterface instanceof WrappedObject) {
        return (WrappedObject) iInterface;
      }
      return new Proxy(iBinder);
    }

    public static final class Proxy extends BinderProxyBase implements WrappedObject {
      public Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
      }
    }

    public Stub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }
  }
}
