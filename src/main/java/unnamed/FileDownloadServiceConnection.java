/*
 * Routes download operations to a download service running in a separate process over Binder, and
 * falls back to LocalDownloader whenever the connection is not up. Each remote call catches
 * RemoteException, prints it and returns a failure value (false or 0) instead of throwing. The
 * four overrides at the end give the generic base the way to turn an IBinder into the service
 * interface and to create, register and unregister the callback. That callback, CallbackStub,
 * hands every MessageSnapshot the service pushes to SnapshotDispatcher.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

/**
 * Used to connect {@link com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService}.
 */
public class FileDownloadServiceConnection
        extends ServiceConnectionBase<FileDownloadServiceConnection.CallbackStub, ServiceCallbackInterface> {

    public FileDownloadServiceConnection() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public boolean pauseTask(int downloadId) {
        if (!isConnected()) return LocalDownloader.pauseTask(downloadId);

        try {
            return getService().pauseTask(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public byte getStatus(int downloadId) {
        if (!isConnected()) return LocalDownloader.getStatus(downloadId);

        try {
            return getService().getStatus(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean startTask(String downloadUrl, String path, boolean isPath, int callbackProgressTimes
            , int callbackProgressMs, int minIntervalUpdateSpeed
            , boolean ignoreHeadRequest, FileDownloadHeader headerMaker, boolean forceReDownload) {

        if (!isConnected()) {
            // The local fallback receives only the URL, the path and the isPath flag; the
            // progress, speed, header, head-request and re-download settings are dropped.
            return LocalDownloader.startTask(downloadUrl, path, isPath);
        }

        try {
            getService().startTask(downloadUrl, path, isPath, callbackProgressTimes
                    , callbackProgressMs, minIntervalUpdateSpeed, ignoreHeadRequest, headerMaker, forceReDownload);
            // true only means the remote call returned without a RemoteException; the service's
            // own result, if any, is not consulted.
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setServiceForeground(boolean foreground) {
        if (!isConnected()) {
            LocalDownloader.setServiceForeground(foreground);
            return;
        }

        try {
            getService().setServiceForeground(foreground);
        } catch (RemoteException e) {
            // A failed remote call is only printed, and the caller is not told.
            e.printStackTrace();
        }
    }

    @Override
    public ServiceCallbackInterface asService(IBinder service) {
        return ServiceCallbackInterface.Stub.asInterface(service);
    }

    @Override
    public CallbackStub createCallback() {
        return new CallbackStub();
    }

    @Override
    public void registerCallback(ServiceCallbackInterface service, CallbackStub callback) throws RemoteException {
        service.setCallbackRegistered(callback);
    }

    @Override
    public void unregisterCallback(ServiceCallbackInterface service, CallbackStub callback) throws RemoteException {
        service.setCallbackUnregistered(callback);
    }

    public static class CallbackStub extends DownloadCallback2.Stub {
        @Override
        public void onSnapshot(MessageSnapshot serializable) throws RemoteException {
            SnapshotDispatcher.getInstance().dispatch((MessageSnapshot) serializable);
        }
    }
}
