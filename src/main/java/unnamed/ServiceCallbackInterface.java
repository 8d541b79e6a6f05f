/*
 * Defines a binder interface for a download service together with both ends of its wire format.
 * Stub is the receiving side: onTransact checks the interface token, reads the arguments for each
 * transaction code in a fixed order, calls the implementation and writes back a status and a
 * result. Proxy2 is the calling side: each method writes the token and its arguments in that same
 * order, transacts, and reads the status and result back. Both ends must agree on DESCRIPTOR, on
 * every transaction code and on every field order; otherwise calls fail the token check or read
 * misplaced values. setCallbackRegistered, setCallbackUnregistered and setServiceForeground are
 * one-way: the caller does not wait and no reply is written.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface ServiceCallbackInterface extends IInterface {
    /**
     * Hands a callback binder to the service. Through Proxy2 this is sent one-way, so it returns
     * before the service has processed it.
     */
    void setCallbackRegistered(DownloadCallback2 callback) throws RemoteException;

    void setCallbackUnregistered(DownloadCallback2 callback) throws RemoteException;

    /**
     * Through Proxy2 each of these queries blocks until the service replies with a status followed
     * by the answer.
     */
    boolean isTaskRunning(int downloadId) throws RemoteException;

    boolean checkDownloading(String url, String targetFilePath) throws RemoteException;

    /**
     * The status travels as a single byte, while the so-far and total counts travel as longs.
     */
    byte getStatus(int downloadId) throws RemoteException;
    long getSoFar(int downloadId) throws RemoteException;
    long getTotal(int downloadId) throws RemoteException;

    boolean isPending(int downloadId) throws RemoteException;

    boolean isAnyTaskRunning() throws RemoteException;

    /**
     * Two-way through Proxy2, so it returns only after the service has run it, and an exception
     * the service reports is rethrown.
     */
    void clearAllTasks() throws RemoteException;

    /**
     * The notification may be null; it is preceded on the wire by a presence int of 1 or 0.
     */
    void setNotification(int notificationId, Notification notification) throws RemoteException;

    /**
     * start download with header.
     */
    void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                   int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                   FileDownloadHeader header,
                   boolean isWifiRequired) throws RemoteException;

    /**
     * Returns the service's boolean answer, which is carried as an int of 1 or 0.
     */
    boolean pauseTask(int downloadId) throws RemoteException;

    /**
     * One-way; the service writes no reply.
     */
    void setServiceForeground(boolean isForeground) throws RemoteException;

    /**
     * Two-way, so the caller waits for the service to handle it.
     */
    void stopService() throws RemoteException;

    /**
     * Extend this on the serving side and implement the interface methods; the binder framework
     * calls onTransact for each incoming call.
     */
    abstract class Stub extends Binder implements ServiceCallbackInterface {

        /**
         * A null binder returns null. A binder from the same process returns its local object, so
         * calls skip parceling entirely; any other binder is wrapped in a new Proxy2.
         */
        public static ServiceCallbackInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (((iIn != null) && (iIn instanceof ServiceCallbackInterface))) {
                return ((ServiceCallbackInterface) iIn);
            }
            return new Proxy2(obj);
        }

        /**
         * Written as the token by every proxy call and checked by enforceInterface, so a peer
         * using a different string fails every call.
         */
        private static final String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCService";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION and do not follow declaration order;
         * isTaskRunning, for example, is offset 13. Both ends must use the same table, so changing
         * a single value breaks calls with any peer that still uses the old table.
         */
        static final int TRANSACTION_setCallbackRegistered= (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_setCallbackUnregistered = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_checkDownloading = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_startTask = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_pauseTask = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_clearAllTasks = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_isPending = (IBinder.FIRST_CALL_TRANSACTION + 6);

        static final int TRANSACTION_getSoFar = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getTotal = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getStatus = (IBinder.FIRST_CALL_TRANSACTION + 9);

        static final int TRANSACTION_isAnyTaskRunning = (IBinder.FIRST_CALL_TRANSACTION + 10);

        static final int TRANSACTION_setNotification = (IBinder.FIRST_CALL_TRANSACTION + 11);

        static final int TRANSACTION_setServiceForeground = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_isTaskRunning = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_stopService = (IBinder.FIRST_CALL_TRANSACTION + 14);


        /**
         * attachInterface lets queryLocalInterface, called from asInterface, find this object for
         * callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by transaction code. Each branch calls enforceInterface before reading
         * arguments, which consumes the token the proxy wrote. Codes not handled here fall through
         * to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // The callback arrives as a strong binder and is wrapped through
                // DownloadCallback2.Stub.asInterface. No status is written because the proxy sends
                // this call one-way, with no reply parcel.
                case TRANSACTION_setCallbackRegistered: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadCallback2 _arg0;
                    _arg0 = DownloadCallback2.Stub.asInterface(data.readStrongBinder());
                    this.setCallbackRegistered(_arg0);
                    return true;
                }
                case TRANSACTION_setCallbackUnregistered: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadCallback2 _arg0;
                    _arg0 = DownloadCallback2.Stub.asInterface(data.readStrongBinder());
                    this.setCallbackUnregistered(_arg0);
                    return true;
                }

                // writeNoException comes before the result because the proxy calls readException
                // first and only then reads the int.
                case TRANSACTION_isTaskRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean _result = this.isTaskRunning(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                // Reads url and then path, matching the proxy's write order.
                case TRANSACTION_checkDownloading: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    boolean _result = this.checkDownloading(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }

                // Reads nine values in the proxy's order: url, path, pathAsDirectory, progress
                // times, minimum interval, retry count, force flag, header and wifi flag. Booleans
                // arrive as ints, and any non-zero value means true.
                case TRANSACTION_startTask: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    boolean _arg2;
                    _arg2 = (0 != data.readInt());
                    int _arg3;
                    _arg3 = data.readInt();
                    int _arg4;
                    _arg4 = data.readInt();
                    int _arg5;
                    _arg5 = data.readInt();
                    boolean _arg6;
                    _arg6 = (0 != data.readInt());
                    FileDownloadHeader _arg7;
                    // A leading int of 0 means the proxy had a null header, and no header bytes
                    // follow it.
                    if ((0 != data.readInt())) {
                        _arg7 = FileDownloadHeader.CREATOR.createFromParcel(data);
                    } else {
                        _arg7 = null;
                    }
                    boolean _arg8;
                    _arg8 = (0 != data.readInt());
                    this.startTask(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pauseTask: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean _result = this.pauseTask(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                // Nothing is read beyond the token, and only a status is written back.
                case TRANSACTION_clearAllTasks: {
                    data.enforceInterface(DESCRIPTOR);
                    this.clearAllTasks();
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_isPending: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean _result = this.isPending(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }

                // Counts go back as longs, which the proxy reads with readLong.
                case TRANSACTION_getSoFar: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    long _result = this.getSoFar(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getTotal: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    long _result = this.getTotal(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                // The status is written with writeByte, which Proxy2.getStatus matches with
                // readByte.
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    byte _result = this.getStatus(_arg0);
                    reply.writeNoException();
                    reply.writeByte(_result);
                    return true;
                }

                case TRANSACTION_isAnyTaskRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isAnyTaskRunning();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }

                // The notification uses the same presence-int layout as the header in startTask; a
                // 0 gives null.
                case TRANSACTION_setNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    Notification _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Notification.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.setNotification(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // One-way, so no status is written and reply is left unused.
                case TRANSACTION_setServiceForeground: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.setServiceForeground(_arg0);
                    return true;
                }

                case TRANSACTION_stopService: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopService();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }


        /**
         * Turns each interface call into a transaction on the held remote binder. asBinder returns
         * that binder, so passing the proxy onward passes the original remote reference.
         */
        public static class Proxy2 implements ServiceCallbackInterface {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setCallbackRegistered(DownloadCallback2 callback) throws RemoteException {
                // A null callback is written as a null binder. With FLAG_ONEWAY and a null reply
                // parcel, transact returns without waiting, and the data parcel is recycled in
                // finally even when transact throws.
                android.os.Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    remote.transact(TRANSACTION_setCallbackRegistered, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setCallbackUnregistered(DownloadCallback2 callback) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    remote.transact(TRANSACTION_setCallbackUnregistered, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Two-way: transact blocks until the service replies. readException rethrows an
             * exception the service wrote instead of a clean status; otherwise the int result
             * follows, and any non-zero value reads as true.
             */
            @Override
            public boolean isTaskRunning(int downloadId) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    remote.transact(TRANSACTION_isTaskRunning, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes url and then path, the order in which the stub reads them.
             */
            @Override
            public boolean checkDownloading(String url, String path) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    _data.writeString(path);
                    remote.transact(TRANSACTION_checkDownloading, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Reads exactly one byte, the width the stub wrote with writeByte.
             */
            @Override
            public byte getStatus(int downloadId) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                byte _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    remote.transact(TRANSACTION_getStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Both parcels are recycled in finally, so they return to the pool even when transact
             * or readException throws.
             */
            @Override
            public long getSoFar(int downloadId) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    remote.transact(TRANSACTION_getSoFar, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getTotal(int downloadId) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    remote.transact(TRANSACTION_getTotal, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isPending(int downloadId) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    remote.transact(TRANSACTION_isPending, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends only the token, since this query takes no arguments.
             */
            @Override
            public boolean isAnyTaskRunning() throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isAnyTaskRunning, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * For a null header with every boolean false, the parcel holds: token, url, path, 0,
             * the three ints, 0, then 0 for the absent header and 0 for wifi. The reply carries
             * only the status.
             */
            @Override
            public void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                                  int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                                  FileDownloadHeader header,

                                  boolean isWifiRequired) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    _data.writeString(path);
                    _data.writeInt(((pathAsDirectory) ? (1) : (0)));
                    _data.writeInt(callbackProgressTimes);
                    _data.writeInt(callbackProgressMinIntervalMillis);
                    _data.writeInt(autoRetryTimes);
                    _data.writeInt(((forceReDownload) ? (1) : (0)));
                    // The presence int tells the stub whether header bytes follow.
                    if (header != null) {
                        _data.writeInt(1);
                        header.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(((isWifiRequired) ? (1) : (0)));
                    remote.transact(TRANSACTION_startTask, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean pauseTask(int downloadId) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    remote.transact(TRANSACTION_pauseTask, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Waits for the service and, through readException, rethrows any exception it
             * reported.
             */
            @Override
            public void clearAllTasks() throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_clearAllTasks, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            /**
             * notification.writeToParcel runs only after a presence int of 1 has been written.
             */
            @Override
            public void setNotification(int notificationId, Notification notification) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(notificationId);
                    if (notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_setNotification, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One-way like callback registration, so no reply parcel is obtained and none is
             * passed to transact.
             */
            @Override
            public void setServiceForeground(boolean isForeground) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isForeground) ? (1) : (0)));
                    remote.transact(TRANSACTION_setServiceForeground, _data, null,
                            FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Two-way, so it returns only after the service has handled the call or reported an
             * exception.
             */
            @Override
            public void stopService() throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stopService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
