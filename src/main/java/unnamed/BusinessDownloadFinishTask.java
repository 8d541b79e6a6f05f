/*
 * Runs on NativeWebClient's executor after a download finishes, passing the callback's load spot,
 * business name, version entry and unzip flag with the downloaded directory and file name to
 * completeBusinessDownload, which records the package and may unzip it.
 */
package unnamed;

public class BusinessDownloadFinishTask extends BusinessUpdateTask {

    public final String dir;

    public final String fileName;

    public final BusinessDownloadCallback mCallback;

    public BusinessDownloadFinishTask(BusinessDownloadCallback callback,
            BusinessUpdateListener listener, String dir, String fileName) {
        super(listener);
        this.dir = dir;
        this.fileName = fileName;
        this.mCallback = callback;
    }

    @Override
    public void run() {
        mCallback.client.completeBusinessDownload(
                mCallback.loadSpot, mCallback.businessName, mCallback.businessInfo,
                mCallback.needUnzip, dir, fileName, listener);
    }
}
