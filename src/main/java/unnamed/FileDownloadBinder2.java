/*
 * Serves the download service's remote interface. Status queries, starts, pauses, shutdown and
 * clearing go straight to the DownloadTaskManager, and their results are returned unchanged.
 * Foreground calls go to the hosting service through a weak reference, so the binder never keeps
 * the service alive. Those calls do nothing once the service is gone. On each start command the
 * binder registers itself with the proxy's delegate adapter. Callback registration and
 * unregistration are ignored, and onBind returns null.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

/**
 * Service-side binder that forwards download requests to the task manager and
 * controls the foreground state of the hosting {@link FileDownloadService}.
 */
public class FileDownloadBinder2 extends ServiceCallbackInterface.Stub
        implements ServiceCallbacks {

    /**
     * Weak so that a destroyed service can be collected. Every use checks both the reference and
     * its target for null.
     */
    public final WeakReference<FileDownloadService> serviceRef;

    /**
     * Owns all download state. Every query in this binder is answered from it.
     */
    public final DownloadTaskManager taskManager;

    public FileDownloadBinder2(final WeakReference<FileDownloadService> serviceRef,
                               final DownloadTaskManager taskManager) {
        this.serviceRef = serviceRef;
        this.taskManager = taskManager;
    }

    @Override
    public boolean isTaskRunning(final int taskId) {
        return taskManager.isTaskRunning(taskId);
    }

    @Override
    public boolean isAnyTaskRunning() {
        return taskManager.isAnyTaskRunning();
    }

    @Override
    public long getSoFar(final int downloadId) {
        return taskManager.getSoFar(downloadId);
    }

    @Override
    public byte getStatus(final int downloadId) {
        return taskManager.getStatus(downloadId);
    }

    @Override
    public boolean pauseTask(final int downloadId) {
        return taskManager.pauseTask(downloadId);
    }

    @Override
    public void startTask(final String url, final String path,
                                 final boolean pathAsDirectory,
                                 final int callbackProgressTimes,
                                 final int callbackProgressMinIntervalMillis,
                                 final int autoRetryTimes,
                                 final boolean forceReDownload,
                                 final FileDownloadHeader header,
                                 final boolean isWifiRequired) {
        taskManager.startTask(url, path, pathAsDirectory, callbackProgressTimes,
                callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, header,
                isWifiRequired);
    }

    @Override
    public void setServiceForeground(boolean isForeground) {
        // Returns silently when the service has been collected, so the caller gets no signal that
        // nothing happened.
        if (serviceRef == null || serviceRef.get() == null) { return;}
        // The flag is passed unchanged to stopForeground. In that Android call the boolean says
        // whether to remove the notification.
        serviceRef.get().stopForeground(isForeground);
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, not just the first. The adapter can therefore be handed
        // this binder more than once.
        FileDownloadServiceProxy.getDelegateAdapter().register(this);
    }

    @Override
    public void stopService() {
        // Only shuts the task manager down. The hosting service itself is not stopped here.
        taskManager.shutdown();
    }

    @Override
    public boolean checkDownloading(String url, String path) {
        return taskManager.checkDownloading(url, path);
    }

    @Override
    public long getTotal(final int downloadId) {
        return taskManager.getTotal(downloadId);
    }

    @Override
    public void setNotification(int notificationId, Notification notification) {
        if (serviceRef == null || serviceRef.get() == null) { return;}
        // Uses the given id and notification to put the service in the foreground, after the same
        // liveness check as above.
        serviceRef.get().startForeground(notificationId, notification);
    }

    @Override
    public void clearAllTasks() {
        taskManager.clearAllTasks();
    }

    @Override
    public boolean isPending(final int downloadId) {
        return taskManager.isPending(downloadId);
    }

    /**
     * Left empty, so remote callbacks are never stored or notified by this binder.
     */
    @Override
    public void setCallbackRegistered(DownloadCallback2 stubCallback) {
    }

    @Override
    public void setCallbackUnregistered(DownloadCallback2 stubCallback) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Lets a caller receive this binder; onStartCommand passes it to such a register call.
     */
    public interface Registrar {
        void register(FileDownloadBinder2 binder);
    }
}
