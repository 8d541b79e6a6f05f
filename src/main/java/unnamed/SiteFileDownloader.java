/*
 * Downloads one remote file on its own thread into a .tmp data file, keeping a progress file of
 * two longs (bytes received, total size) so a later instance can resume with a range request. The
 * constructor reads that progress and opens the data file at the saved offset. run then follows
 * redirects by hand, asks for the size, decides whether to resume or start over, streams the body,
 * and renames the data file to the target name once the counts match. Outcomes go to an optional
 * listener, and DownloadManager3 drops this download on completion or failed preparation.
 */
package unnamed;

import com.evtanix.android.bank.nativewebview.dowmload.EQFileAccess;
import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SiteFileDownloader extends Thread {

    /**
     * Callbacks for one download; every notify method checks for a null listener first.
     */
    public interface DownloadListener2 {
        /**
         * statusChanged is true only on the first progress report of each transfer pass.
         */
        void onNotifyProgress(String fileName, boolean statusChanged,
                long receivedBytes, long totalBytes);
        void onNotifyDownLoadError(String errorMsg);
        void onNotifyFinished(String filePath, String fileName);
        /**
         * Fires when a transfer attempt reaches its finally block, success or not, and also when
         * the size request throws.
         */
        void onNotifyStopped();
    }

    private static final String TAG = "EQSiteFileFetch";
    /**
     * The target name only appears after the final rename; until then bytes go to name.tmp.
     */
    private static final String DOWNLOAD_TMP_FILE_SUFFIX = "tmp";

    public EQSiteInfoBean siteInfo;
    /**
     * Both counts are persisted by saveProgress and restored by readProgress, and their equality
     * decides completion in finishDownload.
     */
    public long downloaded = 0L;
    public long totalSize = 0L;
    public DownloadListener2 listener;
    public EQFileAccess fileAccess;
    /**
     * Holds two longs, downloaded then totalSize, rewritten whole by each saveProgress.
     */
    public File progressFile;
    public DataOutputStream progressOut;
    /**
     * Applied only to the content request in downloadContent, not to the size or redirect
     * requests.
     */
    public Map<String, String> headers;
    /**
     * False only when initState found a usable partial download to resume.
     */
    public boolean fromScratch = true;
    /**
     * Volatile so a flag set from another thread is seen by the read loop, which tests it on every
     * iteration.
     */
    public volatile boolean cancelled;
    /**
     * Forces a fresh start: initState ignores saved progress and prepareDownload resets the count.
     */
    public boolean restart;

    public SiteFileDownloader(EQSiteInfoBean item, boolean restart) throws IOException {
        this.restart = restart;
        this.siteInfo = item;
        initState();
    }

    public void setListener(DownloadListener2 l) {
        this.listener = l;
    }

    @Override
    public void run() {
        // Streams opened in initState must be closed even when preparation fails.
        if (!prepareDownload()) {
            closeStreams();
            return;
        }

        downloadContent();
        // Needed when downloadContent returns early without reaching its finally block, so the
        // data file is closed before finishDownload renames it.
        closeStreams();

        finishDownload();
    }

    public final synchronized boolean prepareDownload() {
        // 获取文件大小
        long fetchedSize = fetchFileSize();

        // With restart, initState already reset downloaded to 0 and opened the data file at 0.
        if (restart) {
            fromScratch = true;
            downloaded = 0;
        }

        // Fresh start needs a positive size (0 on failure, -1 with no Content-Length). Example:
        // fetchedSize 1048576 sets totalSize and writes progress 0/1048576.
        if (fromScratch) {
            if (fetchedSize > 0) {
                totalSize = fetchedSize;
                saveProgress();
            } else {
                notifyError("Network error:, get file size error");
                DownloadManager3.getInstance().remove(this); // 移除下载
                return false;
            }
        } else if (totalSize != 0 && fetchedSize != totalSize) {
            deleteTempFiles();
            downloaded = 0;
            if (fetchedSize > 0) {
                try {
                    String dataFilePath = siteInfo.getFilePath() + File.separator + siteInfo.getFileName() + "." + DOWNLOAD_TMP_FILE_SUFFIX;
                    // The old handle points at the deleted file, so it is closed before a new one
                    // is opened.
                    closeStreams();
                    fileAccess = new EQFileAccess(dataFilePath, downloaded);
                } catch (IOException e) {
                    FundLogger.error(e);
                    DownloadManager3.getInstance().remove(this); // 移除下载
                    notifyError("Unknown error:" + e.getMessage());
                    return false;
                }

                totalSize = fetchedSize;
                saveProgress();
            } else {
                DownloadManager3.getInstance().remove(this); // 移除下载
                notifyError("Network error:, get file size error");
                return false;
            }
        }
        return true;
    }

    public final void notifyStopped() {
        if (listener != null) {
            listener.onNotifyStopped();
        }
    }

    public final void notifyError(String msg) {
        if (listener != null) {
            listener.onNotifyDownLoadError(msg);
        }
    }

    public final void initState() throws IOException {
        progressFile = RbdFiles.rbdFile(siteInfo.getFilePath(), siteInfo.getFileName());

        if (progressFile.exists()) {
            readProgress();
            // Resume only from a plausible record such as 500/1000; 1000/1000, 0/0 or restart
            // wipes both temp files and starts at 0.
            if (totalSize > 0 && downloaded < totalSize && !restart) {
                fromScratch = false;
            } else {
                downloaded = 0;
                totalSize = 0;
                fromScratch = true;
                deleteTempFiles();
            }
        }

        String dataFilePath = siteInfo.getFilePath() + File.separator + siteInfo.getFileName() + "." + DOWNLOAD_TMP_FILE_SUFFIX;
        // Given the saved offset, e.g. 500 when resuming 500/1000, otherwise 0.
        fileAccess = new EQFileAccess(dataFilePath, downloaded);
    }

    public final synchronized void downloadContent() {
        // This return skips the finally block, so there is no progress save and no stop
        // notification.
        if (downloaded >= totalSize || cancelled) {
            return;
        }

        InputStream inputStream = null;
        HttpURLConnection connection = null;

        try {
            URL url = new URL(siteInfo.getSiteUrl());
            FundLogger.info(TAG, "download fetch " + siteInfo.getSiteUrl());

            connection = (HttpURLConnection) url.openConnection();
            // Asks only for the missing tail, e.g. bytes=500- after 500 saved bytes, or bytes=0-
            // from scratch.
            connection.setRequestProperty("RANGE", "bytes=" + downloaded + "-");

            if (headers != null && headers.size() > 0) {
                for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
                    String value = stringStringEntry.getValue();
                    connection.setRequestProperty(stringStringEntry.getKey(), value);
                }
            }

            connection.setConnectTimeout(20 * 1000);
            connection.setReadTimeout(30 * 1000);

            int responseCode = connection.getResponseCode();
            FundLogger.info(TAG, "download responseCode:" + responseCode);

            // Any code below 400 is saved as body; error codes only notify, and the finally block
            // still saves progress.
            if (responseCode < 400) {
                // A 200 reply ignores the range and sends the whole file, so it is written from
                // the start.
                if (responseCode == HttpURLConnection.HTTP_OK && downloaded > 0) {
                    fileAccess.close();
                    downloaded = 0;
                    fileAccess = new EQFileAccess(siteInfo.getFilePath() + File.separator + siteInfo.getFileName() + "." + DOWNLOAD_TMP_FILE_SUFFIX, downloaded);
                }

                inputStream = connection.getInputStream();
                FundLogger.info(TAG, "input:" + inputStream.toString());

                byte[] buffer = new byte[4096];
                int bytesRead = -1;
                boolean statusChanged = true;

                // Stops at end of stream, once downloaded reaches totalSize, or on cancel; the
                // count advances by what write reports, not by bytesRead.
                while ((bytesRead = inputStream.read(buffer, 0, 4096)) > 0 && downloaded < totalSize && !cancelled) {
                    int grow = fileAccess.write(buffer, 0, bytesRead);
                    downloaded += grow;

                    notifyProgress(siteInfo.getFileName(), statusChanged, downloaded, totalSize);

                    statusChanged = false;
                }

            } else {
                notifyError("Network error:download responseCode:" + responseCode);
            }
        } catch (IOException e) {
            notifyError("IO error:" + e.getMessage());
            FundLogger.error(e);
        } catch (Exception e) {
            saveProgress();
            notifyError("Unknown error:" + e.getMessage());
            FundLogger.error(e);
        } finally {
            // Runs on every outcome so the saved offset matches what was written, and
            // notifyStopped fires even after a complete transfer.
            saveProgress();
            closeStreams();

            try {
                if (null != inputStream) {
                    inputStream.close();
                }
            } catch (IOException e) {
                FundLogger.error(e);
            }

            if (null != connection) {
                connection.disconnect();
            }
            notifyStopped();
        }
    }

    public final void finishDownload() {
        // On exact match the progress file is removed, so the next instance starts fresh, and the
        // .tmp file replaces any existing target.
        if (totalSize == downloaded) {
            if (fileAccess != null) {
                fileAccess.close();
            }

            if (progressFile != null && progressFile.exists()) {
                FundLogger.info(TAG, "tmpFile.delete:" + progressFile.delete());
            }

            String filePath = siteInfo.getFilePath() + File.separator + siteInfo.getFileName();
            String dataFilePath = filePath + "." + DOWNLOAD_TMP_FILE_SUFFIX;
            File dataFile = new File(dataFilePath);
            File file = new File(filePath);
            if (file.exists()) {
                FundLogger.info(TAG, "afterFetch:" + file.delete());
            }

            // The rename result is only logged; the listener is told of completion either way.
            boolean renameTo = dataFile.renameTo(file);
            FundLogger.info(TAG, "afterFetch:renameTo =" + renameTo);

            if (this.listener != null) {
                this.listener.onNotifyFinished(siteInfo.getFilePath(), siteInfo.getFileName());
            }
            DownloadManager3.getInstance().remove(this); // 移除下载
        } else if (totalSize > downloaded) {
            if (this.listener != null) {
                this.listener.onNotifyDownLoadError("IO error:get file size unusual");
            }
        }
    }

    public final void notifyProgress(String fileName, boolean statusChanged, long downloaded, long totalSize) {
        if (this.listener != null) {
            listener.onNotifyProgress(fileName, statusChanged, downloaded, totalSize);
        }
    }

    /**
     * Write order must match readProgress; failures are only logged.
     */
    public final synchronized void saveProgress() {
        try {
            progressOut = new DataOutputStream(new FileOutputStream(progressFile));
            progressOut.writeLong(downloaded);
            progressOut.writeLong(totalSize);
            progressOut.close();
        } catch (Exception ex) {
            FundLogger.error(ex);
        }
    }

    public final void readProgress() {
        // A short file leaves fields partly set, e.g. downloaded read but totalSize still 0, which
        // initState treats as a fresh start.
        try (DataInputStream dis = new DataInputStream(new FileInputStream(progressFile))) {
            downloaded = dis.readLong();
            totalSize = dis.readLong();

        } catch (Exception ex) {
            FundLogger.error(ex);
        }
    }

    /**
     * Each field is nulled after closing, so the second call, as from downloadContent's finally
     * and then run, does nothing.
     */
    public void closeStreams() {
        if (progressOut != null) {
            try {
                progressOut.close();
                progressOut = null;
            } catch (IOException e) {
                FundLogger.error(e);
            }
        }
        if (fileAccess != null) {
            fileAccess.close();
            fileAccess = null;
        }
    }

    /**
     * Each file is deleted only if present; fileAccess is left open, so callers close it
     * themselves.
     */
    public synchronized void deleteTempFiles() {
        if (progressFile != null && progressFile.exists()) {
            FundLogger.info(TAG, "tmpFile.delete:=" + progressFile.delete());
        }
        String dataFilePath = siteInfo.getFilePath() + File.separator + siteInfo.getFileName() + "." + DOWNLOAD_TMP_FILE_SUFFIX;
        File dataFile = new File(dataFilePath);
        if (dataFile.exists()) {
            FundLogger.info(TAG, "dataFile.delete:=" + dataFile.delete());
        }
    }

    public long fetchFileSize() {

        long size = 0;

        // The final URL is stored in siteInfo, so downloadContent requests it without redirects.
        String redirect = resolveRedirects(siteInfo.getSiteUrl());
        siteInfo.setSiteUrl(redirect);

        URL url;
        HttpURLConnection connection = null;
        try {
            url = new URL(siteInfo.getSiteUrl());
            FundLogger.info(TAG, "download getFileSize " + siteInfo.getSiteUrl());
            connection = (HttpURLConnection) url.openConnection();
            // identity keeps the body uncompressed, so Content-Length is the byte count written to
            // disk.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setConnectTimeout(20 * 1000);
            connection.connect();

            // A non-200 reply leaves size 0, and any exception, such as an unparsable length, also
            // yields 0 after a stop notification.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // A missing length gives -1, which prepareDownload treats as failure.
                String lengthField = connection.getHeaderField("Content-Length");
                size = lengthField != null ? Long.parseLong(lengthField.trim()) : -1;
            }
        } catch (Exception e) {
            notifyStopped();
            FundLogger.error(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return size;
    }

    /**
     * Decremented on every resolveRedirects call for this instance, so after 15 calls each further
     * call returns null.
     */
    public AtomicInteger retryCount = new AtomicInteger(15);

    public String resolveRedirects(String url) {
        HttpURLConnection connection = null;
        try {
            if (retryCount.getAndDecrement() <= 0) {
                return null;
            }
            URL myUrl = new URL(url);
            connection = (HttpURLConnection) myUrl.openConnection();

            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; en-us; Xoom Build/HMJ25) AppleWebKit/534.13 (KHTML, like Gecko) Version/4.0 Safari/534.13");
            connection.setConnectTimeout(20 * 1000);
            connection.setReadTimeout(30 * 1000);
            // Redirects are followed by hand so the final URL can be returned and stored.
            connection.setInstanceFollowRedirects(false);

            if (isRedirectCode(connection.getResponseCode())) {
                String location = connection.getHeaderField("Location");
                // If neither lookup finds a header, the startsWith call below throws and the
                // method returns null.
                if (location == null) {
                    location = connection.getHeaderField("location");
                }
                // Absolute locations are followed as-is; a relative one such as /files/b is
                // resolved against the current URL, keeping its scheme and host.
                if (location.startsWith("http://") || location.startsWith("https://")) {
                    return resolveRedirects(location);
                } else {
                    URL url1 = new URL(url);
                    return resolveRedirects(new URL(url1, location).toString());
                }
            } else {
                // Any non-redirect code, including errors, returns the URL unchanged for
                // fetchFileSize to judge.
                return url;
            }
        } catch (Exception e) {
            FundLogger.error(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Accepts 301, 302, 303 and 307.
     */
    public final boolean isRedirectCode(int responseCode) {
        return (responseCode == HttpURLConnection.HTTP_MOVED_PERM) || (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) || (responseCode == HttpURLConnection.HTTP_SEE_OTHER) || (responseCode == 307);
    }
}
