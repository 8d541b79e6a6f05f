package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * One vendor's push channel, which PushManager2 picks by the ROM that RomChecker reports.
 */
public interface PushActor {

    void register(Activity activity);

    void unregister(Context context);

    void setAlias(Context context, String alias);

    void unsetAlias(Context context, String alias);

    void setTag(Context context, String tag);

    void clearNotifications(Context context, int notificationId);
}
