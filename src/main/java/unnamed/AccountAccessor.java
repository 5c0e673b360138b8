/*
 * Exposes a remote call that returns an Android Account over Binder. Callers get an instance
 * through Stub.asInterface. It returns null for a null binder, and it returns the in-process
 * implementation when the binder has one registered under the descriptor string. Otherwise it
 * wraps the binder in Proxy, whose getAccount reads the Account out of the reply parcel. Both
 * sides must use the same descriptor string.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    abstract class Stub extends yy3 implements AccountAccessor {
        protected Stub() {
            super(null);
        }

        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof AccountAccessor) {
                return (AccountAccessor) iInterface;
            }
            return new Proxy(binder);
        }

        public static final class Proxy extends zy3 implements AccountAccessor {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                // Sends transaction code 2 with the parcel from C0. The reply parcel is recycled
                // only after the Account has been read, because a recycled parcel must not be
                // read.
                Parcel parcel = r1(2, C0());
                Account account = az3.a(parcel, Account.CREATOR);
                parcel.recycle();
                return account;
            }
        }
    }
}
