/*
 * Reads a crop result's output Uri from an Intent, preferring the MediaStore.EXTRA_OUTPUT extra
 * and falling back to a second named extra; null when neither is set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CropResultUri {
    @Nullable
    public static Uri getOutputUri(@NonNull Intent intent) {
        final Uri nativeResultUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (nativeResultUri != null) {
            return nativeResultUri;
        }
        return intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
    }
}
