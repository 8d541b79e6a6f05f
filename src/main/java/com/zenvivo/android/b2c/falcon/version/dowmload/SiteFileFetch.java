/*
 * Downloads one remote file on its own thread and resumes from an earlier partial run when it can.
 * The constructor reads a small position record holding two longs (the next byte offset and the
 * total length) and opens the data file, which is named after the target plus ".tmp". run then
 * resolves redirects and asks the server for the length, streams the body with an open-ended range
 * request, and renames the data file to the target name once the offset reaches the length. The
 * offset and length are written back to the record after each attempt, so a later instance for the
 * same file continues where this one stopped. Progress, errors, stops and completion go to the
 * optional listener, and setStop lets another thread end the transfer between chunks.
 */
package com.zenvivo.android.b2c.falcon.version.dowmload;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;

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

public class SiteFileFetch extends Thread {
    private static final String TAG = "EQSiteFileFetch";

    private static final int BUFFER_LENGTH = 1024 * 4;
    private static final int CONN_TIMEOUT = 20 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;
    private static final int ERROR_CODE_400 = 400;
    private static final int HTTP_CODE_TEMPORARY_REDIRECT = 307;

    private static final String DEFAULT_USER_AGENT_PHONE = "Mozilla/5.0 (Linux; U; Android 4.4.2; en-us; Xoom Build/HMJ25) AppleWebKit/534.13 (KHTML, like Gecko) Version/4.0 Safari/534.13";

    private static final String NOTIFY_MSG_NETWORK_ERROR = "网络连接失败，请稍后重试！";
    private static final String NOTIFY_MSG_OTHER_ERROR = "好像出错了，请重试！";
    private static final String NOTIFY_MSG_SD_CARD_ERROR = "下载失败，存储空间不足！";

    /**
     * Hop budget for recursiveTracePath, shared by every call on this instance.
     */
    private static final int DEFAULT_STACK_DEEP = 15;

    private FileAccessHelper fileAccess;
    private SiteInfoBean siteInfoBean;
    /**
     * Next byte offset to write, which is also the count of bytes already stored; it is persisted
     * in the position record.
     */
    private long nStartPos = 0;
    /**
     * Expected total length; 0 means no length is known yet.
     */
    private long nEndPos = 0;
    /**
     * True when there is no usable position record, so beforeFetch takes the server length as the
     * new end.
     */
    private boolean bFirst = true;
    /**
     * Volatile because setStop is called from another thread, while the read loop in fetch checks
     * the flag on the download thread.
     */
    private volatile boolean bStop;
    /**
     * Holds the stream that writeNPos opens, so close can still release it if writeNPos fails
     * before its own close.
     */
    private DataOutputStream output;
    /**
     * Position record file, which is separate from the ".tmp" data file; deleteTempFile and
     * afterFetch remove both.
     */
    private File tmpFile;
    private boolean nRestart;
    private OnNotifyDownloadListener onNotifyDownloadListener;
    /**
     * Decremented once per traced hop and never reset: a chain A to B to C uses 3 of 15, so later
     * calls on this instance get fewer hops.
     */
    private AtomicInteger mStackDeep = new AtomicInteger(DEFAULT_STACK_DEEP);
    private Map<String, String> mRequestHeader;

    public SiteFileFetch(SiteInfoBean bean) throws IOException {
        this(bean, false);
    }

    /**
     * init runs here, before the thread starts, so the record is read and the data file is opened
     * on the caller's thread, and an IOException from opening reaches the caller.
     */
    public SiteFileFetch(SiteInfoBean bean, boolean restart) throws IOException {
        nRestart = restart;
        siteInfoBean = bean;
        init();
    }

    /**
     * Treats 301, 302, 303 and 307 as redirects; any other code, errors included, counts as the
     * final answer.
     */
    private boolean needRedirect(int code) {
        if (code == HttpURLConnection.HTTP_MOVED_PERM
                || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_SEE_OTHER
                || code == HTTP_CODE_TEMPORARY_REDIRECT) {
            return true;
        }

        return false;
    }

    /**
     * Follows redirects by hand and returns the final URL, or null when the budget runs out, an
     * exception occurs, or a redirect would drop from https to another scheme.
     */
    public String recursiveTracePath(String oldUrl) {
        // getAndDecrement returns the value before decrementing, so with 15 the calls see 15 down
        // to 1 and the sixteenth returns null.
        int deep = mStackDeep.getAndDecrement();
        if (deep <= 0) {
            return null;
        }
        HttpURLConnection connection = null;
        String redirectUrl;
        try {
            URL url = new URL(oldUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("User-Agent", DEFAULT_USER_AGENT_PHONE);
            connection.setConnectTimeout(CONN_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            // 设置为false排除了 302 跳转
            connection.setInstanceFollowRedirects(false);

            int code = connection.getResponseCode();
            if (!needRedirect(code)) {
                return oldUrl;
            }
            // If neither spelling of the Location header is present, redirectUrl stays null,
            // startsWith throws, and the catch below returns null.
            redirectUrl = connection.getHeaderField("Location");
            if (redirectUrl == null) {
                redirectUrl = connection.getHeaderField("location");
            }
            if (!redirectUrl.startsWith("http://") && !redirectUrl.startsWith("https://")) {
                //获得上一个URL
                URL beforeUrl = new URL(oldUrl);
                //以上一个URL为基准解析相对地址
                redirectUrl = new URL(beforeUrl, redirectUrl).toString();
            }
            URL nextUrl = new URL(redirectUrl);
            // The scheme of the current hop is compared with the next one, so an https URL
            // redirecting to plain http stops the trace with null.
            if ("https".equalsIgnoreCase(url.getProtocol())
                    && !"https".equalsIgnoreCase(nextUrl.getProtocol())) {
                return null;
            }
            // The recursive result is returned unchanged, so the deepest non-redirect URL or null
            // travels back up the chain.
            return recursiveTracePath(redirectUrl);
        } catch (Exception e) {
            LocalFalconLogger.printStackTrace(e);
            return null;
        } finally {
            // Because finally runs after the recursive call returns, each hop's connection stays
            // open until the whole chain below it has finished.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 开始之前预处理
     *
     * @return 是否真正开始下载
     */
    private synchronized boolean beforeFetch() {
        // This also rewrites siteInfoBean's URL to the redirect-resolved one, which fetch then
        // requests.
        long nFileLength = getFileSize();
        // A forced restart ignores any resume point and treats the run as a first download.
        if (nRestart) {
            bFirst = true;
            nStartPos = 0;
        }
        if (bFirst) {
            // A length of 0 or less covers failed requests, non-200 replies and unknown lengths;
            // the task is unregistered and nothing is downloaded.
            if (nFileLength <= 0) {
                onNotifyDownLoadError(NOTIFY_MSG_NETWORK_ERROR);
                DownloadManager.getInstance().removeEQSiteFileFetch(this);
                return false;
            }
            nEndPos = nFileLength;
            writeNPos();
        } else {
            // Resume is valid only while the server length still matches the recorded one. For
            // example, recorded 500000 against a reported 520000 wipes both files, reopens the
            // data file at 0 and records 520000 as the new end.
            if (nEndPos != 0 && nFileLength != nEndPos) {
                deleteTempFile();
                nStartPos = 0;
                if (nFileLength <= 0) {
                    DownloadManager.getInstance().removeEQSiteFileFetch(this);

                    onNotifyDownLoadError(NOTIFY_MSG_NETWORK_ERROR);
                    return false;
                }
                try {
                    String dataFilePath = siteInfoBean.getFilePath() + File.separator
                            + siteInfoBean.getFileName() + ".tmp";
                    // Releases the old data file handle before opening a new one on the same path.
                    close();
                    fileAccess = new FileAccessHelper(dataFilePath, nStartPos);

                } catch (IOException e) {
                    LocalFalconLogger.printStackTrace(e);
                    DownloadManager.getInstance().removeEQSiteFileFetch(this);

                    onNotifyDownLoadError(NOTIFY_MSG_OTHER_ERROR);
                    return false;
                }
                nEndPos = nFileLength;
                writeNPos();
            }
        }
        return true;
    }

    public SiteInfoBean getSiteInfoBean() {
        return siteInfoBean;
    }

    /**
     * Synchronized for the whole transfer, so a deleteTempFile call from another thread blocks
     * until this method returns.
     */
    private synchronized void fetch() {
        // Does nothing when the file is already complete or a stop was requested before the thread
        // got here.
        if (nStartPos < nEndPos && !bStop) {
            HttpURLConnection connection = null;
            InputStream inStream = null;
            try {
                URL url = new URL(siteInfoBean.getSiteURL());
                LocalFalconLogger.d(TAG, "download fetch " + siteInfoBean.getSiteURL());
                connection = (HttpURLConnection) url.openConnection();

                // Open-ended range from the stored offset; with 4096 bytes stored, the header is
                // "bytes=4096-".
                connection.setRequestProperty("RANGE", "bytes=" + nStartPos + "-");
                // Caller-supplied headers are applied after the range header, so an entry with the
                // same name replaces it.
                if (mRequestHeader != null && mRequestHeader.size() > 0) {
                    for (Map.Entry<String, String> param : mRequestHeader.entrySet()) {
                        String key = param.getKey();
                        String value = param.getValue();
                        connection.setRequestProperty(key, value);
                    }
                }
                connection.setConnectTimeout(CONN_TIMEOUT);
                connection.setReadTimeout(READ_TIMEOUT);

                int nResponseCode = connection.getResponseCode();
                LocalFalconLogger.d(TAG, "download responseCode:" + nResponseCode);
                // The early return still runs the finally block, so the listener gets the error
                // and then the stop notice.
                if (nResponseCode >= ERROR_CODE_400) {
                    onNotifyDownLoadError(NOTIFY_MSG_OTHER_ERROR);
                    return;
                }
                // A 200 reply to a ranged request carries the whole body from byte 0, so the data
                // file is reopened at 0 to avoid writing the start of the file at the old offset.
                if (nResponseCode == HttpURLConnection.HTTP_OK && nStartPos > 0) {
                    close();
                    nStartPos = 0;
                    fileAccess = new FileAccessHelper(siteInfoBean.getFilePath() + File.separator
                            + siteInfoBean.getFileName() + ".tmp", nStartPos);
                }

                inStream = connection.getInputStream();
                LocalFalconLogger.d(TAG, "input:" + inStream.toString());

                byte[] buffer = new byte[BUFFER_LENGTH];
                int nReadSize;
                boolean isStart = true;
                // read runs before the offset and stop checks, so a chunk read after a stop is
                // discarded. Since the offset only advances by written bytes, the next run
                // requests that chunk again.
                while ((nReadSize = inStream.read(buffer, 0, buffer.length)) > 0
                        && nStartPos < nEndPos && !bStop) {

                    int nWriteSize = fileAccess.write(buffer, 0, nReadSize);
                    // Advances by the count that write reports, keeping the offset in step with
                    // what is stored.
                    nStartPos += nWriteSize;

                    // isStart is true only for the first chunk of this attempt.
                    onNotifyProgress(siteInfoBean.getFileName(), isStart, nStartPos, nEndPos);
                    isStart = false;
                }
            } catch (IOException ioe) {
                // Every IOException here, including connection and read failures, is reported with
                // the storage-space message.
                onNotifyDownLoadError(NOTIFY_MSG_SD_CARD_ERROR);
                LocalFalconLogger.printStackTrace(ioe);
            } catch (Exception e) {
                writeNPos();
                onNotifyDownLoadError(NOTIFY_MSG_OTHER_ERROR);
                LocalFalconLogger.printStackTrace(e);
            } finally {
                // Persists the offset reached. For example, stopping at 8192 of 100000 leaves the
                // record at 8192 and 100000 for the next instance.
                writeNPos();
                close();

                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException e) {
                        LocalFalconLogger.printStackTrace(e);
                    }
                }

                if (connection != null) {
                    connection.disconnect();
                }
                // The stop notice is sent after every attempt that got past the guard, whether it
                // succeeded, failed or was stopped.
                onNotifyStopped();
            }
        }
    }

    @Override
    public void run() {
        // On failure beforeFetch has already notified the listener; close only releases the data
        // file.
        if (!beforeFetch()) {
            close();
            return;
        }
        fetch();
        // The data file handle is released before afterFetch renames the file.
        close();
        afterFetch();
    }

    /**
     * 下载线程结束处理
     */
    private void afterFetch() {
        // Only a complete download (offset equal to the end) is finalized; a partial one leaves
        // the record and data file in place for resuming.
        if (nEndPos != nStartPos) {
            return;
        }

        if (fileAccess != null) {
            fileAccess.close();
        }

        if (tmpFile != null && tmpFile.exists()) {
            boolean isDeleted = tmpFile.delete();
            LocalFalconLogger.d(TAG, "tmpFile.delete:" + isDeleted);
        }
        String apkFilePath = siteInfoBean.getFilePath() + File.separator + siteInfoBean.getFileName();
        String dataFilePath = apkFilePath + ".tmp";
        File dataFile = new File(dataFilePath);
        File apkFile = new File(apkFilePath);
        // The previous target file is removed first so that renameTo can take its name.
        if (apkFile.exists()) {
            boolean isDeleted = apkFile.delete();
            LocalFalconLogger.d(TAG, "afterFetch:" + isDeleted);
        }
        boolean isSuccess = dataFile.renameTo(apkFile);
        LocalFalconLogger.d(TAG, "afterFetch:renameTo =" + isSuccess);
        if (onNotifyDownloadListener != null) {
            onNotifyDownloadListener.onNotifyFinished(siteInfoBean.getFilePath(),
                    siteInfoBean.getFileName());
        }
        DownloadManager.getInstance().removeEQSiteFileFetch(this);
    }

    /**
     * 开始前初始化
     *
     * @throws IOException 文件读写异常
     */
    private void init() throws IOException {
        tmpFile = DownloadUtils.createDownLoadTmpFile(siteInfoBean.getFilePath(), siteInfoBean.getFileName());

        if (tmpFile.exists()) {
            readNPos();

            // A record with no length, one that is already complete (for example 100 of 100), or a
            // forced restart is discarded, and the download starts from 0.
            if (nEndPos <= 0 || nStartPos >= nEndPos || nRestart) {
                nStartPos = 0;
                nEndPos = 0;
                bFirst = true;
                deleteTempFile();
            } else {
                bFirst = false;
            }

        }
        String dataFilePath = siteInfoBean.getFilePath() + File.separator
                + siteInfoBean.getFileName() + ".tmp";
        // Receives nStartPos, the same offset that fetch later uses for its range request.
        fileAccess = new FileAccessHelper(dataFilePath, nStartPos);

    }

    /**
     * Fields are set to null after closing, so repeated calls from run, fetch and beforeFetch do
     * nothing further.
     */
    public void close() {
        if (output != null) {
            try {
                output.close();
                output = null;
            } catch (IOException e) {
                LocalFalconLogger.printStackTrace(e);
            }
        }

        if (fileAccess != null) {
            fileAccess.close();
            fileAccess = null;
        }
    }

    private void onNotifyDownLoadError(String msg) {
        if (onNotifyDownloadListener != null) {
            onNotifyDownloadListener.onNotifyDownLoadError(msg);
        }
    }

    private void onNotifyProgress(String fileName, boolean isStart, long progress, long downSize) {
        if (onNotifyDownloadListener != null) {
            onNotifyDownloadListener.onNotifyProgress(fileName, isStart, progress, downSize);
        }
    }

    /**
     * Only raises the flag; the transfer ends after the current read returns, which can take up to
     * the read timeout.
     */
    public void setStop() {
        bStop = true;
    }

    private void onNotifyStopped() {
        if (onNotifyDownloadListener != null) {
            onNotifyDownloadListener.onNotifyStopped();
        }
    }

    /**
     * Reads the two longs in the order writeNPos writes them. If reading fails partway, the fields
     * keep what was read, so an end left at 0 makes init reset.
     */
    private void readNPos() {
        try (DataInputStream input = new DataInputStream(new FileInputStream(tmpFile))) {
            nStartPos = input.readLong();
            nEndPos = input.readLong();
        } catch (Exception e) {
            LocalFalconLogger.printStackTrace(e);
        }
    }

    /**
     * Overwrites the record with exactly 16 bytes: offset first, then end, each as a big-endian
     * long.
     */
    private synchronized void writeNPos() {
        try {
            output = new DataOutputStream(new FileOutputStream(tmpFile));
            output.writeLong(nStartPos);
            output.writeLong(nEndPos);
            output.close();
        } catch (Exception e) {
            LocalFalconLogger.printStackTrace(e);
        }
    }

    /**
     * Removes both the position record and the ".tmp" data file, so the next run starts from
     * scratch.
     */
    public synchronized void deleteTempFile() {
        if (tmpFile != null && tmpFile.exists()) {
            boolean isDeleted = tmpFile.delete();
            LocalFalconLogger.d(TAG, "tmpFile.delete:=" + isDeleted);
        }
        String dataFilePath = siteInfoBean.getFilePath() + File.separator
                + siteInfoBean.getFileName() + ".tmp";
        File dataFile = new File(dataFilePath);
        if (dataFile.exists()) {
            boolean isDeleted = dataFile.delete();
            LocalFalconLogger.d(TAG, "dataFile.delete:=" + isDeleted);
        }
    }

    public long getFileSize() {
        // getContentLength returns an int and gives -1 when the length is unknown or larger than
        // an int, which beforeFetch treats as a failure.
        int nFileLength = 0;

        String newUrl = recursiveTracePath(siteInfoBean.getSiteURL());
        // If tracing returned null, the URL constructor below throws, the catch leaves the length
        // at 0, and beforeFetch reports a network error.
        siteInfoBean.setSiteURL(newUrl);

        HttpURLConnection connection = null;
        try {
            URL url = new URL(siteInfoBean.getSiteURL());
            LocalFalconLogger.d(TAG, "download getFileSize " + siteInfoBean.getSiteURL());
            connection = (HttpURLConnection) url.openConnection();
            // Asks for an unencoded body so the reported length matches the raw bytes that fetch
            // writes.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setConnectTimeout(CONN_TIMEOUT);
            connection.connect();

            int nResponseCode = connection.getResponseCode();
            LocalFalconLogger.d(TAG, "download getFileSize responseCode:" + nResponseCode);
            // Only a 200 reply sets the length; any other code leaves it at 0.
            if (nResponseCode == 200) {
                LocalFalconLogger.d(TAG, "download getFileSize nFileLength 200:" + nFileLength);
                nFileLength = connection.getContentLength();
            }
            LocalFalconLogger.d(TAG, "download getFileSize nFileLength:" + nFileLength);
        } catch (Exception e) {
            // On an exception, listeners are told the task stopped and the method returns 0.
            onNotifyStopped();
            LocalFalconLogger.printStackTrace(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return nFileLength;
    }

    public void setOnNotifyDownloadListener(OnNotifyDownloadListener onNotifyDownloadListener) {
        this.onNotifyDownloadListener = onNotifyDownloadListener;
    }

    public interface OnNotifyDownloadListener {
        void onNotifyDownLoadError(String msg);

        void onNotifyProgress(String fileName, boolean isStart, long progress, long downSize);

        void onNotifyStopped();

        void onNotifyFinished(String filePath, String fileName);
    }

    /**
     * 处理请求头参数
     *
     * @param mRequestHeader 请求头参数
     */
    public void setRequestHeader(Map<String, String> mRequestHeader) {
        this.mRequestHeader = mRequestHeader;
    }
}
