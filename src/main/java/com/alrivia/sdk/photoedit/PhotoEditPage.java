/*
 * Hosts the screenshot editing screen. Once inflated, it links PhotoEditView and PhotoEditTools to
 * each other and takes undo and delete button updates from the edit view. parseRuntimeParam
 * receives the image file path, decodes it and hands the bitmap to the shared LayerManager and the
 * edit view. Saving writes the edited image back to that path, broadcasts a change and closes the
 * activity, while the back button or back key opens a leave dialog. onRemove clears the
 * LayerManager and recycles the decoded bitmap.
 */
package com.alrivia.sdk.photoedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.PhotoEditActivity;
import com.ellevik.stockscreener.R;

import java.io.File;
import java.io.IOException;

import unnamed.AdjustableDialog;
import unnamed.BitmapUtils3;
import unnamed.ComponentContainerCallback;
import unnamed.FileUtils4;
import unnamed.LayerManager;
import unnamed.LogUtil2;
import unnamed.PageEventListener;
import unnamed.TitleStruct;

public class PhotoEditPage extends RelativeLayout implements ComponentContainerCallback, PageEventListener,View.OnClickListener, PhotoEditView.DelUndoCallback {

    public PhotoEditView editView;
    public ImageView deleteButton;
    public ImageView undoButton;
    /**
     * The path received in parseRuntimeParam; saveAndShare overwrites this same file.
     */
    public String imagePath;
    public Bitmap scrawlBitmap;
    public Activity activity;

    public PhotoEditPage(Context context) {
        this(context,null);
    }

    public PhotoEditPage(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PhotoEditPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    public final void bindViews() {
        PhotoEditTools photoEditTools = findViewById(R.id.photo_edit_tools_comtainer);
        editView = findViewById(R.id.photo_edit_view);
        // The tools learn of visibility changes from the edit view, and the edit view learns of
        // style and colour choices from the tools.
        editView.setVisiableChangeListener(photoEditTools);
        editView.setDelAndUndoCallback(this);
        photoEditTools.setEditStyleChangeListener(editView);
        photoEditTools.setColorChangeListener(editView);
        undoButton = findViewById(R.id.photo_edit_undo);
        deleteButton = findViewById(R.id.photo_edit_delete);
        undoButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        findViewById(R.id.photo_edit_back).setOnClickListener(this);
        findViewById(R.id.photo_edit_saveAndshare).setOnClickListener(this);

        // The context must be an Activity, or this cast throws during inflation; later finish and
        // broadcast calls use this field.
        activity = (Activity) getContext();
    }

    /**
     * The edit view reports the undo button's View visibility and whether it is enabled; both are
     * applied on each call.
     */
    @Override
    public void changeUndoStatus(int visibility, boolean canRedo) {
        updateButton(undoButton,canRedo,visibility);
    }

    @Override
    public void changeDelStatus(int visibility,boolean canClear) {
        updateButton(deleteButton,canClear,visibility);
    }

    public final void updateButton(View b, boolean enable, int visibility) {
        b.setEnabled(enable);
        b.setVisibility(visibility);
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        if (eqParam == null) return;
        // Only a String value of type 70 is taken as the image path. BitmapFactory returns null
        // for a file it cannot decode, which leaves nothing to wire below.
        if (eqParam.getValueType() == 70) {
            Object value = eqParam.getValue();
            if (value instanceof String) {
                imagePath = (String)value;
                LogUtil2.debug("AM_SHARE","PhotoEditPage " + " parseRuntimeParam path: " + imagePath);
                scrawlBitmap = BitmapFactory.decodeFile(imagePath);
            }
        }
        // Runs for any parameter, so a bitmap decoded by an earlier call is handed over again even
        // when this one carries no path.
        if (scrawlBitmap != null) {
            LayerManager layerManager = LayerManager.getInstance(getContext());
            layerManager.setBitmap(scrawlBitmap);
            layerManager.setEditView(editView);
            editView.setScrBitmap(scrawlBitmap);
        }
    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void onForeground() {
        MiddlewareProxy.changeStatusBackgroud(activity,getResources().getColor(com.alrivia.business.R.color.photo_edit_title_bg));
        // Taking focus lets onKeyDown receive the back key for this page.
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onRemove() {
        // The shared LayerManager is cleared before the bitmap it was given is recycled.
        LayerManager.getInstance(getContext()).clear();
        if (scrawlBitmap != null) {
            scrawlBitmap.recycle();
        }

    }

    @Override
    public void onActivity() {

    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct ts = new TitleStruct();
        ts.setTitleVisible(false); // 标题栏隐藏
        return ts;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void onComponentContainerForeground() {

    }

    @Override
    public void onComponentContainerBackground() {

    }

    @Override
    public void onComponentContainerRemove() {

    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    /**
     * Does nothing unless the hosting activity is a PhotoEditActivity.
     */
    public void gotoPage(int id,String params,int pageid) {
        if (activity instanceof PhotoEditActivity) {
            ((PhotoEditActivity) activity).postViewMessage(id,params,pageid);
        }

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    public int OnNotifyProcess(String type) {
        return 0;
}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_edit_back:
                showQuiteDialog();
                break;
            case R.id.photo_edit_delete:
                editView.delete();
                break;
            case R.id.photo_edit_undo:
                editView.undo();
                break;
            case R.id.photo_edit_saveAndshare:
                editView.dismissFocus();
                saveAndShare();
                break;
        }
    }

    /**
     * Overwrites the image file with the edited bitmap as PNG, then broadcasts
     * SHARE_PIC_CHANGE_ACTION and finishes the activity. An IOException is logged and the page
     * stays open, with no broadcast or finish.
     */
    public final void saveAndShare() {
        try {
            FileUtils4.prepareFile(imagePath);
            File file = new File(imagePath);
            // A missing file is created before the PNG is written into it.
            if (!file.exists()) {
                file.createNewFile();
            }
            Bitmap saveBitmap = editView.getShareBitmap();
            BitmapUtils3.saveAsPng(saveBitmap, file);
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
            return;
        }
        Intent intent = new Intent();
        intent.setAction("SHARE_PIC_CHANGE_ACTION");
        activity.sendBroadcast(intent);
        activity.finish();
    }

    public void resultSave(boolean success,String imagePath) {
        // A failed save does nothing here.
        if (success) {
            gotoPage(R.layout.layout_photo_edit_save_ok,imagePath,0);
        }
    }

    public void showQuiteDialog() {
        AdjustableDialog dialog = new AdjustableDialog(getContext(), com.alrivia.business.R.style.JiaoYiDialog);
        QuiteView quiteView = (QuiteView) LayoutInflater.from(getContext()).inflate(R.layout.layout_twobtn_dialog, null);
        quiteView.setCancelListener(v -> dismissAndFinish(dialog,v));
        quiteView.setConfirmListener(v -> dismissDialog(dialog,v));
        // The dialog is as wide as the dp_280 dimension and as tall as its content.
        int realWidth = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_280);
        dialog.setContentView(quiteView, new ViewGroup.LayoutParams(realWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    //点确定取消
    public static void dismissDialog(AdjustableDialog dialog,View v) {
        dialog.dismiss();
    }

    // 点击取消，退出整个页面
    private void dismissAndFinish(AdjustableDialog dialog,View v) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity does not close before the dialog
        // is answered.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuiteDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
