/*
 * Starts the system image picker and, when the result comes back, resolves the picked Uri to a
 * file path and hands it to an ImageListener. One lazily created instance holds the listeners, so
 * the listener must be set on the same getInstance() object that later gets the handleResult call.
 * Bitmap and failure notifications reach only the listeners set at that moment; otherwise they are
 * dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 添加权限 <uses-permission android:name="android.permission.READ_EXTERNAL_STORAGE"></uses-permission>
 * ImagePicker.getInstance().pickImage(MainActivity.this);
 * onActivityResult() method下，
 * ImagePicker.getInstance().handleResult(data, MainActivity.this);
 * ImagePicker.getInstance().setImageListener(listener);
 */
public class ImagePicker {
    /**
     * Both listeners are held until replaced; setting one to null silences its notifications.
     */
    public ImageListener imageListener;

    public BitmapListener bitmapListener;
    public static ImagePicker instance;

    public static final String TAG = "s14";


    /**
     * An empty string stands for no data, no context, no Uri, an unsupported scheme or a failed
     * lookup.
     */
    static public String getPathFromIntent(Intent data, Activity context) {

        if(data == null || context == null)
            return "";


            Uri selectedImage = null;
        try {
            // Any exception from reading the Uri is swallowed here, which leaves selectedImage
            // null so the method returns empty.
            selectedImage = data.getData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if(selectedImage == null)
            return "";

        String path = "";
        Cursor cursor = null;
        try {
            if ("content".equalsIgnoreCase(selectedImage.getScheme())) {
                // For this one content authority the last path segment is returned as it is,
                // without querying the resolver.
                if (isGooglePhotosUri(selectedImage)) {
                    path = selectedImage.getLastPathSegment();
                } else {
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    // Queries only the MediaStore DATA column and reads it from the first row.
                    cursor = context.getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                        cursor.moveToFirst();
                        path = cursor.getString(columnIndex);
                    }
                }
            } else if ("file".equalsIgnoreCase(selectedImage.getScheme())) {
                path = selectedImage.getPath();
            }
        } catch (Exception ex) {
            // Failures in the lookup, including a missing DATA column reported by
            // getColumnIndexOrThrow, end here and reset path to empty.
            LogHelper.log(TAG, ex.getMessage());
            path = "";
        } finally {
            // The cursor is closed on every path, whether the lookup succeeds or throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    static public ImagePicker getInstance() {
        if (instance == null)
            instance = new ImagePicker();
        return instance;
    }

    /**
     * Matches the Uri authority exactly against a fixed string; a null Uri or any other authority
     * gives false.
     */
    static public boolean isGooglePhotosUri(Uri uri) {
        if(uri == null)
            return false;

        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }


    public void notifyBitmapFail() {
        if (this.bitmapListener != null) {
            this.bitmapListener.onNotifyBitmapReceivedFail();
        }
    }

    public void notifyBitmapSuccess(Bitmap bitmap) {
        if (this.bitmapListener != null) {
            this.bitmapListener.onNotifyBitmapReceivedSuccess(bitmap);
        }
    }

    public void notifyImageFail() {
        if (this.imageListener != null) {
            this.imageListener.onNotifyImageReceivedFail();
        }
    }



    /**
     * With no ImageListener set it does nothing and does not even resolve the path. It reads no
     * request or result code, so any filtering on those happens before the call.
     */
    public void handleResult(Intent data, Activity context) {
        if (this.imageListener != null)
        {
            String path = getPathFromIntent(data, context);
            this.imageListener.onImagePicked(path, data);
        }
    }


    public void pickImage(Activity context) {
        Intent pickIntent = new Intent( Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        pickIntent.setType("image/*");
        // Request code 3 is the value onActivityResult receives for this pick.
        context.startActivityForResult(pickIntent, 3);
    }



    /**
     * Sets the bitmap Listener
     * @param bitmapListener
     */
    public void setBitmapListener(BitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;
    }

    public interface BitmapListener {
        void onNotifyBitmapReceivedFail();

        void onNotifyBitmapReceivedSuccess(Bitmap bitmap);
    }


    /**
     * Sets the image Listener
     * @param imageListener
     */
    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    public interface ImageListener {
        void onNotifyImageReceivedFail();

        /**
         * 获取图片后，在这里处理，需要检查和处理失败的情况
         * @param path
         * @param data
         */
        void onImagePicked(String path, Intent data);
    }

}
