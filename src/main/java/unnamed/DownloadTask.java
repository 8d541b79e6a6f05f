/*
 * Declares the read-only view of one download task. It covers source and destination (url, path,
 * filename, mime type), progress counters, state flags and a status byte, retry limits, priority,
 * tag and listener, plus start() and two setters that return a DownloadTask. Nested interfaces
 * describe a controller wrapping an origin task with lifecycle checks, release and recycle, a
 * change listener, an index source and begin/finish/cancel callbacks.
 */
package unnamed;

/**
 * 简单任务抽象：文件存放路径和名称，文件下载路径，唯一的标识
 */
public interface DownloadTask {


    long getDownloadedBytes();

    boolean isPaused();

    boolean isFinished();

    String getUrl();

    int getConnectionCount();


    Throwable getException();

    int getRetryCount();

    String getFilename();


    int getId();

    DownloadCallbackBase getListener();

    String getPath();

    byte getStatus();

    Object getTag();

    IndexProvider getStatusProvider();

    boolean isCancelled();

    int getSegmentCount();

    boolean isChunked();

    int getMaxRetry();

    int getPriority();

    String getMimeType();

    // 获取当前文件总的大小
    long getTotalSize();

    // 设置下载任务监听器
    DownloadTask setListener(DownloadCallbackBase listener);

    int getCurrentOffset();

    int start();

    /**
     * Whether the downloaded file supports breakpoint resume.
     */
    boolean isResumable();

    /**
     * Like setListener, this returns a DownloadTask, so the two setters can be chained.
     */
    DownloadTask setPath(String path);

    public interface TaskController {

        void onPrepare();

        boolean isReleased();

        boolean isDeleted();

        boolean isCompleted();

        void reset();

        int getIndex();

        // 获取任务控制器中的源任务对象
        DownloadTask getOrigin();

        // 查看任务控制器是否具备该flag位。
        boolean hasFlag(int flag);

        Object getAttachment();

        // 释放资源
        void release();

        void recycle();

        DownloadTask2.SnapshotHandler getHeaderInfo();
    }

    // DownloadTask改变的监听器
    public interface TaskChangeListener{
        // 表明这个任务对象有变化。
        void onTaskChanged(DownloadTask downloadTask);
    }


    public interface IndexProvider {

        int getIndex();
    }


    public interface DownloadCallback{
        void onBegin();

        void onFinish();

        void onCancel();
    }
}
