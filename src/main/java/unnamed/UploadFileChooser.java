/*
 * Lets a WebView page pick a file for upload, either by capturing a photo or video with the camera
 * or by choosing one from the gallery. openFileChooser or onShowFileChooser stores the page
 * callback and the face-verify flag, then shows a dialog whose options setupOptions derives from
 * the accepted types. Tapping an option requests runtime permissions, and the permission result
 * starts the camera (request 1002) or the gallery (request 1003). The host activity must forward
 * its result to onActivityResult, which resolves the Uri, hands it to the array callback and
 * clears the shared runtime extra.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.alrivia.business.R;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 处理UpLoad类型的H5请求
 */
public class UploadFileChooser {

    public String mimeType;

    public ValueCallback<Uri> uploadCallback = null;

    public ValueCallback<Uri[]> uploadCallbackArray = null;

    /**
     * Path the camera writes to. createTempMediaFile sets it and getCapturedUri reads it, so it is
     * null until startCamera has run.
     */
    public String cameraFilePath = null;

    /**
     * Set from the option the user tapped. It selects the video or image capture intent and the
     * .mp4 or .jpg extension of the temp file.
     */
    public boolean recordVideo = false;

    /**
     * When true, setupOptions shows only the video option and startCamera adds extra capture
     * settings.
     */
    public boolean webH5FaceVerify = false;

    public PermissionManager.ResultCallback cameraPermissionCallback
            = (granted, shouldShowRationale) -> onCameraPermissionResult(granted, shouldShowRationale);

    public PermissionManager.ResultCallback albumPermissionCallback
            = (granted, shouldShowRationale) -> onAlbumPermissionResult(granted, shouldShowRationale);

    /**
     * Dismisses the chooser and records the video choice for startCamera. CAMERA and the media
     * permissions from PermissionChecker are then requested in a single call.
     */
    private void requestCameraPermissions(final Dialog dialog, boolean recordVideo, final View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        this.recordVideo = recordVideo;

        String[] extraPermission = PermissionChecker.getMediaPermissions();

        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.addAll(Arrays.asList(extraPermission));

        String[] permissions = permissionList.toArray(new String[0]);

        PermissionManager.getInstance().requestPermissions(permissions, cameraPermissionCallback);
    }


    /**
     * When permission is granted, capture starts. When it is denied, a notice toast appears only
     * if shouldShowRationale is false, and the shared extra is cleared in both denial cases.
     */
    private void onCameraPermissionResult(boolean granted, boolean shouldShowRationale) {
        if (granted) {
            startCamera();
        } else {
            if (!shouldShowRationale) {
                Context hexinApplication = HexinApplication.getApp();
                String notice = hexinApplication.getString(R.string.permission_takephoto_denied_notic);
                HexinToast toast = HexinToast.makeToastWithGravity(hexinApplication, notice,
                        2000,
                        1);
                toast.show();
            }

            clearRuntimeData();
        }
    }

    /**
     * Mirrors onCameraPermissionResult, but opens the gallery and uses the photo-access notice.
     */
    private void onAlbumPermissionResult(boolean granted, boolean shouldShowRationale) {
        if (granted) {
            startGalleryPick();
        } else {
            if (!shouldShowRationale) {
                Context hexinApplication = HexinApplication.getApp();
                String notice = hexinApplication.getString(R.string.permission_accessphoto_denied_notic);
                HexinToast toast = HexinToast.makeToastWithGravity(hexinApplication, notice,
                        2000,
                        1);
                toast.show();
            }

            clearRuntimeData();
        }
    }

    /**
     * The album path requests only the media permissions, not CAMERA.
     */
    private void onPhotoAlbumClicked(final Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        String[] permissions = PermissionChecker.getMediaPermissions();
        PermissionManager.getInstance().requestPermissions(permissions, albumPermissionCallback);
    }

    /**
     * Static twin of clearRuntimeData used by the cancel listener; the DialogInterface argument is
     * unused.
     */
    public static void onDialogCancelled(final DialogInterface dialog) {
        StockPageState shares = MiddlewareProxy.getmRuntimeDataManager();
        if (shares != null) {
            shares.setExtra(null);
        }
    }

    /**
     * Returns silently unless the current activity is a Hexin that is not finishing. Without
     * external storage it shows a toast instead of the dialog. If the dialog cannot be created,
     * the shared extra is cleared but the stored callbacks are kept.
     */
    public final void showChooserDialog(String... acceptMimeType) {
        LogUtil2.info("WebViewUploadFileCompact", "isWebH5FaceVerify: " + webH5FaceVerify);
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (!(activity instanceof Hexin)) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (!ActivityUtils.isSdcardAvailable()) {
            HexinToast toast = HexinToast.makeToastWithGravity(activity, activity.getResources().getString(R.string.needSdcard),
                    2000,
                    4);
            toast.show();
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(com.ellevik.stockscreener.R.layout.dialog_contentview_items, null);
        final Dialog dialog = DialogFactory2.createViewDialog(activity, v);
        if (dialog == null) {
            clearRuntimeData();
            return;
        }

        setupOptions(dialog, acceptMimeType);

        dialog.findViewById(com.ellevik.stockscreener.R.id.photoAlbum).setOnClickListener(v1 -> onPhotoAlbumClicked(dialog, v1));
        // Cancelling answers both stored callbacks with null, drops them, and clears the shared
        // extra.
        dialog.setOnCancelListener(d -> {
            onDialogCancelled(d);
            cancelUploadCallbacks();
        });

        dialog.show();
    }

    /**
     * Returns null when either argument is null or the intent yields no path. On Android Q and
     * later, the path is mapped to a MediaStore content Uri and its bytes are copied into an app
     * file. The copy's file Uri is returned, or the content Uri if nothing was copied. Earlier
     * versions get a plain file Uri of the path.
     */
    public final Uri getPickedFileUri(Intent data, Activity activity) {
        if (activity == null || data == null) {
            return null;
        }

        String filePath = ImagePicker.getPathFromIntent(data, activity);
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = new File(filePath);
            Uri uri = getMediaUriForFile(activity, file);
            File newFile = copyUriToFile(uri);
            if (newFile != null) {
                return Uri.fromFile(newFile);
            } else {
                return uri;
            }
        } else {
            return Uri.fromFile(new File(filePath));
        }
    }

    public final Uri getCapturedUri() {
        // cameraFilePath must already be set by createTempMediaFile; a null path makes the File
        // constructor throw.
        File file = new File(cameraFilePath);
        return Uri.fromFile(file);
    }

    public void onActivityResult(Intent data, int requestCode, Activity activity, int resultCode) {
        LogUtil2.debug("WebViewUploadFileCompact", "resultCode:" + resultCode);
        if (resultCode == Activity.RESULT_OK) {

            Uri result = null;

            // 1002 comes from startCamera and 1003 from startGalleryPick; any other request code
            // leaves result null.
            if (requestCode == 1002) {
                result = getCapturedUri();
            } else if (requestCode == 1003) {
                result = getPickedFileUri(data, activity);
            }

            // Success is delivered only through uploadCallbackArray. If no Uri was resolved, or
            // that callback is null, control falls through to the failure toast below.
            if (result != null) {
                if (uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(new Uri[]{result});
                    uploadCallbackArray = null;
                    clearRuntimeData();
                    return;
                }
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled pick only clears the shared extra. Any other non-OK result code also
            // reaches the failure toast.
            clearRuntimeData();
            return;
        }

        clearRuntimeData();

        HexinToast toast = HexinToast.makeToastWithGravity(activity,
                activity.getResources().getString(com.ellevik.stockscreener.R.string.picture_chooser_fail_info),
                2000,
                4);
        toast.show();
    }

    public final void clearRuntimeData() {
        StockPageState shares = MiddlewareProxy.getmRuntimeDataManager();
        if (shares != null) {
            shares.setExtra(null);
        }
    }

    /**
     * Each callback is answered with null at most once and then set to null.
     */
    private void cancelUploadCallbacks() {
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    /**
     * Makes the option visible and routes its click to the camera permission request with the
     * given video flag. The id must exist in the dialog layout, or findViewById returns null.
     */
    public final void bindOptionView(final Dialog dialog, int viewId, final boolean video) {
        View camera = dialog.findViewById(viewId);
        camera.setVisibility(View.VISIBLE);

        camera.setOnClickListener(v -> requestCameraPermissions(dialog, video, v));
    }

    /**
     * 创建拍摄保存的文件,如果文件不存在则创建
     */
    public final File createTempMediaFile() {
        // Files are named with the current time in milliseconds, so a time of 12345 ms gives
        // "12345.jpg" under the app's external files directory.
        String cachePath = HexinApplication.getApp().getExternalFilesDir(null) + "/moneyshot/camera/temp/";
        String fileType;
        if (this.recordVideo) {
            fileType = ".mp4";
        } else {
            fileType = ".jpg";
        }

        String tempFileName = System.currentTimeMillis() + fileType;
        // cameraFilePath is set before the directory checks. The fallback below overwrites it, so
        // getCapturedUri always sees the final path.
        cameraFilePath = cachePath + tempFileName;
        File file = new File(cameraFilePath);
        // Directories are checked only when the file does not already exist.
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            boolean parentDirExists = false;
            if (parentFile.isDirectory()) {
                parentDirExists = true;
            } else {
                LogUtil2.error("WebViewUploadFileCompact",
                        "WebViewUploadFileCompact_getSavedAvatarExternalFile(): parent dirs not exsit...");
            }
            boolean parentFileOK = true;
            // mkdirs() also fails when the directory already exists
            if (!parentFile.mkdirs()) {
                // A failed mkdirs is accepted only if the directory was already present before the
                // call; otherwise the fallback runs.
                parentFileOK = parentDirExists;
                LogUtil2.error("WebViewUploadFileCompact",
                        "WebViewUploadFileCompact_getSavedAvatarExternalFile(): create avatar dirs fail...");
            }
            if (!parentFileOK) {
                LogUtil2.info("WebViewUploadFileCompact",
                        "\r\nWebViewUploadFileCompact_getSavedAvatarExternalFile(): normal path create failed and use system picture directory.....\r\n");
                // Falls back to the app's external Pictures directory with the same file name.
                file = new File(HexinApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), tempFileName);
                cameraFilePath = file.getAbsolutePath();
            }
        }

        return file;
    }

    public ValueCallback<Uri> getUploadCallback() {
        return uploadCallback;
    }

    public ValueCallback<Uri[]> getUploadCallbackArray() {
        return uploadCallbackArray;
    }

    /**
     * Only content Uris are copied; a null Uri or any other scheme returns null.
     */
    public static File copyUriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }

        File file = null;
        if ("content".equals(uri.getScheme())) {
            ContentResolver cR = HexinApplication.getApp().getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getExtensionFromMimeType(cR.getType(uri));
            // The addition is numeric before the string join, and Math.round(Math.random()) is 0
            // or 1. So 5000 ms with a rounded 1 gives "6000.jpg" for an image/jpeg type.
            String fileName = System.currentTimeMillis() + Math.round(Math.random()) * 1000L + "." + type;
            file = FileUtils5.createFile(HexinApplication.getApp(), fileName);

            try (InputStream inputStream = cR.openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(file)) {
                FileUtils5.copyStream(inputStream, fos);
            } catch (IOException e) {
                LogUtil2.error("WebViewUploadFileCompact", "copyFile error:" + e.getMessage());
                LogUtil2.printStackTrace(e);
                // A partial copy is deleted and null is returned, so getPickedFileUri falls back
                // to the content Uri.
                file.delete();
                file = null;
            }
        }

        return file;
    }

    /**
     * Looks the path up in the images MediaStore by its DATA column and builds a content Uri from
     * the row id. If no row matches but the file exists, a row with that path is inserted and its
     * Uri returned. Returns null for null input or when neither case applies.
     */
    public static Uri getMediaUriForFile(Context context, File file) {
        Uri mediaUri = null;
        if (context == null || file == null) {
            return null;
        }
        String path = file.getAbsolutePath();

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns._ID};
        String where = MediaStore.Images.Media.DATA + "=? ";
        String[] selectionArgs = {path};
        Cursor mCursor = contentResolver.query(uri, projection, where, selectionArgs, null);
        if (mCursor != null && mCursor.moveToFirst()) {
            int id = mCursor.getInt(mCursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            mediaUri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                mediaUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return mediaUri;
    }

    public final void setupOptions(Dialog dialog, String[] acceptTypes) {
        mimeType = "";
        StringBuilder builder = new StringBuilder();

        if (webH5FaceVerify) {
            bindOptionView(dialog, com.ellevik.stockscreener.R.id.video, true);
            dialog.findViewById(com.ellevik.stockscreener.R.id.line2).setVisibility(View.VISIBLE);

            mimeType = "video/webank";
        } else {
            if (acceptTypes != null) {
                for (String acceptType : acceptTypes) {
                    if (TextUtils.isEmpty(acceptType)) {
                        builder.append("image/*").append(";");
                        continue;
                    }

                    builder.append(acceptType).append(";");

                    if (acceptType.contains("image")) {
                        bindOptionView(dialog, com.ellevik.stockscreener.R.id.camera, false);
                        dialog.findViewById(com.appsflyer.R.id.line1).setVisibility(View.VISIBLE);

                    } else if (acceptType.contains("video")) {
                        bindOptionView(dialog, com.ellevik.stockscreener.R.id.video, true);
                        dialog.findViewById(com.ellevik.stockscreener.R.id.line2).setVisibility(View.VISIBLE);
                    }
                }

                mimeType = builder.toString();
            } else {
                mimeType = "image/*";
            }
        }
    }

    /**
     * Repeats the activity and storage checks because it runs later, from the permission callback.
     */
    public final void startCamera() {
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (!(activity instanceof Hexin)) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (!ActivityUtils.isSdcardAvailable()) {
            HexinToast toast = HexinToast.makeToastWithGravity(activity, activity.getResources().getString(R.string.needSdcard),
                    2000,
                    4);
            toast.show();
            return;
        }

        Intent takePictureIntent;
        if (recordVideo) {
            takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // For face verification, adds a video-quality extra, a camera-facing extra and read
            // permission on the output Uri.
            if (webH5FaceVerify) {
                takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
        } else {
            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        File imageFile;
        // This call sets cameraFilePath, which onActivityResult reads through getCapturedUri for
        // request 1002.
        imageFile = createTempMediaFile();

        Uri uri = getFileUri(imageFile);
        // The output is given as a FileProvider content Uri so the camera app can write into this
        // app's files.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            takePictureIntent.putExtra("orientation", 0);
        }

        try {
            // A launch failure is only printed, and the stored callbacks stay pending.
            activity.startActivityForResult(takePictureIntent, 1002);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the single-Uri callback. Face verification is chosen only when the accept
     * type exactly equals the face-verify string.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        uploadCallback = uploadMsg;

        webH5FaceVerify = "video/webank".equals(acceptType);

        showChooserDialog(acceptType);
    }

    /**
     * Face verification is enabled when the first accept type is the face-verify string, or when
     * the WebView's current URL starts with a fixed host prefix. With null params no dialog is
     * shown, and the callback stays stored.
     */
    public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        uploadCallbackArray = filePathCallback;

        webH5FaceVerify = false;

        if ((fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0
                && "video/webank".equals(fileChooserParams.getAcceptTypes()[0]))
                || (webView != null && webView.getUrl() != null && webView.getUrl().startsWith("https://ida.webank.com/"))) {

            webH5FaceVerify = true;
        }

        if (fileChooserParams != null) {
            showChooserDialog(fileChooserParams.getAcceptTypes());
        }

    }

    /**
     * The authority must match a FileProvider declared for the app and the file must lie under one
     * of its configured paths; otherwise getUriForFile throws IllegalArgumentException.
     */
    public final Uri getFileUri(File file) {
        if (file == null) {
            return null;
        }

        return FileProvider.getUriForFile(HexinApplication.getApp(),
                "com.ellevik.stockscreener.fileprovider", file);
    }

    /**
     * Uses PICK with mimeType as the intent type, and switches the same intent to GET_CONTENT when
     * no activity resolves PICK. Any exception shows a failure toast.
     */
    public final void startGalleryPick() {
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (!(activity instanceof Hexin)) {
            return;
        }

        try {
            Intent pickImageIntent = new Intent("android.intent.action.PICK");
            pickImageIntent.setType(mimeType);

            PackageManager pm = activity.getPackageManager();
            List<ResolveInfo> activities = pm.queryIntentActivities(pickImageIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (activities.isEmpty()) {
                pickImageIntent.setAction(Intent.ACTION_GET_CONTENT);
            }

            activity.startActivityForResult(pickImageIntent, 1003);
        } catch (Exception e) {
            e.printStackTrace();
            HexinToast.makeToast(activity, "打开相册失败!", 2000).show();
        }
    }
}
