/*
 * Service hooks for binding and for start commands, which return nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceCallbacks {
    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);
}
