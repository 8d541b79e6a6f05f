/*
 * Storage contract for download task records as FileDownloadModel and per-task ConnectionInfo
 * entries. Most operations take an int identifying the task. ModelList is an iterable collection
 * of models with add, remove and update hooks.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface TaskDatabase {
    void clear();

    boolean remove(int i);

    /**
     * These hooks take the same models and ints as the outer methods, so an implementation can
     * mirror its changes into this list.
     */
    interface ModelList extends Iterable<FileDownloadModel> {
        void clear();

        void onModelListAdded(FileDownloadModel fileDownloadModel);

        void onModelListRemoved(FileDownloadModel fileDownloadModel);

        void onModelListUpdated(int i, FileDownloadModel fileDownloadModel);
    }

    void deleteModel(int i);

    ModelList getModelList();

    void updateErrorStatus(int i, Throwable th);

    void updateProgress(int i, long j);

    void removeTask(int i);

    void updateErrorWithSoFar(int i, Throwable th, long j);

    void updateTotal(int i, long j);

    void updateTempFile(int i, long j, String str, String str2);

    List<ConnectionInfo> getConnectionList(int i);

    FileDownloadModel findModel(int i);

    void updateConnectionStatus(int i, int i2);

    void updateSoFarBytes(int i, long j);

    void insertConnection(ConnectionInfo connectionInfo);

    void updateTaskInfo(int i, String str, long j, long j2, int i2);

    void updateConnectionRange(int i, int i2, long j);

    void removeConnections(int i);

    void insertModel(FileDownloadModel fileDownloadModel);
}
