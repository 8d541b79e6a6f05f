/*
 * Receives an activity result as a Request3 and an Intent, returning an int.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface ActivityResultHandler {
    int onActivityResult(@NonNull Request3 response, @NonNull Intent intent);
}
