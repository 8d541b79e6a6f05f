package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Starts cropping of the one picked image (ImagePickerBuilder.setFilter). The picker calls it with
 * the source and output uris, the picked paths and the request code on which the crop result must
 * come back.
 */
public interface CropLauncher {
    void onStartCrop(Activity activity, Uri sourceUri, Uri destUri, ArrayList<String> pathList, int requestCode);
}
