/*
 * Downloads one URL into "<fileName>.tmp" under the save path, resuming with an HTTP Range request
 * from a byte offset kept in a side ".rbd" progress file. start5 calls prepare, which restores
 * downloaded, total and lastModified from that file and opens the tmp writer, then runs run() on a
 * new thread. run calls fetch, and calls it once more if fetch reports that the remote file
 * changed. On completion run checks the optional MD5 and renames tmp to the final name. Failures
 * reach the listener as numeric codes through notifyError, and stop sets a volatile flag that the
 * read loop checks.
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
import java.net.SocketTimeoutException;
import java.net.URL;

public class SiteFileFetch2 implements Runnable {

    /**
     * downloaded is both the byte count already in the tmp file and the Range start; total is the
     * full length, 0 when unknown; lastModified is the server value saved at the first check.
     */
    public long downloaded = 0;
    public long total = 0;
    public long lastModified = 0;

    /**
     * needCheck stays true until total and lastModified come from a server reply; prepare clears
     * it when it finds a valid partial progress file.
     */
    public boolean needCheck = true;
    /**
     * False when the server gives no positive length; the read loop then runs to the end of the
     * stream and no progress file is written.
     */
    public boolean hasLength = true;
    public boolean errored = false;
    public boolean resumable = false;// 文件资源是否支持断点续传
    public boolean timedOut = false;

    public int retryCount = 0;// 超时重试次数

    public EQSiteInfoBean siteInfo;
    public DownloadListener2 listener;
    public String fileName;

    public EQFileAccess fileAccess;
    public File progressFile;
    public String threadName;

    /**
     * Volatile because stop() is called from another thread while fetch is reading.
     */
    public volatile boolean stopped;
    public DataOutputStream progressStream;

    public SiteFileFetch2(EQSiteInfoBean bean, String threadname) {
        this.threadName = threadname;
        this.siteInfo = bean;
        resumable = siteInfo.isResumable();
        fileName = siteInfo.getFileName();
    }

    public void closeStreams() {
        if (progressStream != null) {
            try {
                progressStream.close();
            } catch (IOException e) {
                LogUtil2.printStackTrace(e);
            }
        }

        if (fileAccess != null) {
            fileAccess.close();
        }
    }

    /**
     * Removes the progress file and the tmp file only; the finished file at the final path is left
     * alone.
     */
    public void deleteFiles() {
        // 稍等片刻再删除.
        try {
            Thread.sleep(100);
        } catch (InterruptedException ex) {
        }

        if (progressFile != null && progressFile.exists()) {
            progressFile.delete();
        }

        String srcName = siteInfo.getSavePath() + File.separator + fileName + ".tmp";
        File f = new File(srcName);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * A Content-Range total overrides Content-Length, e.g. "bytes 100-199/5000" gives 5000. A null
     * connection gives 0. A total that fails to parse reports error 8, and the Content-Length
     * value is returned.
     */
    public long parseTotalLength(HttpURLConnection http) {
        long tot = 0;
        if (http == null) {
            return tot;
        }

        try {
            // Scanning starts at header index 1 because index 0 is the status line, whose key is
            // null and would end the loop at once.
            int i = 1;
            String lengthField = http.getHeaderField("Content-Length");
            // A missing Content-Length gives -1, which fetch treats as unknown because it is not
            // above 0.
            tot = lengthField != null ? Long.parseLong(lengthField.trim()) : -1;

            while (true) {
                String key = http.getHeaderFieldKey(i);

                if (key == null) {
                    break;
                }

                // Lower-casing makes the key match case-insensitive, and only the first
                // Content-Range is used; a value without the "bytes " prefix or without a "/"
                // keeps the Content-Length result.
                if ("content-range".equals(key.toLowerCase())) {
                    String field = http.getHeaderField(key);
                    if (field.startsWith("bytes ")) {
                        String[] ranges = field.split("/");
                        if (ranges.length >= 2) {
                            tot = Long.parseLong(ranges[1].trim());
                        }
                    }
                    break;
                }
                i++;
            }
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            notifyError(8);
        } catch (Exception ex) {
            notifyError(8);
        }

        return tot;
    }

    /**
     * Codes used here: 4 other I/O error, 5 timeout, 6 HTTP status 400 or above, 7 other
     * exception, 8 bad length. errored is always set, but timedOut is set only when a listener
     * exists, and run uses timedOut to decide whether to keep the task.
     */
    public final void notifyError(int errCode) {
        errored = true;

        if (hasListener()) {
            if (errCode == 5) {
                timedOut = true;
            }

            listener.onNotifyDownLoadError(errCode, siteInfo);
        }
    }

    /**
     * Resets the per-attempt flags and increments retryCount, so every call counts toward the
     * limit of 5 checked in run.
     */
    public final void prepare() throws IOException {
        hasLength = true;
        errored = false;
        stopped = false;
        timedOut = false;
        ++retryCount;

        if (fileName == null || "".equals(fileName)) {
            progressFile = new File(siteInfo.getSavePath() + File.separator + "download.rbd");
        } else {
            // The progress name drops the last extension, e.g. "app.apk" gives "app.rbd"; a name
            // with no dot leaves progressFile unset.
            int ext = fileName.lastIndexOf('.');
            if (ext != -1) {
                progressFile = new File(siteInfo.getSavePath() + File.separator + fileName.substring(0, ext) + ".rbd");
            }
        }

        if (progressFile != null && progressFile.exists()) {
            readProgress();
            // Saved state is used only when a total is known and not yet reached, e.g. 4096 of
            // 10000 resumes with needCheck off. Otherwise, e.g. 10000 of 10000 or total 0, the
            // files are deleted and counting starts from zero.
            if (total > 0 && downloaded < total) {
                needCheck = false;
            } else {
                deleteFiles();
                downloaded = 0;
                total = 0;
                lastModified = 0;
            }
        }

        String tmpFileName = siteInfo.getSavePath() + File.separator + fileName + ".tmp";

        // EQFileAccess is given downloaded as its start position, so writing continues after the
        // bytes already saved.
        fileAccess = new EQFileAccess(tmpFileName, downloaded);
    }

    public final boolean hasListener() {
        return listener != null;
    }

    /**
     * Returns true only when the remote length or Last-Modified differs from the saved values,
     * after resetting, so run can fetch again. Every other path returns false, including a full
     * success, and the caller judges success from downloaded and total.
     */
    public final synchronized boolean fetch() {
        LogUtil2.info("EQSiteFileFetch", "newFetch 开始下载");
        boolean reportBegining = true;

        if ((needCheck || downloaded < total) && !stopped) {
            HttpURLConnection http = null;
            InputStream bis = null;
            // 文件已变化需重新下载时不记录断点
            boolean restart = false;
            try {
                URL url = new URL(siteInfo.getUrl());
                http = (HttpURLConnection) url.openConnection();
                http = (HttpURLConnection) HttpErrorReporter.getInstance().wrapConnection(siteInfo.getUrl(), url, http);
                // For example, downloaded 4096 sends "bytes=4096-". HTTP header names are
                // case-insensitive.
                http.setRequestProperty("RANGE", "bytes=" + downloaded + "-");
                // A read or connect timeout surfaces as SocketTimeoutException and is reported as
                // code 5.
                http.setReadTimeout(30000);
                http.setConnectTimeout(10000);
                int state = http.getResponseCode(); // 以getResponseCode为标志
                // Codes 400 and above count as failures.
                if (state >= 400) {
                    notifyError(6);
                    LogUtil2.info("EQSiteFileFetch", "responseCode:" + state);

                    HttpErrorReporter.getInstance().reportError(state, siteInfo.getUrl(), http);
                    return false;
                }
                // A 200 reply ignores the range and sends the whole file, so it is written from
                // the start.
                if (state == HttpURLConnection.HTTP_OK && downloaded > 0) {
                    fileAccess.close();
                    downloaded = 0;
                    fileAccess = new EQFileAccess(siteInfo.getSavePath() + File.separator + fileName + ".tmp", downloaded);
                }

                // parseTotalLength prefers the Content-Range total because a partial reply's
                // Content-Length counts only the remaining bytes. For example, resuming at 100 of
                // 5000 gives Content-Length 4900 but a Content-Range total of 5000.
                long sTotal; // file lengh
                sTotal = parseTotalLength(http);

                // With an unknown length the progress file is removed and counters zeroed, so this
                // download cannot resume later.
                if (sTotal <= 0) {
                    hasLength = false;
                    if (progressFile != null && progressFile.exists()) {
                        progressFile.delete();
                    }
                    downloaded = 0;
                    total = 0;
                    lastModified = 0;
                }

                long sLastModified; // 获取服务器最后修改时间
                sLastModified = http.getLastModified();

                // Change detection is skipped on a first check that has a known length. Otherwise
                // a nonzero saved total or lastModified that differs from the server's means the
                // file changed, e.g. saved 10000 and now 12000. After the reset above for an
                // unknown length, both are 0, so this branch cannot fire then.
                if (!(needCheck && sTotal > 0)
                        && ((total != 0 && total != sTotal) || (lastModified != 0 && lastModified != sLastModified))) {
                    LogUtil2.info("EQSiteFileFetch", "file has changed：stop，restart to download:" + downloaded + "end:" + total
                            + "nLastModifity:" + lastModified + "sLastModified:" + sLastModified);
                    deleteFiles();
                    downloaded = 0;
                    needCheck = true;
                    restart = true;
                    return true;
                } else if (needCheck && (sTotal > 0)) {
                    // Saving the checkpoint before reading means an interrupted first download
                    // still leaves a progress file.
                    total = sTotal;
                    lastModified = sLastModified;
                    needCheck = false;

                    writeProgress();
                } else if (downloaded > 0 && downloaded < total) {
                    LogUtil2.info("EQSiteFileFetch", "has download some ,continue to download");
                    // When resuming, one callback reports the bytes already on disk with the begin
                    // flag true, and every later callback passes false.
                    if (hasListener()) {
                        listener.onNotifyProgress(fileName, true, downloaded, total);
                        reportBegining = false;

                    }
                }
                bis = http.getInputStream();
                byte[] buf = new byte[4096];
                int len = -1;
                // Ends at end of stream, on stop, or once downloaded reaches total; with an
                // unknown length only the stream end or stop ends it.
                while ((len = bis.read(buf, 0, 4096)) > 0 && (!(downloaded >= total) || !hasLength) && !stopped) {
                    int l = fileAccess.write(buf, 0, len);

                    // downloaded advances by the count that write returns, not by len.
                    downloaded += l;
                    if (hasListener() && hasLength) {
                        // 通知下载进度
                        listener.onNotifyProgress(fileName, reportBegining, downloaded, total);
                        LogUtil2.info("EQSiteFileFetch", "onNotifyProgress:" + fileName + reportBegining + downloaded + total);
                    }
                    reportBegining = false;
                }

            } catch (SocketTimeoutException e) {
                notifyError(5);
                HttpErrorReporter.getInstance().reportError(-2, siteInfo.getUrl(), http);
                LogUtil2.printStackTrace(e);
                return false;
            } catch (IOException ex) {
                String msg = ex.toString();
                if (msg != null) {
                    msg = msg.toLowerCase();
                }
                // The message is lower-cased for matching, so ETIMEDOUT and ECONNRESET errors
                // count as timeouts (code 5) and keep the task eligible for retry in run; other
                // I/O errors give code 4.
                if (msg.contains("etimedout") || msg.contains("connection timed out") || msg.contains("econnreset")) {
                    notifyError(5);
                    HttpErrorReporter.getInstance().reportError(-2, siteInfo.getUrl(), http);
                } else {
                    notifyError(4);
                    HttpErrorReporter.getInstance().reportError(-1, siteInfo.getUrl(), http);
                }
                LogUtil2.printStackTrace(ex);
                return false;
            } catch (Exception e) {
                notifyError(7);
                HttpErrorReporter.getInstance().reportError(-1, siteInfo.getUrl(), http);
                LogUtil2.printStackTrace(e);
                return false;
            } finally {
                // 记录断点
                if (hasLength && !restart) {
                    // This finally block runs on every exit, including the returns above. Progress
                    // is saved before the streams close, and the listener gets onNotifyStoped
                    // after each attempt, with true after a detected change.
                    writeProgress();
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (Exception ex) {
                        LogUtil2.printStackTrace(ex);
                    }
                }
                closeStreams();
                if (http != null) {
                    http.disconnect();
                }
                if (hasListener()) {
                    listener.onNotifyStoped(restart);
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Reads three longs in the same order writeProgress writes them; a short or unreadable file is
     * logged and leaves the remaining fields unchanged.
     */
    public final void readProgress() {
        DataInputStream input = null;
        try {
            input = new DataInputStream(new FileInputStream(progressFile));
            downloaded = input.readLong();
            total = input.readLong();
            lastModified = input.readLong();

        } catch (IOException ex) {
            LogUtil2.printStackTrace(ex);
        } catch (Exception ex) {
            LogUtil2.printStackTrace(ex);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex) {
                    DebugLog.printStackTrace(ex);
                }
            }
        }
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    /**
     * Only sets the flag; the read loop exits before its next chunk, and fetch's finally still
     * saves progress.
     */
    public void stop() {
        LogUtil2.info("EQSiteFileFetch", "setStop");
        stopped = true;
    }

    /**
     * prepare runs on the caller's thread; if it fails, the task is removed with no listener
     * callback and false is returned.
     */
    public boolean start5() {
        try {
            prepare();
        } catch (IOException ex) {
            LogUtil2.printStackTrace(ex);
            closeStreams();
            EQDownloadManager.getInstance().removeTask(this);
            return false;
        }

        new Thread(this, threadName).start();
        return true;
    }

    /**
     * Overwrites the progress file with exactly three longs (24 bytes) each time. The stream stays
     * in progressStream, which closeStreams closes again.
     */
    public final synchronized void writeProgress() {
        try {
            progressStream = new DataOutputStream(new FileOutputStream(progressFile));
            progressStream.writeLong(downloaded);
            progressStream.writeLong(total);
            progressStream.writeLong(lastModified);
        } catch (IOException ex) {
            LogUtil2.printStackTrace(ex);
        } catch (Exception ex) {
            LogUtil2.printStackTrace(ex);
        } finally {
            try {
                progressStream.close();
            } catch (Exception ex) {
                DebugLog.printStackTrace(ex);
            }
        }
    }

    public DownloadListener2 getListener() {
        return listener;
    }

    public EQSiteInfoBean getSiteInfo() {
        return siteInfo;
    }

    /**
     * equals and hashCode depend only on siteInfo, so two fetchers of equal beans count as the
     * same entry in collections.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((siteInfo == null) ? 0 : siteInfo.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SiteFileFetch2 other = (SiteFileFetch2) obj;
        if (siteInfo == null) {
            if (other.siteInfo != null) {
                return false;
            }
        } else if (!siteInfo.equals(other.siteInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public void run() {
        try {
            // The result of the second fetch is ignored; the checks below decide the outcome.
            boolean loop = fetch();
            if (loop) {
                String tmpFileName = siteInfo.getSavePath() + File.separator + fileName + ".tmp";

                fileAccess = new EQFileAccess(tmpFileName, downloaded);
                fetch();
            }

            // Finished means a known length was fully reached, or an unknown length ended without
            // an error.
            if ((total == downloaded && downloaded > 0) || (!hasLength && downloaded >= 0 && !errored)) {
                LogUtil2.info("EQSiteFileFetch", "newFetch 下载结束");
                fileAccess.close();
                if (progressFile != null) {
                    progressFile.delete();
                }
                String path = siteInfo.getSavePath() + File.separator + fileName;
                String tmpPath = path + ".tmp";
                File tmpfile = new File(tmpPath);

                File f = new File(path);
                // Any existing file at the final path is deleted so the rename can take its place.
                if (f.exists()) {
                    f.delete();
                }

                String md5 = getSiteInfo().getMd5();
                // On an MD5 mismatch the tmp file is deleted and no finish callback is sent; the
                // finally block still runs.
                if (md5 != null) {
                    String curfilemd5 = MD5Util.md5File(tmpfile);
                    if (!md5.equals(curfilemd5)) {
                        tmpfile.delete();
                        return;
                    }
                }
                tmpfile.renameTo(f);
                if (hasListener()) {
                    listener.onNotifyfinish(siteInfo);
                }
            } else if (downloaded == 0 && total == 0) {
                if (progressFile != null) {
                    progressFile.delete();
                }
                String srcPath = siteInfo.getSavePath() + File.separator + fileName;
                String dstPath = srcPath + ".tmp";
                File tmpfile = new File(dstPath);
                if (tmpfile.exists()) {
                    tmpfile.delete();
                }
            } else if (total <= downloaded) {
                return;
            }
        } catch (IOException ex) {
            LogUtil2.printStackTrace(ex);
        } finally {
            // 断点续传，且发生了超时错误重新下载文件
            if (!resumable || !timedOut || retryCount >= 5) {
                LogUtil2.debug("EQSiteFileFetch", "removeEQSiteFileFetch");
                EQDownloadManager.getInstance().removeTask(this);
            }
        }
    }
}
