/*
 * Shows a full-width sheet at the bottom of the screen offering camera, album or cancel, and turns
 * the choice into an activity launch whose result comes back to the host Activity's
 * onActivityResult under one of three request codes. Every choice dismisses the sheet first.
 * Camera checks for external storage, asks PermissionManager for CAMERA (plus the storage
 * permissions before Android 11) and, once granted, starts image capture into a FileProvider file.
 * Album opens AlbumPickerActivity at once on Android 13+, otherwise asks for storage permissions
 * and then opens the system picker. A refused request shows a toast unless it was refused with
 * never-ask.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alrivia.business.R;
import com.evtanix.android.photopicker.AlbumPickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 头像选择对话框class
 */
public class AvatarPickerDialog {

    /**
     * Request codes the host Activity must tell apart in onActivityResult: this one for camera
     * capture, the next for the system gallery picker and the third for AlbumPickerActivity.
     */
    private static final int REQUEST_CODE_CAMERA = 13;

    private static final int REQUEST_CODE_GALLERY = 14;
    
    private static final int REQUEST_CODE_ALBUM_PICKER = 15;

    public Activity activity;
    public View dialogView;
    public TextView takePictureButton;
    public TextView photoAlbumButton;
    public TextView cancelButton;
    public AdjustableDialog dialog;
    
    /**
     * Passed to AlbumPickerActivity as "maxChooseCount" on the Android 13+ album path; the system
     * picker path does not pass it on.
     */
    public int maxChooseCount;

    /**
     * Single-selection default: delegates with maxChooseCount 1.
     */
    public AvatarPickerDialog(Activity activity) {
        this(activity, 1);
    }

    public AvatarPickerDialog(Activity activity, int maxChooseCount) {
        this.activity = activity;
        this.maxChooseCount = maxChooseCount;
        // The sheet and its click listeners are built once here, so show() can be called again on
        // the same instance.
        initDialog();
    }

    /**
     * PermissionManager calls this with the combined result of the camera request; it forwards to
     * onCameraPermissionResult.
     */
    public PermissionManager.OnPermissionResultListener cameraPermissionCallback =
            (permissionGranted, isNeverAsk) -> onCameraPermissionResult(permissionGranted, isNeverAsk);
    
    public PermissionManager.OnPermissionResultListener albumPermissionCallback = new PermissionManager.OnPermissionResultListener() {
        @Override
        public void onPermissionRequestResult(boolean permissionGranted, boolean isNeverAsk) {
            if (permissionGranted) {
                startGalleryPick();
            } else {
                // A toast appears only when the denial was not a never-ask one; never-ask denials
                // end without any message.
                if (!isNeverAsk) {
                    String message = activity.getString(R.string.permission_accessphoto_denied_notic);
                    HexinToast.makeToastWithGravity(activity, message, 2000, 1).show();
                }
            }

        }
    };


    public final void initDialog() {

        dialogView = LayoutInflater.from(activity).inflate(R.layout.thslogin_capture_select_dialog, null);
        dialog = new AdjustableDialog(activity, R.style.JiaoYiDialog);
        takePictureButton = (TextView) dialogView.findViewById(R.id.take_picture);

        takePictureButton.setOnClickListener(v -> onTakePictureClick(v));
        photoAlbumButton = (TextView) dialogView.findViewById(R.id.photo_album);

        photoAlbumButton.setOnClickListener(v -> onPhotoAlbumClick(v));
        cancelButton = (TextView) dialogView.findViewById(R.id.cancel);

        cancelButton.setOnClickListener(v-> onCancelClick(v));
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.PopupAnimationSlide);
            window.setGravity(Gravity.BOTTOM);
                // Zero decor padding together with MATCH_PARENT width lets the sheet span the
                // screen edge to edge, while its height wraps the inflated layout.
                window.getDecorView().setPadding(0, 0, 0, 0);
            // 根据对话框原先的内容，动态调整窗口高度
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }


    public void show() {
        dialog.show();
    }

    private void onTakePictureClick(View view) {
        requestCameraPermission();
    }

    private void onPhotoAlbumClick(View view) {
        requestAlbumPermission();
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }
    
    public final void requestAlbumPermission() {
        // Dismissed before either path, so the sheet is gone while the picker or the permission
        // prompt is up.
        dialog.dismiss();
        // From Android 13 (TIRAMISU) no storage permission is requested here and the in-app picker
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openAlbumPicker();
            return;
        }
        String[] permission = PermissionChecker.getStoragePermissions();
        PermissionManager.getInstance().requestPermissions(permission, albumPermissionCallback);
    }

    //申请相机权限
    public final void requestCameraPermission() {
        dialog.dismiss();
        // Without external storage a notice is shown instead and no permission is requested.
        if (!checkExternalStorage()) {
            return;
        }
        List<String> permissionNames = new ArrayList<>();
        permissionNames.add(Manifest.permission.CAMERA);
        // Below Android 11 (R) the storage permissions are requested together with CAMERA, giving
        // [CAMERA, storage…]; from 11 on the array holds only CAMERA.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionNames.addAll(Arrays.asList(PermissionChecker.getStoragePermissions()));
        }
        String[] permissionNamesArray = permissionNames.toArray(new String[0]);
        PermissionManager.getInstance().requestPermissions(permissionNamesArray, cameraPermissionCallback);
    }

    private void onCameraPermissionResult(boolean granted, boolean leastOneNeverAsk) {
        if (granted) {
            startCamera();
        } else {
            if (!leastOneNeverAsk) {
                String message = activity.getString(R.string.permission_takephoto_denied_notic);
                HexinToast.makeToastWithGravity(activity, message, 2000, 1).show();
            }

        }
    }

    public final boolean checkExternalStorage() {
        if (!ActivityUtils.hasSdcard()) {
            showSdcardNotice();
            return false;
        } else {
            return true;
        }
    }

    public final void showSdcardNotice() {
        String title = activity.getResources().getString(R.string.notice);
        String msg = activity.getResources().getString(R.string.needSdcard);
        String btnStr = activity.getResources().getString(R.string.label_ok_key);
        final Dialog dialog = DialogFactory2.createPromptDialog(activity, title, msg, btnStr);
        // The factory may return null, in which case no notice appears and checkExternalStorage
        // still returns false.
        if (dialog == null) {
            return;
        }
        Button btn = (Button) dialog.findViewById(R.id.ok_btn);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissOnClick(dialog,v);
            }
        });
        dialog.show();
    }

    public static void dismissOnClick(Dialog dialog,View view){
        dialog.dismiss();
    }
  
    //启动调用相机摄像
    public final void startCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture is written into the file from getSavedAvatarExternalFile through
        // EXTRA_OUTPUT, so after REQUEST_CODE_CAMERA returns the host reads the photo from that
        // file.
        File file = com.evtanix.util.HexinUtils.getSavedAvatarExternalFile();
        // The authority is the application id plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException if no declared provider with that authority covers the file.
        Uri fileUrl = FileProvider.getUriForFile(activity,
                AppInfoHelper.INSTANCE.getApplicationId() + ".fileprovider", file);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUrl);
        takePictureIntent.putExtra("orientation", 0);
        activity.startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * 打开系统Gallery 选择照片
     */
    public final void startGalleryPick() {
        // ACTION_PICK over the external images collection, wrapped in a chooser titled with
        // please_select_pic; the result returns under REQUEST_CODE_GALLERY.
        Intent intent  = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.please_select_pic)), REQUEST_CODE_GALLERY);
    }
    
    public final void openAlbumPicker() {
        Intent intent = new Intent(activity, AlbumPickerActivity.class);
        intent.putExtra("maxChooseCount", maxChooseCount);
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM_PICKER);
    }

}
