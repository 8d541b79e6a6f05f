package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * Lets the image viewer popup delegate loading, file lookup and placeholder creation. The uri is
 * untyped, so each implementation decides which source types it accepts.
 */
public interface ImageViewerLoader {

    /**
     * image loader
     * @param uri image source
     * @param imageView imageView
     * @param snapshot snapshot view, maybe null
     */
    public void loadImage(@NonNull Object uri, @NonNull PhotoView imageView, @Nullable ImageView snapshot);

    /**
     * @param context context
     * @param uri image source
     * @return file of image
     */
    public File getImageFile(@NonNull Context context, @NonNull Object uri);

    /**
     * @param position position
     * @param url url
     * @param popupView popup view instance
     * @param imageView image view
     * @param progressBar progress bar
     */
    public View createPlaceholderView(int position, @NonNull Object url,@NonNull ImageViewerPopupView popupView,
                                              @NonNull PhotoView imageView, @NonNull ProgressBar progressBar);
}
