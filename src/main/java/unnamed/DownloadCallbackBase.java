package unnamed;

/**
 * The callbacks a DownloadTask reports its progress to: pending, started, connected, progress,
 * blockComplete, retry, then completed, paused, error or warn (a task of the same URL and path
 * already runs). The steps a listener must handle are abstract; the others do nothing here.
 */
public abstract class DownloadCallbackBase {

    public abstract void pending(DownloadTask task, int soFarBytes, int totalBytes);

    public void started(DownloadTask task) {
    }

    public void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    public abstract void progress(DownloadTask task, int soFarBytes, int totalBytes);

    public void blockComplete(DownloadTask task) {
    }

    public void retry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
    }

    public abstract void completed(DownloadTask task);

    public abstract void paused(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void error(DownloadTask task, Throwable e);

    public abstract void warn(DownloadTask task);
}
