/*
 * Remote-facing binder of a download service that answers task queries and control calls by
 * forwarding each to the shared TaskManager. Construction registers it with the MessageStation
 * singleton, so every MessageSnapshot posted there reaches onSnapshot and is fanned out through
 * broadcastSnapshot to each DownloadCallback2 added via setCallbackRegistered. Foreground
 * notification calls go through a weak reference to the FileDownloadService and do nothing once
 * that reference is null or cleared.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class FileDownloadBinder extends ServiceCallbackInterface.Stub implements MessageStation.Listener,
        ServiceCallbacks {
    /**
     * Remote listeners receiving snapshots; RemoteCallbackList drops entries whose process has
     * died, so unregistration is not the only way they leave.
     */
    public final RemoteCallbackList<DownloadCallback2> callbacks = new RemoteCallbackList<>();
    /**
     * Held weakly so this binder does not keep the service alive; each use re-reads it.
     */
    public final WeakReference<FileDownloadService> serviceRef;
    public final TaskManager taskManager;

    public FileDownloadBinder(final WeakReference<FileDownloadService> serviceWeakRef,
                              final TaskManager manager) {
        this.serviceRef = serviceWeakRef;
        this.taskManager = manager;
        // Registration happens before the binder is handed out, so snapshots produced as soon as
        // the first task starts can already be delivered.
        MessageStation.getInstance().register(this);
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder is itself the IBinder returned to clients, so every bind gets this same
        // instance.
        return this;
    }

    @Override
    public long getTotal(int id) throws RemoteException {
        return taskManager.getTotal(id);
    }

    @Override
    public long getSoFar(int id) throws RemoteException {
        return taskManager.getSoFar(id);
    }

    @Override
    public byte getStatus(int id) throws RemoteException {
        return taskManager.getStatus(id);
    }

    @Override
    public boolean isTaskRunning(int id) throws RemoteException {
        return taskManager.isRunning(id);
    }

    @Override
    public boolean isAnyTaskRunning() throws RemoteException {
        return taskManager.isAnyRunning();
    }

    @Override
    public void clearAllTasks() throws RemoteException {
        taskManager.clearAll();
    }

    @Override
    public boolean isPending(int id) throws RemoteException {
        return taskManager.isPending(id);
    }

    @Override
    public void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                          int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                          FileDownloadHeader header, boolean isWifiRequired) throws RemoteException {
        taskManager.start(url, path, pathAsDirectory, callbackProgressTimes,
                callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public boolean pauseTask(int id) throws RemoteException {
        return taskManager.pause(id);
    }

    @Override
    public boolean checkDownloading(String url, String path) throws RemoteException {
        return taskManager.isDownloading(url, path);
    }

    @Override
    public void stopService() throws RemoteException {
        taskManager.stop();
    }

    @Override
    public void setCallbackRegistered(DownloadCallback2 callback) throws RemoteException {
        callbacks.register(callback);
    }

    @Override
    public void setCallbackUnregistered(DownloadCallback2 callback) throws RemoteException {
        callbacks.unregister(callback);
    }

    @Override
    public void setNotification(int notificationId, Notification notification) throws RemoteException {
        // Both null checks are needed: the reference field can be null and a cleared reference
        // returns null from get.
        if (serviceRef == null || serviceRef.get() == null) {
            return;
        }

        serviceRef.get().startForeground(notificationId, notification);
    }

    @Override
    public void setServiceForeground(boolean callStopForeground) throws RemoteException {
        if (serviceRef == null || serviceRef.get() == null) {
            return;
        }

        // The flag is passed straight to stopForeground, which takes it as whether to remove the
        // notification.
        serviceRef.get().stopForeground(callStopForeground);
    }

    @Override
    public void onSnapshot(MessageSnapshot snapshot) {
        // Called by MessageStation for each posted snapshot; the returned callback count is not
        // used here.
        broadcastSnapshot(snapshot);
    }

    /**
     * Synchronized because RemoteCallbackList broadcasts cannot overlap, and finishBroadcast must
     * follow every beginBroadcast, which the finally ensures. Returns the callback count taken at
     * the start.
     */
    public final synchronized int broadcastSnapshot(MessageSnapshot snapshot) {

        int n = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    callbacks.getBroadcastItem(i).onSnapshot(snapshot);
                } catch (RemoteException e) {
                    // a failing callback is logged and the broadcast goes on
                    FileLogger.errorWithThrowable(this, e, "callback error");
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
        return n;
    }
}
