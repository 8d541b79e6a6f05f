/*
 * Downloads a PDF through EQDownloadManager into a given directory and file name. It can skip the
 * download when the file already exists.
 */
package com.alrivia.business.common.utils;

import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;

import java.io.File;

import unnamed.EQDownloadManager;
import unnamed.FileUtils5;
import unnamed.DownloadListener2;

public final class PdfUtils {

    /**
     * Resolved once, when the class loads.
     */
    public static final String DEFAULT_FILE_DIR = FileUtils5.getDefaultFileDir();

    public static final String FILE_POLICY_NAME = "Privacy Policy";
    public static final String FILE_TERM_NAME = "Term&Conditions";

    public static final String FILE_PRIVACY_POLICY = "Privacy Policy";
    public static final String FILE_TRADE_PRIVACY_POLICY = "Trade Privacy Policy";

    private PdfUtils() {}

    public static void downloadPdf(String savePath, String fileName, String url, DownloadListener2 downloadListener, boolean checkFileExist) {
        EQSiteInfoBean infoBean = new EQSiteInfoBean(url, savePath, fileName);

        // The existing-file shortcut needs a listener. With a listener, onNotifyfinish is called
        // directly and no download starts. With a null listener, the download starts anyway.
        if (checkFileExist && new File(savePath, fileName).exists() && downloadListener != null) {
            downloadListener.onNotifyfinish(infoBean);
            return;
        }

        startLoadingPdf(infoBean, downloadListener);
    }

    public static boolean startLoadingPdf(EQSiteInfoBean eqSiteInfoBean, DownloadListener2 downloadListener) {
        return EQDownloadManager.getInstance().startDownload(eqSiteInfoBean, downloadListener);
    }
}
