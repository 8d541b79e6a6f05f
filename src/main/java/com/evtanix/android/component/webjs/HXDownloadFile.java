/*
 * Serves a web page's request to download and open a file. onEventAction parses url, filetype and
 * an optional title from the JSON message, and only PDF is accepted. handlePDF maps the url to a
 * cache file under the storage directory. It opens that file at once if it already exists, or
 * starts a download through EQDownloadManager with this object as listener while a loading dialog
 * shows progress. The onNotify callbacks update the percentage, dismiss the dialog and open the
 * saved file, and the fields hold the latest request's state shared by all these steps. Each
 * request's result goes back to the page as JSON with responsecode and responsemsg.
 */
package com.evtanix.android.component.webjs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import cx.hell.android.pdfview.HexinStockOpenPDFFileActivity;

import java.io.File;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackAction;
import unnamed.BitmapUtils3;
import unnamed.DownloadListener2;
import unnamed.EQDownloadManager;
import unnamed.FileUtils4;
import unnamed.HexinToast;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.ScreenUtils;

/**
 * 下载文件
 */
public class HXDownloadFile extends PrinterJavaScriptInterface implements DownloadListener2 {
    /**
     * Keys read from the page's JSON message.
     */
    private static String FILETYPE = "filetype";
    private static String URL = "url";
    private static String TITLE = "title";

    /**
     * Response codes sent back to the page: 0 for success, and negative values for general
     * failure, an unsupported type, or a download whose dialog is still showing.
     */
    private static final int RESPONSE_VALUE_OK = 0;
    private static final int RESPONSE_VALUE_ERROR = -1;
    private static final int RESPONSE_FILETYPE_NOTSUPPORT = -2;
    private static final int RESPONSE_IN_DOWNLOADING = -3;
    private static final String RESPONSE_CODE = "responsecode";
    private static final String RESPONSE_MSG = "responsemsg";
    private static final String RESPONSE_MSG_OK = "请求成功";
    private static final String RESPONSE_MSG_ERROR = "请求失败";
    private static final String RESPONSE_MSG_NOT_SUPPORT = "不支持的文件类型";
    private static final String RESPONSE_MSG_IN_DOWNLOADING = "下载中";

    /**
     * Compared case-insensitively with the requested type, and also used after a dot as the suffix
     * of the cached file name.
     */
    private static String FILETYPE_PDF = "PDF";
    /**
     * Last folder name under the storage directory, giving <storage>/10jqka/PDF.
     */
    private static String FOLDER = "PDF";


    /**
     * Taken from the WebView's context on each request, or set by openPdfFile(String, Context,
     * String); it is needed to show dialogs and start the viewer activity.
     */
    private Activity mActivity;
    private String mUrl;
    private String mTitle;
    private String mFileType;
    /**
     * Non-null and showing while a download runs; handlePDF uses this to turn away a second
     * request with RESPONSE_IN_DOWNLOADING.
     */
    private Dialog mLoadDialog;
    /**
     * Describes the running download so that the close button and onInterfaceRemoved can cancel
     * it.
     */
    private EQSiteInfoBean mEQSiteInfoBean;


    @Override
    public void onEventAction(WebView webview, String action, String message) {
        super.onEventAction(webview, action, message);
        // Any null argument ends with an error callback before anything else is read.
        if (webview == null || action == null || message == null) {
            callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR);
            return;
        }
        Context context = webview.getContext();
        // If the context is not an Activity, mActivity keeps the value from an earlier call; when
        // it is still null or finishing, the request is dropped with no callback.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            try {
                // url and filetype are required, and getString throws JSONException when either is
                // missing, which is reported as an error; title is optional and becomes an empty
                // string.
                JSONObject json = new JSONObject(message);
                mUrl = json.getString(URL);
                mFileType = json.getString(FILETYPE);
                mTitle = json.optString(TITLE);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
                callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR);
                return;
            }

            // For example, filetype "pdf" or "Pdf" goes on to handlePDF, while "doc" gets
            // RESPONSE_FILETYPE_NOTSUPPORT.
            if (FILETYPE_PDF.equalsIgnoreCase(mFileType)) {
                handlePDF();
            } else {
                callBack(RESPONSE_FILETYPE_NOTSUPPORT, RESPONSE_MSG_NOT_SUPPORT);
            }
        }
    }

    /**
     * Checks the request, maps the url to a fixed cache path, and either opens the file or
     * downloads it; each path through here sends exactly one callback.
     */
    private void handlePDF() {
        File dirFile = FileUtils4.getStorageDirectory(HexinApplication.getApp());
        if (handleException(dirFile)) {
            return;
        }
        // A visible dialog means a download started by an earlier request is still running.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            callBack(RESPONSE_IN_DOWNLOADING, RESPONSE_MSG_IN_DOWNLOADING);
            return;
        }
        String folder = dirFile.getPath() + File.separator + "10jqka"
                + File.separator + FOLDER;
        // The name comes from BitmapUtils3.buildCacheName on the url with a ".PDF" suffix, and the
        // existence check below looks for that same name, so a file saved earlier under it is
        // opened without downloading.
        String fileName = BitmapUtils3.buildCacheName(mUrl,
                "." + FILETYPE_PDF);
        String filePath = folder + File.separator + fileName;
        // Makes sure the folder exists before the download manager is given it as the save path.
        new File(folder).mkdirs();
        File pdfFile = new File(filePath);
        // Only a non-empty regular file counts as cached; a zero-length file is downloaded again.
        if (pdfFile.exists() && pdfFile.isFile() && pdfFile.length() > 0L) {
            openPdfFile(filePath);
        } else {
            mEQSiteInfoBean = new EQSiteInfoBean(mUrl, folder, fileName);
            // This object is passed as the listener, so progress, finish and error events arrive
            // in the onNotify methods below.
            if (!startLoadingPdf(mEQSiteInfoBean, HXDownloadFile.this)) {
                callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR);
                return;
            }
            // The dialog is built and shown on the UI thread, so mLoadDialog is set only once this
            // posted runnable has run.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadDialog = createLoaddingDialog();
                    mLoadDialog.show();
                }
            });
        }
        // Success is reported once the file is opened or the download has started, not when the
        // download finishes.
        callBack(RESPONSE_VALUE_OK, RESPONSE_MSG_OK);
    }

    /**
     * Returns true after sending an error callback when url or file type is empty or no storage
     * directory is found; the toast appears only when an activity is known.
     */
    private boolean handleException(File dirFile) {
        if (TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(mFileType)) {
            callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR);
            return true;
        }
        if (dirFile == null && mActivity != null) {
            HexinToast.makeToastWithGravity(mActivity,
                    mActivity.getString(com.ellevik.stockscreener.R.string.coule_not_find_sdcard),
                    2000, 3).show();
            callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR);
            return true;
        }
        return false;
    }

    /**
     * 处理回调
     */
    private void callBack(int responsecode, String responsemsg) {
        // Builds a reply such as {"responsecode":-2,"responsemsg":"不支持的文件类型"} and sends it as a
        // string; a JSONException is only logged, and then no reply is sent.
        JSONObject json = new JSONObject();
        try {
            json.put(RESPONSE_CODE, responsecode);
            json.put(RESPONSE_MSG, responsemsg);
            onActionCallBack(json.toString());
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * 创建PDF下载时的dialog
     */
    private Dialog createLoaddingDialog() {
        // The back key may cancel the dialog, but a touch outside it does not; cancelling with the
        // back key only closes the dialog, while the close button also cancels the download task.
        final Dialog loadDialog = new Dialog(mActivity, R.style.PriceDialog);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelable(true);
        loadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(mActivity)
                .inflate(com.ellevik.stockscreener.R.layout.alert_dialog_download_loadding, null);
        View close = contentView.findViewById(com.ellevik.stockscreener.R.id.close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    EQDownloadManager.getInstance().cancelTask(mEQSiteInfoBean);
                }
            });
        }
        ImageView progress = (ImageView) contentView.findViewById(R.id.progress);
        RotateAnimation anim = (RotateAnimation) AnimationUtils.loadAnimation(mActivity,
                com.ellevik.stockscreener.R.anim.progress_rotate_download);
        progress.startAnimation(anim);
        anim.setRepeatCount(Animation.INFINITE);
        Window window = loadDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 76% of the screen width, truncated to int; for example, a 1080 px screen gives
        // 820 px. Height wraps content and the background is not dimmed.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(HexinApplication.getApp()) * 0.76);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        loadDialog.addContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return loadDialog;
    }


    /**
     * 下载
     */
    public boolean startLoadingPdf(EQSiteInfoBean bean, DownloadListener2 hxDownloadFile) {
        // Any exception from the download manager is logged and turned into false, which handlePDF
        // reports as an error.
        try {
            return EQDownloadManager.getInstance().startDownload(bean, hxDownloadFile);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        return false;
    }


    /**
     * Entry point for callers outside the JS bridge: it stores the title and the activity, then
     * opens the file. It returns false when the context is not an Activity.
     */
    public boolean openPdfFile(String filePath, Context mContext, String title) {
        mTitle = title;
        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
            return openPdfFile(filePath);
        }
        return false;
    }

    public boolean openPdfFile(String filePath) {
        File pdfFile = new File(filePath);
        // Returns false if the file is gone or no activity is known; otherwise it launches the
        // in-app PDF viewer with the file Uri, the request url in PDF_URL and, when not empty, the
        // title in pdf_title.
        if (pdfFile.exists() && mActivity != null) {
            Intent pdfIntent = new Intent();
            pdfIntent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
            pdfIntent.setClass(mActivity, HexinStockOpenPDFFileActivity.class);
            pdfIntent.putExtra("PDF_URL", mUrl);
            if (!TextUtils.isEmpty(mTitle)) {
                pdfIntent.putExtra("pdf_title", mTitle);
            }
            Logger18.ofDefault().d("openPDF", MiddlewareProxy.getCurrentPageId() + "");
            // 当前在页面 11921 时先执行返回
            if (MiddlewareProxy.getCurrentPageId() == 11921) {
                MiddlewareProxy.executorAction(new BackAction(1));
            }
            mActivity.startActivity(pdfIntent);
            return true;
        }
        return false;
    }


    @Override
    public void onInterfaceRemoved() {
        // When the interface is detached, the dialog is closed and any running download task is
        // cancelled and forgotten.
        super.onInterfaceRemoved();
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
        if (mEQSiteInfoBean != null) {
            EQDownloadManager.getInstance().cancelTask(mEQSiteInfoBean);
            mEQSiteInfoBean = null;
        }
    }


    @Override
    public void onNotifyProgress(String checkStr, boolean is100p,
                                 final long progress, final long maxProgress) {
        // Fraction done; for example, 512 of 2048 gives 0.25, which the percent formatter shows as
        // "25%" in an English locale.
        final double percent = progress * 1.0 / maxProgress;
        final NumberFormat format = NumberFormat.getPercentInstance();
        // The text changes on the UI thread, and only while the dialog exists and the activity is
        // alive.
        if (mLoadDialog != null
                && mActivity != null
                && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TextView tv = (TextView) mLoadDialog.findViewById(com.ellevik.stockscreener.R.id.progress_percent);
                    if (tv != null) {
                        tv.setText(format.format(percent));
                    }
                }
            });
        }
    }

    @Override
    public void onNotifyfinish(EQSiteInfoBean bean) {
        // Dismisses the dialog on the UI thread, then opens the file at savePath/fileName, which
        // is the folder and name handlePDF gave the bean.
        if (bean != null && mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLoadDialog != null) {
                        mLoadDialog.dismiss();
                    }
                }
            });
            openPdfFile(bean.getSavePath() + File.separator + bean.getFileName());
        }
    }

    @Override
    public void onNotifyDownLoadError(int errorcode, EQSiteInfoBean mSiteInfoBean) {
        // On error the dialog is only dismissed and no callback reaches the page, since success
        // was already sent when the download started.
        if (mLoadDialog != null
                && mLoadDialog.isShowing()
                && mActivity != null
                && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLoadDialog != null) {
                        mLoadDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onNotifyStoped(boolean arg0) {
        // do nothing
    }
}
