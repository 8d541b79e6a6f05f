/*
 * Opens an image picker or camera capture through PickerBuilder once camera and storage
 * permissions are handled, and passes picked results to one registered callback. Each public
 * request method first finds a FragmentActivity: the given activity, or else the current activity
 * from MiddlewareProvider. It then calls IMPermissionRequestHelper with a lambda that runs a
 * private Internal method, which builds the picker and launches it with REQUEST_CODE_IMAGE_PICKER.
 * The host must forward its activity result to notifyImageReceivedSuccess or
 * notifyImageReceivedFail, and these read the callback stored on the shared singleton.
 */
package com.welvevik.train.common.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evtanix.android.buffett.MimeType;
import com.welvevik.services.MiddlewareProvider;
import com.welvevik.util.Log;
import com.welvevik.util.permission.IMPermissionRequestHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.FilterOption;
import unnamed.GrantorBranch;
import unnamed.PickerBuilder;

public class ImagePickerManager {

    public static final String TAG = "ImagePickerManager";
    public static final String ERROR_TIP = "No FragmentActivity instance for requesting permission.";
    /**
     * Every launch in this class uses this one request code, so results from avatar, background,
     * gallery and camera modes cannot be told apart by request code alone.
     */
    public static final int REQUEST_CODE_IMAGE_PICKER = 6;
    public static final int SELECT_SIZE_SINGLE = 1; // 单次可选择的数量
    /**
     * Computed once, when the class is loaded, from the application's package name, so
     * ApplicationProvider must be ready before the class is first touched; for package "a.b" the
     * authority is "a.b.fileprovider".
     */
    private static final String AUTHORITY = com.welvevik.services.ApplicationProvider.provide().getPackageName() + ".fileprovider";
    /**
     * Created lazily on the first getInstance call and then reused, so every caller shares the
     * same callback field.
     */
    private static ImagePickerManager mInstance;
    /**
     * Holds only one callback; each setOnImagePickerCallBack call replaces the previous one, and
     * while it is null, results are dropped.
     */
    private ImagePickerManager.OnImagePickerCallBack mImageCallBack;

    private ImagePickerManager() {
    }

    public static ImagePickerManager getInstance() {
        if (mInstance == null) {
            mInstance = new ImagePickerManager();
        }
        return mInstance;
    }

    public void notifyImageReceivedFail() {
        if (mImageCallBack != null) {
            mImageCallBack.onNotifyImageReceivedFail();
        }
    }

    /**
     * Only RESULT_OK with a registered callback is delivered, as paths parsed from the intent by
     * PickerBuilder; any other result code is ignored here and does not trigger the fail callback.
     */
    public void notifyImageReceivedSuccess(int resultCode, @NotNull Intent data) {
        if (mImageCallBack != null && resultCode == Activity.RESULT_OK) {
            List<String> imagePathList = PickerBuilder.obtainPathResult(data);
            mImageCallBack.onNotifyImageReceivedSuccess(imagePathList, data);
        }
    }

    /**
     * Defaults to crop on and a single selection.
     */
    public void requestImagePicker(Activity context) {
        requestImagePicker(context, true);
    }

    /**
     * The resolved FragmentActivity is used only for the permission request; the picker itself is
     * still launched from the original activity.
     */
    public void requestImagePickerForAvatar(Activity activity) {
        if (activity == null) {
            return;
        }
        FragmentActivity fragmentActivity = null;
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else if (MiddlewareProvider.getCurrentActivity() instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) MiddlewareProvider.getCurrentActivity();
        } else {
            Log.e(TAG, ERROR_TIP);
            return;
        }
        // The permission lambda captures the original activity, not the fallback one.
        IMPermissionRequestHelper.INSTANCE.requireCameraStoragePermissions(fragmentActivity, GrantorBranch.cameraStorage,
                () -> requestImagePickerForAvatarInternal(activity));
    }

    /**
     * Goes through the same steps and builds the same picker as the avatar request; only the
     * method name differs.
     */
    public void requestImagePickerForBg(Activity activity) {
        if (activity == null) {
            return;
        }
        FragmentActivity fragmentActivity = null;
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else if (MiddlewareProvider.getCurrentActivity() instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) MiddlewareProvider.getCurrentActivity();
        } else {
            Log.e(TAG, ERROR_TIP);
            return;
        }
        IMPermissionRequestHelper.INSTANCE.requireCameraStoragePermissions(fragmentActivity, GrantorBranch.cameraStorage,
                () -> requestImagePickerForBgInternal(activity));
    }

    /**
     * Defaults to capture without cropping.
     */
    public void requestTakePhoto(Activity context) {
        requestTakePhoto(context, false);
    }

    public void setOnImagePickerCallBack(ImagePickerManager.OnImagePickerCallBack mImageCallBack) {
        this.mImageCallBack = mImageCallBack;
    }

    /**
     * 请求打开系统，选取图片
     *
     * @param context
     * @param captcha 是否裁剪
     */
    public void requestImagePicker(Activity context, boolean captcha) {

        // Limits the selection to SELECT_SIZE_SINGLE, which is one image.
        requestImagePicker(context, SELECT_SIZE_SINGLE, captcha);
    }

    /**
     * 请求拍照
     *
     * @param context
     * @param captcha 是否裁剪
     */
    public void requestTakePhoto(Activity context, boolean captcha) {
        // A null activity returns without asking for permission or logging.
        if (context == null) {
            return;
        }
        FragmentActivity fragmentActivity = null;
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        } else if (MiddlewareProvider.getCurrentActivity() instanceof FragmentActivity) {
            // Falls back to the current activity when the given one is not a FragmentActivity; if
            // neither is, it logs ERROR_TIP and launches nothing.
            fragmentActivity = (FragmentActivity) MiddlewareProvider.getCurrentActivity();
        } else {
            Log.e(TAG, ERROR_TIP);
            return;
        }
        IMPermissionRequestHelper.INSTANCE.requireCameraStoragePermissions(fragmentActivity, GrantorBranch.cameraStorage,
                () -> requestTakePhotoInternal(context, captcha));
    }

    /**
     * 请求打开系统，选取图片
     *
     * @param context
     * @param maxSelectable 可多选的数量
     * @param captcha       是否裁剪
     */
    public void requestImagePicker(Activity context, int maxSelectable, boolean captcha) {
        // Vertical crop defaults to false.
        requestImagePicker(context, maxSelectable, captcha, false);
    }

    /**
     * 请求打开系统，选取图片
     *
     * @param context
     * @param maxSelectable 可多选的数量
     * @param captcha       是否裁剪
     * @param isVerticalCrop       是否竖向裁剪
     */
    public void requestImagePicker(Activity context, int maxSelectable, boolean captcha, boolean isVerticalCrop) {
        if (context == null) {
            return;
        }
        FragmentActivity fragmentActivity = null;
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        } else if (MiddlewareProvider.getCurrentActivity() instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) MiddlewareProvider.getCurrentActivity();
        } else {
            Log.e(TAG, ERROR_TIP);
            return;
        }
        // The lambda captures all four arguments, so the picker uses the values given at request
        // time.
        IMPermissionRequestHelper.INSTANCE.requireCameraStoragePermissions(fragmentActivity, GrantorBranch.cameraStorage,
                () -> requestImagePickerInternal(context, maxSelectable, captcha, isVerticalCrop));
    }

    /**
     * Single-image gallery picker with countable selection; it never calls setCropEnabled.
     */
    private void requestImagePickerForAvatarInternal(Activity activity) {
        if (activity == null) {
            return;
        }
        PickerBuilder.from(activity)
                .choose(MimeType.ofImage())
                .setCountable(true)
                .setFilter(new FilterOption(false, AUTHORITY))
                .setCaptureConfig(null)
                .setMaxCount(SELECT_SIZE_SINGLE)
                .forResult(REQUEST_CODE_IMAGE_PICKER);
    }

    private void requestImagePickerForBgInternal(Activity activity) {
        if (activity == null) {
            return;
        }
        PickerBuilder.from(activity)
                .choose(MimeType.ofImage())
                .setCountable(true)
                .setFilter(new FilterOption(false, AUTHORITY))
                .setCaptureConfig(null)
                .setMaxCount(SELECT_SIZE_SINGLE)
                .forResult(REQUEST_CODE_IMAGE_PICKER);
    }

    /**
     * Here captcha is passed to setCountable and isVerticalCrop to setCropEnabled, so the crop
     * setting comes from the last argument.
     */
    private void requestImagePickerInternal(Activity context, int maxSelectable, boolean captcha, boolean isVerticalCrop) {
        if (context == null) {
            return;
        }
        // Non-positive counts fall back to one: 0 or -3 becomes 1, while 9 stays 9.
        maxSelectable = maxSelectable <= 0 ? SELECT_SIZE_SINGLE : maxSelectable;
        PickerBuilder.from(context)
                .choose(MimeType.ofImage())
                .setCountable(captcha)
                .setFilter(new FilterOption(false, AUTHORITY))
                .setCaptureConfig(null)
                .setMaxCount(maxSelectable)
                .setCropEnabled(isVerticalCrop)
                .forResult(REQUEST_CODE_IMAGE_PICKER);
    }

    /**
     * Same base setup as the gallery picker, but setCaptureOnly(true) restricts it to the camera,
     * and captcha drives setCropEnabled.
     */
    private void requestTakePhotoInternal(Activity context, boolean captcha) {
        if (context == null) {
            return;
        }
        PickerBuilder.from(context)
                .choose(MimeType.ofImage())
                .setCountable(true)
                .setFilter(new FilterOption(false, AUTHORITY))
                .setCaptureConfig(null)
                .setMaxCount(SELECT_SIZE_SINGLE)
                .setCropEnabled(captcha)
                .setCaptureOnly(true)
                .forResult(REQUEST_CODE_IMAGE_PICKER);
    }

    /**
     * Success receives the path list together with the raw intent; fail is reached only through an
     * explicit notifyImageReceivedFail call.
     */
    public interface OnImagePickerCallBack {
        void onNotifyImageReceivedSuccess(List<String> mImagePathList, Intent data);

        void onNotifyImageReceivedFail();
    }
}
