/*
 * Defines the two-call binder contract a client uses to send numbered actions, each with an
 * optional Bundle, to the IM service, and to register the listener that receives results. On the
 * service side, Stub.onTransact unpacks each Parcel and calls the implementation. On the client
 * side, Proxy writes the same fields in the same order and blocks in transact until the reply
 * returns. asInterface chooses between the two, so in-process callers skip parceling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Request channel from a client to the IM service (IpcService), in the form the AIDL compiler
 * gives an interface (Stub on the service side, Proxy on the client side).
 */
public interface IIpcService extends IInterface {

    void sendAction(int requestCode, Bundle params) throws RemoteException;

    void setMessageActionListener(IMessageActionListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IIpcService {
        public static final String DESCRIPTOR = "unnamed.IIpcService";
        /**
         * These codes are each method's identity on the wire. Stub and Proxy must use the same
         * values, so renumbering breaks callers built against the old ones.
         */
        static final int TRANSACTION_sendAction = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setMessageActionListener = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the object itself when the binder lives in this
         * process and carries DESCRIPTOR. Otherwise returns a Proxy that marshals every call
         * across processes.
         */
        public static IIpcService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IIpcService) {
                return (IIpcService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendAction: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestCode = data.readInt();
                    // A leading int says whether a Bundle follows: 0 means null, and nonzero means
                    // the parceled Bundle comes next, matching the 1 or 0 the Proxy writes.
                    Bundle params = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    sendAction(requestCode, params);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMessageActionListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder and is wrapped through
                    // IMessageActionListener.Stub.asInterface, so a null binder becomes a null
                    // listener.
                    setMessageActionListener(IMessageActionListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements IIpcService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendAction(int requestCode, Bundle params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The write order must match what onTransact reads: token, request code,
                    // Bundle flag, then the Bundle.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestCode);
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_sendAction, data, reply, 0);
                    // Rethrows on the caller's side any exception the service wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    // Both parcels come from a pool and are returned in finally, even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMessageActionListener(IMessageActionListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(TRANSACTION_setMessageActionListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
