package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Takes a photo with the system camera into a new file that the picker returns. The strategy
 * (FilterOption) says whether the file goes to the public Pictures folder (enabled) or the app's
 * own, and names the FileProvider authority (label) that shares it with the camera.
 */
public class CaptureManager {

    public final Activity activity;
    public FilterOption captureStrategy;
    public Uri currentPhotoUri;
    public String currentPhotoPath;

    public CaptureManager(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(FilterOption strategy) {
        this.captureStrategy = strategy;
    }

    /**
     * Opens the camera for requestCode, on the front camera when front is true. Nothing opens
     * when no camera app is there or the file cannot be made.
     */
    public void dispatchCaptureIntent(Context context, int requestCode, boolean front) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile;
        try {
            photoFile = createImageFile(context);
        } catch (IOException e) {
            DebugLog.printStackTrace(e);
            return;
        }
        currentPhotoPath = photoFile.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.label, photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (front) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        }
        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            DebugLog.printStackTrace(e);
        }
    }

    public final File createImageFile(Context context) throws IOException {
        File dir = captureStrategy.enabled
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            throw new IOException("no picture folder");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, TimeFormatUtil.appendTimestamp("JPEG_") + ".jpg");
        if (!file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
