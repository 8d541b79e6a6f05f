package unnamed;

import android.content.Intent;

/**
 * Hook that CommunicationService calls around its own create, start and destroy.
 */
public interface ServiceLifecycle {
    void onCreateStart();

    void onCreateEnd();

    void onStartCommand(Intent intent, int flags, int startId);

    void onDestroy();
}
