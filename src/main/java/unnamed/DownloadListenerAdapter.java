/*
 * Base for download callbacks that makes subclasses implement started, blockComplete and
 * completed, which take long byte counts, while giving empty bodies to every other event so a
 * subclass overrides only the ones it needs.
 */
package unnamed;

public abstract class DownloadListenerAdapter extends DownloadCallbackBase {
    public abstract void blockComplete(DownloadTask task, long soFarBytes, long totalBytes);

    public void resume(DownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
    }

    public abstract void completed(DownloadTask task, long soFarBytes, long totalBytes);

    public void error(DownloadTask task, Throwable ex, int retryingTimes, long soFarBytes) {
    }

    /**
     * The int-based overrides do nothing, so events reported through them are dropped unless a
     * subclass overrides them.
     */
    @Override
    public void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    @Override
    public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public abstract void started(DownloadTask task, long soFarBytes, long totalBytes);

    @Override
    public void retry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
    }
}
