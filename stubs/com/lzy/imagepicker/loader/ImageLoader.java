// Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker), written from the project's callers:
// the hook an app implements to show thumbnails and previews with its own image library.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
