/*
 * Process-wide registry that starts SiteFileFetch downloads and keeps each running fetch in a
 * Vector until it is cancelled or removed. Callers get the instance through getInstance, start
 * work with one of three downloadFile overloads, and can later look up, cancel or drop a fetch by
 * its SiteInfoBean, matched with equals. onDestroy stops every tracked fetch and drops the
 * instance, so the next getInstance builds a fresh, empty one.
 */
package com.zenvivo.android.b2c.falcon.version.dowmload;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONObject;

public final class DownloadManager {
    /**
     * Created on first getInstance and set back to null by onDestroy.
     */
    private static DownloadManager downloadManager;
    /**
     * Holds every fetch that has been started and not yet removed.
     */
    private Vector<SiteFileFetch> siteFileFetches = new Vector<>();

    private DownloadManager() {

    }

    public static DownloadManager getInstance() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }

    /**
     * Stops and then closes each tracked fetch, then empties the list so none of them can be found
     * again.
     */
    public void closeDownloadFile() {
        for (SiteFileFetch siteFileFetch : this.siteFileFetches) {
            siteFileFetch.setStop();
            siteFileFetch.close();
        }
        siteFileFetches.clear();
    }

    /**
     * Does nothing when no instance exists; any exception is logged, not thrown.
     */
    public static void onDestroy() {
        try {
            if (downloadManager != null) {
                downloadManager.closeDownloadFile();
                downloadManager = null;
            }
        } catch (Exception e) {
            LocalFalconLogger.printStackTrace(e);
        }
    }


    /**
     * A null bean is ignored without telling the listener. Each fetch is registered before start,
     * so the lookup methods can find it once it runs; if the constructor throws IOException,
     * nothing is registered.
     */
    public void downloadFile(SiteInfoBean siteInfoBean, SiteFileFetch.OnNotifyDownloadListener onDownloadListener) {
        try {
            if (null == siteInfoBean) {
                return;
            }
            SiteFileFetch siteFileFetch = new SiteFileFetch(siteInfoBean);
            siteFileFetch.setOnNotifyDownloadListener(onDownloadListener);
            siteFileFetches.add(siteFileFetch);
            siteFileFetch.start();
        } catch (IOException ex) {
            LocalFalconLogger.printStackTrace(ex);
        }
    }

    /**
     * Holds the Vector's own lock, which its add and remove methods also take, so the list cannot
     * change during the scan.
     */
    public boolean isExistDownloadFileFetch(SiteInfoBean sib) {

        synchronized (siteFileFetches) {
            for (SiteFileFetch siteFileFetch : this.siteFileFetches) {
                if (siteFileFetch.getSiteInfoBean().equals(sib)) {
                    LocalFalconLogger.d("EQ" + "DownloadManager", "task is in the queue");
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Removing a fetch that is not in the list leaves the list unchanged.
     */
    public void removeEQSiteFileFetch(SiteFileFetch siteFileFetch) {
        if (this.siteFileFetches != null) {
            synchronized (siteFileFetches) {
                this.siteFileFetches.remove(siteFileFetch);
            }
        }
    }

    /**
     * Stops, closes and removes only the first fetch whose bean equals the argument, returning
     * true; returns false for a null bean or when nothing matches.
     */
    public boolean closeDownloadFile(SiteInfoBean siteInfoBean) {
        if (siteInfoBean == null) {
            return false;
        }

        synchronized (siteFileFetches) {
            SiteFileFetch siteFileFetch = null;
            for (SiteFileFetch siteFile : this.siteFileFetches) {
                if (siteFile.getSiteInfoBean().equals(siteInfoBean)) {
                    siteFile.setStop();
                    siteFile.close();
                    siteFileFetch = siteFile;
                    break;
                }
            }

            if (siteFileFetch != null) {
                siteFileFetches.remove(siteFileFetch);
                return true;
            }
            return false;
        }
    }

    /**
     * @param siteInfoBean
     * @param isBreakPoint //True：进行断点续传  False: 直接进行下载
     * @param onDownloadListener
     */
    public boolean downloadFile(SiteInfoBean siteInfoBean, boolean isBreakPoint, SiteFileFetch.OnNotifyDownloadListener onDownloadListener) {
        // Unlike the plain overload, this one reports failure: false for a null bean or a
        // constructor IOException, true once start has been called.
        try {
            if (null == siteInfoBean) {
                return false;
            }
            SiteFileFetch siteFileFetch = new SiteFileFetch(siteInfoBean, isBreakPoint);
            siteFileFetch.setOnNotifyDownloadListener(onDownloadListener);
            siteFileFetches.add(siteFileFetch);
            siteFileFetch.start();
        } catch (IOException ex) {
            LocalFalconLogger.printStackTrace(ex);
            return false;
        }
        return true;
    }

    /**
     * A null bean is reported to the listener as "SiteInfoEmpty", but a constructor IOException is
     * only logged.
     */
    public void downloadFile(SiteInfoBean siteInfoBean, JSONObject header, SiteFileFetch.OnNotifyDownloadListener onDownloadListener) {
        if (null == siteInfoBean) {
            onDownloadListener.onNotifyDownLoadError("SiteInfoEmpty");
            return;
        }
        HashMap<String, String> headerMap = new HashMap<>();
        if (header != null) {
            Iterator<String> headerKeys = header.keys();
            while (headerKeys.hasNext()) {
                String key = headerKeys.next();
                // optString turns each value into text, so a header value of 5 is sent as "5".
                headerMap.put(key, header.optString(key));
            }
        }
        try {
            SiteFileFetch siteFileFetch = new SiteFileFetch(siteInfoBean);
            siteFileFetch.setOnNotifyDownloadListener(onDownloadListener);
            siteFileFetch.setRequestHeader(headerMap);
            siteFileFetches.add(siteFileFetch);
            siteFileFetch.start();
        } catch (IOException ex) {
            LocalFalconLogger.printStackTrace(ex);
        }
    }
}
