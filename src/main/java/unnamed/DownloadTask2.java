/*
 * Declares a download task's queries for id, byte counts, status and error, plus pause and
 * recycle, with nested callbacks that start a task, classify a MessageSnapshot's state and build a
 * snapshot from a Throwable.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask2 extends DownloadTaskBase {
    int getId();

    void recycle();

    long getTotalBytes();

    long getSoFarBytes();

    byte getStatus();

    void pause();

    Throwable getThrowable();

    interface TaskStarter {
        void start();
    }

    interface SnapshotHandler {
        boolean isStarted(MessageSnapshot snapshot);

        boolean isRetry(MessageSnapshot snapshot);

        boolean isPending(MessageSnapshot snapshot);

        boolean isPaused(MessageSnapshot snapshot);

        DownloadRecord getRecord();

        MessageSnapshot toSnapshot(Throwable throwable);
    }
}
