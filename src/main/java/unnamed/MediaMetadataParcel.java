/*
 * Writes an Object that must be a MediaMetadata into a Parcel; any other type makes the cast
 * throw.
 */
package unnamed;

import android.media.MediaMetadata;
import android.os.Parcel;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class MediaMetadataParcel {
    public static void writeMediaMetadata(Object mediaMetadata, Parcel parcel, int i) {
        ((MediaMetadata) mediaMetadata).writeToParcel(parcel, i);
    }
}
