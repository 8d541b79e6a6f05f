package unnamed;

import android.content.Intent;

/**
 * Receives the picker's result intent (ImagePickerBuilder.start stores it in MediaSelectionConfig,
 * and PickerBuilder.onActivityResult hands the result on to it).
 */
public interface ImageLoader2 {
    void onResult(Intent intent);
}
