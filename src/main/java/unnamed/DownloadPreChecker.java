/*
 * Static checks run before a download, each returning true once it has dispatched a message
 * through MessageDispatcher for the given task id, and false when it dispatched nothing.
 * checkPathConflict asks the chain for a conflict code on the target path. checkExistingFile looks
 * for a file already on disk. handleExistingModel lets the chain decide whether a stored model can
 * be reused. The nested interfaces declare hooks for opening a stream, starting, checking reuse
 * and creating a writer.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class DownloadPreChecker {

    /**
     * Holds a Context in a static field, which the lint suppression covers; getAppContext returns
     * null until setAppContext has been called.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        DownloadPreChecker.appContext = appContext;
    }

    public static boolean checkPathConflict(final int id, final long requestStartOffset, final String targetFilePath,
                                            String tempPath, final DownloadStateChecker chain) {
        // If either path is null no check is made, so the method reports no conflict and
        // dispatches nothing.
        if (targetFilePath == null || tempPath == null) {
            return false;
        }

        int conflictCode = chain.getConflictCode(targetFilePath, id);
        // Any nonzero code counts as a conflict and is carried inside the PathConflictException,
        // together with both paths.
        if (conflictCode != 0) {
            MessageDispatcher.getInstance().dispatch(com.liulishuo.filedownloader.message.a.b(id, requestStartOffset, new PathConflictException(conflictCode, targetFilePath, tempPath)));
            return true;
        }
        return false;
    }

    public static boolean checkExistingFile(final int id, final String targetFilePath,
                                            final boolean ignoreFinishedReuseOldFilePath, final boolean supportPatch) {
        // When this flag is set, an existing file is ignored and the file system is not touched at
        // all.
        if (ignoreFinishedReuseOldFilePath) {
            return false;
        }

        if (targetFilePath == null) {
            return false;
        }

        final File precalculatedFile = new File(targetFilePath);
        if (precalculatedFile.exists()) {
            MessageDispatcher.getInstance().dispatch(com.liulishuo.filedownloader.message.a.a(id, precalculatedFile, supportPatch));
            return true;
        }

        return false;
    }

    public static boolean handleExistingModel(final int id, final FileDownloadModel model,
                                              final DownloadStateChecker chain, final boolean supportPatch) {
        if (!chain.canReuse(model)) {
            return false;
        }
        MessageDispatcher.getInstance().dispatch(com.liulishuo.filedownloader.message.a.c(id, model.g(), model.k(), supportPatch));
        return true;
    }

    /**
     * 把网络连接抽象为1个接口
     */
    public interface StreamOpener {
        HttpConnection openStream(String etag) throws IOException;
    }

    public interface StartCallback {
        int onStart(int startOffset, String etag, String url, long range);
    }

    public interface ReuseChecker {
        int isReusable(String path, String tempPath, boolean patchSupport);

        int tryReuse(int id, String path, String tempPath, boolean patchSupport);
    }

    public interface FileStreamFactory {
        RandomWriter create(File file) throws IOException;

        boolean isAvailable();
    }

}
