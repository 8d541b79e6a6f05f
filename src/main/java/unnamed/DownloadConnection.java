/*
 * Declares a link to a download service: the status byte and running state of a task by id,
 * whether tasks are pending, and starting a URL-to-path download with re-download,
 * progress-callback, retry, directory, header and Wi-Fi options, plus binding, keep-alive and
 * connection state.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadConnection {

    byte getStatus(final int id);

    boolean isTaskRunning(final int id);

    boolean hasPendingTasks();

    boolean startTask(final String url, final String path,
                      final boolean forceReDownload, final int callbackProgressTimes,
                      final int callbackProgressMinIntervalMillis, final int autoRetryTimes,
                      final boolean pathAsDirectory,
                      FileDownloadHeader header, final boolean isWifiRequired);

    void bindService(Context context);

    void setKeepAlive(boolean isKeepAlive);

    boolean isConnected();

}
