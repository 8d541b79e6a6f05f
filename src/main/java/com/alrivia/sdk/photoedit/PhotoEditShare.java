/*
 * Offers share targets, save to gallery and a feedback entry for one bitmap supplied by
 * setShareBitmap. Each click first asks the ShareCallback to refresh that bitmap, then takes one
 * of three paths. Save writes it as PNG and broadcasts a media scan. Feedback writes it and hands
 * the path to the activity before exiting the process. Share writes it through the QR helper and
 * posts message 1 to the handler. The handler dismisses the progress dialog, maps the share type
 * to a platform and analytics key, forwards a what-2 bundle to PhotoEditActivity, and recycles the
 * bitmap. Views are bound and themed in onFinishInflate, so clicks need inflation to have
 * finished.
 */
package com.alrivia.sdk.photoedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanix.android.component.share.ShareHXDataModel;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.DrawableTextView;
import com.evtanix.plat.android.PhotoEditActivity;
import com.ellevik.stockscreener.R;

import java.io.File;

import unnamed.BitmapUtils3;
import unnamed.FileUtils4;
import unnamed.ShareQRBitmapHelper;
import unnamed.SharedPrefs;
import unnamed.ProgressDialog2;
import unnamed.HexinToast;

public class PhotoEditShare extends LinearLayout implements View.OnClickListener {

    /**
     * Broadcast action that asks the media scanner to index a file, so a saved PNG shows up in the
     * gallery.
     */
    public static final String MEDIA_SCANNER = "android.intent.action.MEDIA_SCANNER_SCAN_FILE";

    public TextView closeView;

    public DrawableTextView weixinFriendsView;
    public DrawableTextView weixinFriendView;
    public DrawableTextView qqFriendView;
    public DrawableTextView qqZoneView;
    public DrawableTextView saveImageView;
    public DrawableTextView feedbackView;
    public DrawableTextView qqXtfxView;
    public View splitView;

    public ShareCallback callback;

    /**
     * The bitmap being saved or shared. recycle() frees and nulls it after each dispatched share,
     * so the callback must supply a new one before the next action.
     */
    public Bitmap shareBitmap;
    public ProgressDialog2 progressDialog2;
    /**
     * Bound to the looper of the thread that constructs this view. Message 1 carries the share
     * type in arg1 and the written file path in obj.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                progressDialog2.dismiss();
                String filePath = (String) message.obj;
                // An empty or null path skips the share, but the dialog is dismissed and the
                // bitmap recycled either way.
                if (!TextUtils.isEmpty(filePath)) {
                    dispatchShare(message.arg1, filePath);
                }
                recycle();
            }
        }
    };

    public PhotoEditShare(Context context) {
        super(context);
    }

    public PhotoEditShare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoEditShare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Looks up each target view, makes this panel its click listener, then themes them all. Each
     * id must exist in the inflated layout, or the setOnClickListener call that follows fails with
     * a NullPointerException.
     */
    public final void initViews() {
        weixinFriendsView = (DrawableTextView) findViewById(R.id.weixin_friends);
        weixinFriendsView.setOnClickListener(PhotoEditShare.this);
        weixinFriendView = (DrawableTextView) findViewById(R.id.weixin_friend);
        weixinFriendView.setOnClickListener(PhotoEditShare.this);
        qqFriendView = (DrawableTextView) findViewById(R.id.qq_friend);
        qqFriendView.setOnClickListener(PhotoEditShare.this);
        qqZoneView = (DrawableTextView) findViewById(R.id.qq_zone);
        qqZoneView.setOnClickListener(PhotoEditShare.this);
        qqXtfxView = (DrawableTextView) findViewById(R.id.qq_xtfx);
        qqXtfxView.setOnClickListener(PhotoEditShare.this);
        feedbackView = (DrawableTextView) findViewById(R.id.feedback);
        feedbackView.setOnClickListener(PhotoEditShare.this);
        saveImageView = (DrawableTextView) findViewById(R.id.save_image);
        saveImageView.setOnClickListener(PhotoEditShare.this);
        closeView = (TextView) findViewById(R.id.bt_close);
        closeView.setOnClickListener(PhotoEditShare.this);
        splitView = findViewById(R.id.split_view);
        applyTheme();
    }

    /**
     * Every target label uses one grey colour, while the close button gets the dark text colour.
     * Each target's icon is resolved through ThemeManager, so it follows the active theme.
     */
    public final void applyTheme() {
        closeView.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.white_FFFFFF));
        int textColor = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color);
        int editableColor = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gray_666666_FX);
        weixinFriendsView.setTextColor(editableColor);
        weixinFriendView.setTextColor(editableColor);
        qqFriendView.setTextColor(editableColor);
        saveImageView.setTextColor(editableColor);
        feedbackView.setTextColor(editableColor);
        qqZoneView.setTextColor(editableColor);
        qqXtfxView.setTextColor(editableColor);
        closeView.setTextColor(textColor);
        weixinFriendsView.setDrawable(1, ThemeManager.getDrawableRes(getContext(), 2131232386));
        weixinFriendView.setDrawable(1, ThemeManager.getDrawableRes(getContext(), 2131232384));
        qqFriendView.setDrawable(1, ThemeManager.getDrawableRes(getContext(), 2131232374));
        qqZoneView.setDrawable(1, ThemeManager.getDrawableRes(getContext(), 2131233449));
        qqXtfxView.setDrawable(1, ThemeManager.getDrawableRes(getContext(), 2131235151));
        feedbackView.setDrawable(1, ThemeManager.getDrawableRes(getContext(), 2131231911));
        saveImageView.setDrawable(1, ThemeManager.getDrawableRes(getContext(), 2131233633));
        splitView.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gray_F5F5F5_FX));
        // Reads the same preference counter that onClick increments on each feedback click. The
        // label therefore appears only before the first click: a count of 0 shows it, a count of 1
        // does not.
        int applyCount = SharedPrefs.getInt("sp_key_screenshot_feedback", "sp_name_screenshot_feedback", 0);
        // 反馈入口尚未点击过时显示新标签
        if (applyCount < 1) {
            ((ImageView) findViewById(R.id.new_label)).setImageResource(ThemeManager.getDrawableRes(getContext(), 2131233847));
        }
    }

    @Override
    public void onClick(View view) {
        // The callback runs before any branch, including close, so the host can reload shareBitmap
        // from its path before it is saved or shared.
        if (callback != null) callback.beforeShareAndSave();
        // Type 2 is the default for every share target. Only the system-share view changes it, to
        // 9, and only when hosted by a PhotoEditActivity. Save, feedback and close return before
        // startShare.
        int shareType = 2;
        if (view == saveImageView) {
            saveImage();
            return;
        }
        if (view == feedbackView) {
            int applyCount = SharedPrefs.getInt("sp_key_screenshot_feedback", "sp_name_screenshot_feedback", 0);

            // The count goes from 0 to 1 on the first click, which hides the new label the next
            // time applyTheme runs.
            SharedPrefs.putInt("sp_key_screenshot_feedback", "sp_name_screenshot_feedback", applyCount + 1);
            exitWithBitmap();
            return;
        }
        if (view == qqXtfxView) {
            if (getContext() instanceof PhotoEditActivity) {
                ((PhotoEditActivity) getContext()).sendCbasKey(".shots.share.xtfx");
                shareType = 9;
            }
        } else if (view == closeView) {
            if (getContext() instanceof PhotoEditActivity) {
                PhotoEditActivity activity = (PhotoEditActivity) getContext();
                activity.sendCbasKey(".shots.share.quxiao");
            }
            return;
        }
        startShare(shareType);
    }

    /**
     * Writes the bitmap through the QR helper, passes the resulting path to the activity, then
     * finishes the activity and kills the process. Nothing happens if the bitmap is null or
     * recycled, or if the context is not a PhotoEditActivity.
     */
    public final void exitWithBitmap() {
        if (shareBitmap != null && !shareBitmap.isRecycled() && getContext() instanceof PhotoEditActivity) {
            PhotoEditActivity activity = (PhotoEditActivity) getContext();
            String path = ShareQRBitmapHelper.HelperFactory.createHelper().saveBitmap(shareBitmap, null, false);
            activity.sendImagePath(path);
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public final void scanFile(String filePath) {
        Intent intent = new Intent(MEDIA_SCANNER);
        File file = new File(filePath);
        intent.setData(Uri.fromFile(file));
        getContext().sendBroadcast(intent);
    }

    /**
     * Stops with a toast if the directory cannot be created. Otherwise it writes a PNG whose name
     * is built from the current time in milliseconds. afterSave and the media scan run only when
     * the file exists afterwards, and afterSave receives the result of saveBitmapToFile together
     * with the absolute path.
     */
    public final void saveImage() {
        if (getContext() instanceof PhotoEditActivity) {
            PhotoEditActivity activity = (PhotoEditActivity) getContext();
            activity.sendCbasKey(".shots.share.save");
        }
        if (FileUtils4.createDir("LightHorse_image") == false) {
            HexinToast.makeToastWithGravity(getContext(), getResources().getString(R.string.save_image_failed), 2000, 4).show();
            return;
        }
        String fileSavePath = "LightHorse_image" + File.separatorChar + BitmapUtils3.buildPngCacheName(String.valueOf(System.currentTimeMillis()));
        //通过 shareBitmap 保存图片
        File file = FileUtils4.getFile(fileSavePath);
        // save image
        boolean ret = saveBitmapToFile(file);
        // 此处最好做个异步返回给用户更友好的展示，包括失败时的提示
        if (file != null && file.exists()) {
            String tempFilePath = file.getAbsolutePath();
            if (callback != null) {
                callback.afterSave(ret, tempFilePath);
            }
            // 通知系统相册更新
            scanFile(tempFilePath);
        }
    }

    /**
     * Returns true whenever a live bitmap was handed to saveAsPng. It returns false for a null or
     * recycled bitmap, in which case nothing is written.
     */
    public final boolean saveBitmapToFile(File file) {
        boolean result = false;
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            BitmapUtils3.saveAsPng(shareBitmap, file);
            result = true;
        }
        return result;
    }

    /**
     * The dialog is created once and reused, and it is dismissed by the handler when message 1
     * arrives. Both branches write the bitmap and post message 1 in the same way.
     */
    public final void startShare(final int shareType) {
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog2(getContext(), ProgressDialog2.progressBarDialogStyle);
            progressDialog2.setMessage(getResources().getString(R.string.photo_pealase_wait));
            // 点击对话框外不会终止进度框
            progressDialog2.setCanceledOnTouchOutside(false);
        }
        progressDialog2.show();
        if (getContext() instanceof PhotoEditActivity) {
            saveShareData(shareType);
        } else {
            sendShareMessage(shareType);
        }
    }

    /**
     * Packs the title, action key, analytics key, image path, share type and platform into a
     * what-2 message for the activity to perform the share, then reports the target's own
     * analytics key. Outside a PhotoEditActivity it does nothing.
     */
    public final void launchShare(int shareType, String filePath, String tsType, String cbasKey) {
        if (getContext() instanceof PhotoEditActivity) {
            PhotoEditActivity activity = (PhotoEditActivity) getContext();
            String title = getResources().getString(R.string.hexin_share_title);
            Message msg = Message.obtain();
            msg.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("actionkey", "jtbj");
            bundle.putString("cbaskey", ".shots.share");
            bundle.putString("imgpath", filePath);
            bundle.putInt("share", shareType);
            bundle.putString("platform", tsType);
            msg.setData(bundle);
            activity.sendMessage(msg);
            activity.sendCbasKey(cbasKey);
        }
    }

    public void saveShareData(int shareType) {
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            Message msg = handler.obtainMessage(1);
            msg.arg1 = shareType;
            msg.obj = ShareQRBitmapHelper.HelperFactory.createHelper().saveBitmap(shareBitmap, null, false);
            handler.sendMessage(msg);
        }
    }

    public final void sendShareMessage(int shareType) {
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            Message msg = handler.obtainMessage(1);
            msg.arg1 = shareType;
            msg.obj = ShareQRBitmapHelper.HelperFactory.createHelper().saveBitmap(shareBitmap, null, false);
            handler.sendMessage(msg);
        }
    }

    /**
     * Maps each share type to a platform tag and analytics key: types 1 and 2 go to "wx", 4 and 5
     * to "qq", and 9 to "system". Any other type is dropped without sharing.
     */
    public final void dispatchShare(int shareType, String filePath) {
        switch (shareType) {
            case 1:
                launchShare(1, filePath, "wx", ".shots.share.wxhy");
                break;

            case 2:
                launchShare(2, filePath, "wx", ".shots.share.wxpyq");
                break;

            case 4:
                launchShare(4, filePath, "qq", ".shots.share.qqhy");
                break;

            case 5:
                launchShare(5, filePath, "qq", ".shots.share.qqkj");
                break;

            case 9:
                launchShare(9, filePath, "system", ".shots.share.xtfx");
                break;
            default:
                break;
        }
    }

    /**
     * Frees the bitmap's pixels and clears the field. A bitmap that was already recycled stays
     * referenced.
     */
    public void recycle() {
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void setShareBitmap(Bitmap bitmap) {
        this.shareBitmap = bitmap;
    }

    public void setShareModel(ShareHXDataModel shareModel) {
    }

    /**
     * Implemented by the host page. beforeShareAndSave is called at the start of every click, and
     * afterSave only after a save leaves a file on disk.
     */
    public interface ShareCallback {

        void beforeShareAndSave();

        void afterSave(boolean bSuccess, String filePath);
    }
}
