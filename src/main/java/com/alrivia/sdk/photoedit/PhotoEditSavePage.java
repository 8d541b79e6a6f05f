/*
 * Shows the screen that follows a saved photo edit: a themed title bar with a back button, a saved
 * confirmation, a close button and an embedded PhotoEditShare panel whose own close, save and
 * split views are hidden. applyTheme runs once inflation finishes. It styles the child views,
 * registers this page as click listener and share callback, and picks up the hosting
 * PhotoEditActivity from the context. The image path arrives through parseRuntimeParam or
 * setBitmapPath, and before any share action the panel calls beforeShareAndSave, which decodes
 * that path into the bitmap it shares. Back and close go to the activity when one is set,
 * otherwise to the ResourceHolder callback.
 */
package com.alrivia.sdk.photoedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.DrawableTextView;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.PhotoEditActivity;
import com.evtanix.util.HexinUtils;

import unnamed.ResourceHolder;
import unnamed.PageEventListener;

public class PhotoEditSavePage extends RelativeLayout implements PageEventListener, View.OnClickListener, PhotoEditShare.ShareCallback {

    /**
     * File path of the edited image. It stays null until a runtime parameter or setBitmapPath
     * supplies it, and while it is null beforeShareAndSave leaves the panel's bitmap untouched.
     */
    public String bitmapPath;
    /**
     * Set in applyTheme only when the context is a PhotoEditActivity, and cleared in onRemove.
     * While it is null, back and close fall back to backCallback.
     */
    public PhotoEditActivity activity;
    public PhotoEditShare shareView;
    public ResourceHolder backCallback;//返回按钮回调接口。

    public PhotoEditSavePage(Context context) {
        super(context);
    }

    public PhotoEditSavePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoEditSavePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Finishes the activity and then kills the whole process, so nothing runs after this call. It
     * does nothing while activity is null.
     */
    public final void exitApp() {
        if (activity instanceof PhotoEditActivity) {
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        // A null parameter, any value type other than 70, or a value that is not a String leaves
        // bitmapPath unchanged.
        if (eqParam == null) return;
        int type = eqParam.getValueType();
        // 值类型 70 携带图片路径
        if (type == 70) {
            Object data = eqParam.getValue();
            if (data instanceof String) {
                bitmapPath = (String) data;
            }
        }
    }

    @Override
    public void onForeground() {
        // The status bar colour depends on whether the user is VIP. Focus is then requested in
        // touch mode so that key events, including Back in onKeyDown, reach this view.
        final boolean xinghangye = HexinUtils.isUserVIP();
        MiddlewareProxy.changeStatusBackgroud(activity, xinghangye);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back pops to the root view and consumes the event. As in onClick, without an
            // activity backCallback.release() is called instead, if a callback is set.
            case KeyEvent.KEYCODE_BACK:
                if (activity != null) {
                    activity.popToRootView();
                } else if (backCallback != null) {
                    backCallback.release();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back button: with an activity it pops to the root view; otherwise it releases the
        // callback if one is set.
        if (id == com.ellevik.stockscreener.R.id.back_layout) {
            if (activity != null) {
                activity.popToRootView();
            } else {
                if (backCallback != null) {
                    backCallback.release();
                }
            }
        } else if (id == com.ellevik.stockscreener.R.id.photo_edit_save_ok_close_tv) {
            // Close button: with an activity it reports the save-finished key and exits the
            // process. Without one it calls the callback's prepare(), not release() as the back
            // path does.
            if (activity != null) {
                activity.sendCbasKey(".shots.share.save.over");
                exitApp();
            } else {
                if (backCallback != null) {
                    backCallback.prepare();
                }
            }
        }
    }

    @Override
    public void onPageFinishInflate() {
    }

    public int OnNotifyProcess(String data) {
        return 0;
    }

    @Override
    public void onActivity() {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Theming runs here because the child views looked up by id exist only once inflation has
        // finished. Click listeners and the share callback are also wired here, so none are set
        // before this point.
        applyTheme();
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onRemove() {
        activity = null;
    }

    public final void applyTheme() {
        setBackgroundColor(ThemeManager.getColor(getContext(), R.color.photo_edit_save_bg));
        findViewById(com.ellevik.stockscreener.R.id.page_title).setBackgroundColor(ThemeManager.getColor(getContext(), R.color.login_title_background_color));
        ((TextView) findViewById(com.ellevik.stockscreener.R.id.login_tittle)).setTextColor(getResources().getColor(R.color.titlebar_title_color));
        ((ImageView) findViewById(com.ellevik.stockscreener.R.id.backimg)).setBackgroundResource(ThemeManager.getDrawableRes(getContext(), 2131231081));
        LinearLayout back = (LinearLayout) findViewById(com.ellevik.stockscreener.R.id.back_layout);
        back.setOnClickListener(this);
        back.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), com.ellevik.stockscreener.R.drawable.titlebar_item_bg));
        ((ImageView) findViewById(com.ellevik.stockscreener.R.id.photo_edit_save_ok_iv)).setImageResource(ThemeManager.getDrawableRes(getContext(), com.ellevik.stockscreener.R.drawable.photo_save_ok));
        ((TextView) findViewById(com.ellevik.stockscreener.R.id.photo_edit_save_ok_tv)).setTextColor(ThemeManager.getColor(getContext(), R.color.photo_edit_save_ok));
        TextView closeSaveUi = (TextView) findViewById(com.ellevik.stockscreener.R.id.photo_edit_save_ok_close_tv);
        closeSaveUi.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), com.ellevik.stockscreener.R.drawable.selector_photo_save));
        closeSaveUi.setTextColor(ThemeManager.getColorStateList(getContext(), com.ellevik.stockscreener.R.color.selector_textcolor));
        closeSaveUi.setOnClickListener(this);
        findViewById(com.ellevik.stockscreener.R.id.photo_edit_save_ok_split).setBackgroundColor(ThemeManager.getColor(getContext(), R.color.photo_edit_save_split));
        TextView shareContinue = (TextView) findViewById(com.ellevik.stockscreener.R.id.photo_edit_save_ok_share_continue);
        shareContinue.setBackgroundColor(ThemeManager.getColor(getContext(), R.color.photo_edit_save_bg));
        shareContinue.setTextColor(ThemeManager.getColor(getContext(), R.color.photo_edit_share_textcolor));
        // for share view
        shareView = (PhotoEditShare) findViewById(com.ellevik.stockscreener.R.id.photo_share_page);
        // Registering as callback lets the panel reload its bitmap through beforeShareAndSave
        // before each action. The panel's own close button, save button and split line are then
        // hidden, so only its share targets show on this page.
        shareView.setCallback(this);
        ((TextView) findViewById(com.ellevik.stockscreener.R.id.bt_close)).setVisibility(GONE);
        ((DrawableTextView) findViewById(com.ellevik.stockscreener.R.id.save_image)).setVisibility(GONE);
        findViewById(com.ellevik.stockscreener.R.id.split_view).setVisibility(GONE);

        // The activity is resolved only here. A page whose context is not a PhotoEditActivity
        // keeps activity null and uses backCallback for navigation.
        if (getContext() instanceof PhotoEditActivity) {
            activity = (PhotoEditActivity) getContext();
        }
    }

    @Override
    public void beforeShareAndSave() {
        // The file is decoded on each call, because PhotoEditShare recycles its bitmap after
        // dispatching a share. If the file cannot be decoded, decodeFile returns null and the
        // panel gets a null bitmap, which its save, feedback and share steps then skip.
        if (bitmapPath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
            shareView.setShareBitmap(bitmap);
        }
    }

    @Override
    public void afterSave(boolean saved, String filePath) {

    }

    public void setBitmapPath(String path) {
        bitmapPath = path;
    }

    /**
     * Navigation fallback when there is no PhotoEditActivity: release() on back, prepare() on
     * close.
     */
    public void setBackLayoutCallBack(ResourceHolder backCallback) {
        this.backCallback = backCallback;
    }

    @Override
    public void unlock() {

    }

    @Override
    public void lock() {

    }
}
