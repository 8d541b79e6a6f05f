/*
 * Lets a page pick an image, either through an avatar dialog or a general image picker, and
 * returns it as base64 JPEG text under "imgData". onEventAction takes the Activity from the
 * WebView's context and picks the mode from "styleType". The chosen picker's listener feeds the
 * Bitmap or Intent back into the overridden onActionCallBack. That override decodes, compresses
 * and encodes the image before passing the JSON to the parent callback. mActivity must be set
 * before either picker runs; without an Activity context, nothing happens.
 */
package com.evtanix.android.component.webjs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AvatarPickerDialog;
import unnamed.BitmapUtils3;
import unnamed.ImagePicker;
import unnamed.LogUtil2;

/**
 * 打开相册或头像选择器
 * 
 */
public class OpenAlbumJsInterface extends PrinterJavaScriptInterface {

    public static final String TAG = "OpenAlbumJsInterface";

    private static final int SELECT_AVATAR = 1;

    private static final String STYLE_TYPE = "styleType";

    private static final String IMAGE_DATA = "imgData";

    private Activity mActivity;

    /**
     * Created on the first avatar request and reused for later ones, so it stays bound to the
     * first Activity seen.
     */
    private AvatarPickerDialog dialog;

    /**
     * Upper bounds for width and height when an Intent's image is decoded, so large photos are
     * scaled down before encoding.
     */
    private static final int PHOTO_MAX_WIDTH = 768;

    private static final int PHOTO_MAX_HEIGHT = 1280;

    /**
     * Size limit in kilobytes for the first compression pass in compressBitmap.
     */
    private static final int UPLOAD_PIC_MAX_SIZE = 100;

    @Override
    public void onEventAction(WebView view, String viewJsonData, String callbackJsonData) {
        super.onEventAction(view, viewJsonData, callbackJsonData);
        // 初始化mActivity
        if (view != null) {
            Context context = view.getContext();
            if (context instanceof Activity) {
                mActivity = (Activity) context;
            }
        }

        // Only styleType 1 opens the avatar dialog. A missing key, any other number or unparsable
        // JSON leaves stype at 0 and opens the general picker.
        if (!TextUtils.isEmpty(callbackJsonData) && mActivity != null) {
            int stype = 0;
            try {
                JSONObject jsonObj = new JSONObject(callbackJsonData);
                stype = jsonObj.optInt(STYLE_TYPE, 0);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
            if (stype == SELECT_AVATAR) {
                sendRoundAvatar();
            } else {
                sendCommonPic();
            }
        }
    }

    /**
     * 显示头像选择对话框，通过BitmapListener回传图片.
     */
    private void sendRoundAvatar() {
        // Both branches clear the listener on the ImagePicker singleton, so a later image cannot
        // reach this instance through a stale listener. On success, the Bitmap goes through this
        // class's onActionCallBack override.
        final ImagePicker.BitmapListener listener2 = new ImagePicker.BitmapListener() {

            @Override
            public void onNotifyBitmapReceivedSuccess(Bitmap bm) {
                onActionCallBack(bm);
                ImagePicker.getInstance().setBitmapListener(null);
            }

            @Override
            public void onNotifyBitmapReceivedFail() {
                ImagePicker.getInstance().setBitmapListener(null);
            }
        };

        ImagePicker.getInstance().setBitmapListener(listener2);
        if (dialog == null) {
            dialog = new AvatarPickerDialog(mActivity);
        }
        dialog.show();
    }

    private void sendCommonPic() {
        // A failed pick produces no reply to the page; a picked image passes its Intent to
        // onActionCallBack for decoding.
        ImagePicker.ImageListener listener = new ImagePicker.ImageListener() {

            @Override
            public void onNotifyImageReceivedFail() {
            }

            @Override
            public void onImagePicked(String imagePath, Intent intent) {
                onActionCallBack(intent);
            }
        };
        ImagePicker.getInstance().setImageListener(listener);
        ImagePicker.getInstance().pickImage(mActivity);
    }

    /**
     * 1.取intent
     * 2.将intent转为Bitmap
     */
    @Override
    public void onActionCallBack(Object dataJsonObj) {
        // Each Bitmap is recycled right after it is encoded, so it must not be used after this
        // call. If decoding the Intent returns null, no reply is sent.
        Bitmap bm = null;
        if (dataJsonObj instanceof Intent) {
            Intent intent = (Intent) dataJsonObj;
            bm = BitmapUtils3.decodeUriScaled(
                mActivity.getContentResolver(), intent,
                               PHOTO_MAX_WIDTH, PHOTO_MAX_HEIGHT);
            if (bm != null) {
                super.onActionCallBack(transformBitmap2Base64(bm));
                bm.recycle();
            }
        } else if (dataJsonObj instanceof Bitmap) {
            bm = (Bitmap) dataJsonObj;
            super.onActionCallBack(transformBitmap2Base64(bm));
            bm.recycle();
        } else {
            LogUtil2.error(TAG, "onActionCallBack object is null!");
        }
    }

    /**
     * 将bitmap转成base64字符串 1.压缩 2.转流 3.转换成jsonobject
     */
    private Object transformBitmap2Base64(Bitmap bm) {
        // Returns null if compression or encoding throws, and that null is still handed to the
        // parent callback.
        JSONObject resultJson = null;
        try {
            ByteArrayOutputStream baos = compressBitmap(bm);
            String value = Base64.encodeToString(baos.toByteArray(),
                                                Base64.NO_WRAP);
            resultJson = new JSONObject();
            resultJson.put(IMAGE_DATA, value);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        return resultJson;
    }

    /**
     * Compresses at quality 100 first and falls back to quality 30 only when the result is over
     * 100 KB. The check uses integer division: 150000 bytes gives 146, which recompresses, while
     * 102400 bytes gives exactly 100 and is kept.
     */
    private ByteArrayOutputStream compressBitmap(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        bm.compress(format, quality, baos);
        if ((baos.toByteArray().length / 1024) > UPLOAD_PIC_MAX_SIZE) {
            baos.reset();
            quality = 30;
            bm.compress(format, quality, baos);
        }
        return baos;
    }
}
