package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Starts an activity from a Request2. It may throw ActivityNotFoundException or
 * SecurityException.
 */
public interface ActivityLauncher {

    /**
     * Launch the activity.
     *
     * @param fromActivity the calling activity.
     * @param intent       intent used to launch the activity.
     */
    boolean launchIntent(@NonNull Request2 fromActivity, @NonNull Intent intent)
            throws ActivityNotFoundException, SecurityException;
}
