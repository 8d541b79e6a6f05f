/*
 * Receives the download events for one business package and routes them back into NativeWebClient.
 * Progress becomes a percentage for the download listeners, and errors and stops clear the running
 * record. A finished file is handed to the client's executor as a prioritized task that records
 * the package and may unzip it. The fields are fixed at construction and read again by
 * BusinessDownloadFinishTask.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;

import java.io.File;

public class BusinessDownloadCallback implements SiteFileDownloader.DownloadListener2 {

    public final NwVersionInfo.BusinessInfo businessInfo;

    public final String loadSpot;

    public final String businessName;

    public final BusinessUpdateListener listener;

    public final boolean needUnzip;

    public final NativeWebClient client;

    public final int priority;

    public BusinessDownloadCallback(NativeWebClient mag,
            NwVersionInfo.BusinessInfo businessInfo,
            BusinessUpdateListener listener,
            String loadSpot,
            String businessName,
            boolean needUnzip,
            int priority) {
        this.client = mag;
        this.businessInfo = businessInfo;
        this.listener = listener;
        this.loadSpot = loadSpot;
        this.businessName = businessName;
        this.needUnzip = needUnzip;
        this.priority = priority;
    }

    @Override
    public void onNotifyProgress(String singleId, boolean isUnzip, long cursor,
            long countFileSize) {
        String business = businessName;
        // The all-businesses marker is reported to progress listeners as "unzip_all_biz", the same
        // mapping that unzipLocalBizFiles uses.
        if (TextUtils.equals("|biz_name_all|", business)) {
            business = "unzip_all_biz";
        }
        // Multiplying before dividing keeps integer precision: cursor 250 of countFileSize 1000
        // gives 25000 / 1000 = 25. countFileSize must be non-zero.
        client.notifyListenersProgress((int) (cursor * 100 / countFileSize), business);
    }

    @Override
    public void onNotifyDownLoadError(String errorMessage) {
        FundLogger.warn("IFundNativeWebClient",
                String.format("%s onNotifyDownLoadError:%s", businessName, errorMessage));
        client.runningBusinesses.remove(businessInfo);
        client.notifyListenersError(businessName, errorMessage);
        client.reportBusinessError(loadSpot,
                businessInfo, "remote", ResourceErrorCodes.DOWNLOAD_PACKAGE_ERROR.getIndex(), errorMessage);
        // A failed download releases its slot in the current update round; the last slot released
        // triggers finishUpdate.
        if (client.pendingCount.decrementAndGet() == 0) {
            client.finishUpdate();
        }
        // Stop code 4 marks a download failure for the caller's listener.
        client.notifyUpdateStop(listener, 4, String.format("The %s download fail, message: %s",
                businessInfo, errorMessage));
    }

    @Override
    public void onNotifyStopped() {
        FundLogger.info("IFundNativeWebClient",
                "onNotifyStopped:" + businessName);
        // Only the running record is cleared on a stop; pendingCount and busyBusinessNames are
        // left as they are.
        client.runningBusinesses.remove(businessInfo);
        client.notifyListenersCancel(businessName);
    }

    @Override
    public void onNotifyFinished(String path, String fileName) {
        FundLogger.info("IFundNativeWebClient",
                "onNotifyFinished:" + businessInfo.getBusiness() + ":"
                        + path + File.separator + fileName);
        // Recording and unzipping run on the client's executor at the same priority as the
        // download, not on the downloader's callback thread.
        client.executor.execute(
                new PriorityRunnable(new BusinessDownloadFinishTask(this,
                        listener, path, fileName), priority));
    }
}
