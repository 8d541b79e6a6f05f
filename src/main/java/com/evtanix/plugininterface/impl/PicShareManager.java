/*
 * Shares a QR-coded image card through a process-wide singleton that keeps one Activity and one
 * pending result listener. sharePicToSystem stores the listener and starts the share; the static
 * shareResult hands the result to that listener once and clears it, and destory drops the
 * singleton so the next getInstance binds a new Activity. getShareBitmap renders an image file
 * into an offscreen view, and gotoFeedback opens the feedback web page with a screenshot.
 */
package com.evtanix.plugininterface.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.android.component.share.ShareDataBuilder;
import com.evtanix.android.component.share.ShareHXDataModel;
import com.evtanix.android.component.share.impl.ShareController;
import com.evtanix.android.component.share.picshare.QRData;
import com.evtanix.android.component.share.picshare.QRDataBuilder;
import com.evtanix.android.component.webjs.NotifyWebHandleEvent;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.bull.plugininterface.BullShareInterface;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import unnamed.Action3;
import unnamed.ConfigManager2;
import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.LogoBitmapFactory;
import unnamed.PageStatHelper;
import unnamed.ScreenUtils5;
import unnamed.WebPageInfo;

public class PicShareManager {
    private static final String TAG = "PicShareManager";
    private Activity mContext;

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile PicShareManager mInstance;
    private BullShareInterface.ShareListener mShareListener;

    private PicShareManager(Activity context) {
        mContext = context;
    }

    /**
     * The context is used only when the instance is first created; later calls return the same
     * object holding the first Activity.
     */
    public static PicShareManager getInstance(Activity context) {
        if (mInstance == null) {
            synchronized(PicShareManager.class) {
                if (mInstance == null) {
                    mInstance = new PicShareManager(context);
                }
            }
        }

        return mInstance;
    }

    /**
     * Static so the share flow can report without a reference; the listener is cleared after one
     * call, so a repeated result is dropped, as is one arriving with no instance or listener.
     */
    public static void shareResult(int resultCode, String msg) {
        LogUtil2.debug(TAG, "shareResult: -----------resultCode = " + resultCode + " msg = " + msg);
        if (mInstance != null && mInstance.mShareListener != null) {
            mInstance.mShareListener.onResult(resultCode, msg);
            mInstance.mShareListener = null;
        }
    }

    public void destory() {
        if (mInstance != null){
            mInstance.mShareListener = null;
            mInstance = null;
            mContext = null;
        }
    }

    /**
     * Returns the view's drawing cache bitmap; if the file cannot be decoded, decodeFile gives
     * null and the image view stays empty.
     */
    public Bitmap getShareBitmap(String shareImgPath) {
        Bitmap filledBitmap = BitmapFactory.decodeFile(shareImgPath);
        View view = LayoutInflater.from(HexinApplication.getApp()).inflate(R.layout.view_share_screenshot, null);
        ImageView filledView = view.findViewById(R.id.filled_view);
        filledView.setImageBitmap(filledBitmap);
        view.setDrawingCacheEnabled(true);
        // The inflated view has no parent or window, so it is measured to exactly the screen size
        // and laid out by hand; without this it would have zero size and no cache to return.
        view.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils5.getScreenWidth(HexinApplication.getApp()), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ScreenUtils5.getScreenHeight(HexinApplication.getApp()), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public void gotoFeedback(String picpath) {
        Action3 action3 = new GotoFrameAction(1, 0x0AF4, false);

        String title = HexinApplication.getApp().getResources().getString(R.string.feedback_and_opinion);
        WebPageInfo pageInfo = new WebPageInfo(String.valueOf(0x0AF4));
        pageInfo.setWebResourceId("free_help_feedback");
        PageStatHelper.reportPageEntry("shots.share" + ".feedback", pageInfo);

        String url = ConfigManager2.getInstance().getString(R.string.feedback_submit_detail_url);
        // The screenshot is handed over in a static field, set before the action is executed.
        NotifyWebHandleEvent.screenShot = BitmapFactory.decodeFile(picpath);
        EQGotoParam param = new EQGotoParam(19, CommonBrowserLayout.createCommonBrowserEnity(title, url, "no"));
        action3.setParam(param);

        MiddlewareProxy.executorAction(action3);
    }

    public void sharePicToSystem(String text, String subText, String qrText, String filePath, int width, BullShareInterface.ShareListener listener, String link) {
        // A missing text, subText or qrText returns before the listener is stored, so that
        // listener never gets a result.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(subText) || TextUtils.isEmpty(qrText)) {
            return;
        }

        // Replaces any earlier pending listener, which then gets no result.
        mShareListener = listener;

        //二维码设置
        QRData qrData = QRDataBuilder.Companion.create()
                .withText(qrText)
                .withWidth(width)
                .withLogo(LogoBitmapFactory.getLogoBitmap())
                .withGrayscale(true)
                .withShowBorder(true)
                .withSubtitle(link)
                .build();


        //分享内容设置
        ShareHXDataModel shareHXDataModel = ShareDataBuilder.Companion.create(2)
                .setContent(subText)
                .setLink(link)
                .setSource(text)
                .setQrData(qrData)
                .build();

        // The share starts from the Activity held since the singleton was created, not the
        // caller's; width sizes the QR code and also goes to the share controller, and link is
        // both the QR subtitle and the share link.
        ShareController.Companion.startShare(mContext, width, shareHXDataModel);
    }
}
