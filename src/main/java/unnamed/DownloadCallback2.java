/*
 * Binder IPC contract with one one-way call, onSnapshot, that passes a MessageSnapshot between
 * processes. Stub is the receiving side: it registers itself under DESCRIPTOR, and its onTransact
 * unpacks an incoming parcel and calls the subclass's onSnapshot. Proxy2 is the sending side: it
 * wraps a remote IBinder and writes the interface token, a presence flag and the snapshot into a
 * parcel. asInterface chooses between the two.
 */
package unnamed;

import android.os.IBinder;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * Binder的接口定义
 * 供客户端与服务器端通信时使用<br/>
 * Binder interface definition.Used by client and server to communicate.<br/>
 */
public interface DownloadCallback2 extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements DownloadCallback2 {
        private static final java.lang.String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IFileDownloadIPCCallback interface,
         * generating a proxy if needed.
         */
        public static DownloadCallback2 asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local match means the binder lives in this process, so that object is returned as
            // it is and nothing is parceled.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof DownloadCallback2))) {
                return ((DownloadCallback2) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, so the other side can check which
                // interface it reached.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSnapshot: {
                    // Rejects a parcel whose leading token is not DESCRIPTOR, the token Proxy2
                    // writes first.
                    data.enforceInterface(DESCRIPTOR);
                    MessageSnapshot _arg0;
                    // The int before the snapshot is a presence flag: 0 means null, and any other
                    // value means a parceled snapshot follows.
                    if ((0 != data.readInt())) {
                        _arg0 = MessageSnapshot.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onSnapshot(_arg0);
                    return true;
                }
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements DownloadCallback2 {
            public android.os.IBinder mRemote;

            public Proxy2(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onSnapshot(MessageSnapshot snapshot) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((snapshot != null)) {
                        _data.writeInt(1);
                        snapshot.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, so no reply parcel is
                    // used.
                    mRemote.transact(Stub.TRANSACTION_onSnapshot, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

        }

        static final int TRANSACTION_onSnapshot = (IBinder.FIRST_CALL_TRANSACTION + 0);

    }

    public void onSnapshot(MessageSnapshot snapshot) throws android.os.RemoteException;

}
