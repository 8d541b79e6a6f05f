/*
 * Defines the binder callback the IM service uses to report whether a numbered action succeeded or
 * failed, with an optional result Bundle. Stub turns incoming transactions into the two methods on
 * the client's side, and Proxy turns method calls into transactions on the service's side.
 * asInterface chooses between them by whether the binder is local. Both directions use one layout:
 * interface token, request code, a null flag, then the Bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result channel from the IM service back to its client, in the form the AIDL compiler gives an
 * interface (Stub on the receiving side, Proxy on the calling side).
 */
public interface IMessageActionListener extends IInterface {

    void onActionSuccess(int requestCode, Bundle result) throws RemoteException;

    void onActionFailure(int requestCode, Bundle result) throws RemoteException;

    abstract class Stub extends Binder implements IMessageActionListener {
        public static final String DESCRIPTOR = "unnamed.IMessageActionListener";
        /**
         * Stub and Proxy must use the same values, because the code alone tells success from
         * failure on the wire.
         */
        static final int TRANSACTION_onActionSuccess = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onActionFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMessageActionListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMessageActionListener) {
                return (IMessageActionListener) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onActionSuccess:
                // Both codes share one parse because their payloads are identical; only the method
                // dispatched afterwards differs.
                case TRANSACTION_onActionFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestCode = data.readInt();
                    // A flag of 0 means the result was null; any other value means a parceled
                    // Bundle follows.
                    Bundle result = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    if (code == TRANSACTION_onActionSuccess) {
                        onActionSuccess(requestCode, result);
                    } else {
                        onActionFailure(requestCode, result);
                    }
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements IMessageActionListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onActionSuccess(int requestCode, Bundle result) throws RemoteException {
                call(TRANSACTION_onActionSuccess, requestCode, result);
            }

            @Override
            public void onActionFailure(int requestCode, Bundle result) throws RemoteException {
                call(TRANSACTION_onActionFailure, requestCode, result);
            }

            /**
             * Shared by both callbacks, with only the transaction code changing. Flags 0 make
             * transact wait until the receiver has run the method.
             */
            private void call(int code, int requestCode, Bundle result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestCode);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(code, data, reply, 0);
                    // Rethrows here any exception the receiving side wrote into the reply.
                    reply.readException();
                } finally {
                    // The pooled parcels are returned in finally, even when transact throws a
                    // RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
