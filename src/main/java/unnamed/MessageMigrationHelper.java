/*
 * Moves a user's messages to a new table one cindex at a time and records completion with an
 * is_migrated flag in a per-user SpStore. Because of that flag, isNeedMigration reports true only
 * while the flag is unset and the store still counts at least one message. migrateMessages reports
 * running totals to an optional listener and then sets the flag; migrateMessagesAsync runs it on
 * the MessageReceiver executor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ellevik.stockscreener.util.SpUtil.SpStore;
import com.evtanix.imsdk.msg.receiver.MessageReceiver;

import java.util.List;

public class MessageMigrationHelper {

    /**
     * Caches one SpStore, for the uid kept in sPreferencesUid. Asking for a different uid replaces
     * it, so alternating between users reopens the store each time.
     */
    public static volatile SpStore sPreferences;

    private static String sPreferencesUid;

    public static String getSpName(String uid) {
        return "mig_sp_" + uid;
    }

    public static SpStore getPreferences(Context context, String uid) {
        // The lock makes the check and both field writes one step, so the returned store always
        // matches the recorded uid.
        synchronized (MessageMigrationHelper.class) {
            if (sPreferences == null || !TextUtils.equals(sPreferencesUid, uid)) {
                sPreferences = new SpStore(context, getSpName(uid));
                sPreferencesUid = uid;
            }
            return sPreferences;
        }
    }

    public static boolean isNeedMigration(Context context, String uid) {
        if (context == null || TextUtils.isEmpty(uid)) {
            Logger.getInstance().debug(" isNeedMigrationMsg:input param error!", null);
            return false;
        }

        SpStore sp = getPreferences(context, uid);
        if (sp.getBoolean("is_migrated", false)) {
            Logger.getInstance().debug(" isNeedMigrationMsg:migrated already!", null);
            return false;
        }

        int count = MessageRouter.getInstance(uid).getMessageStore().countMessages(context);
        Logger.getInstance().debug(" isNeedMigrationMsg:need migrate message count=" + count, null);
        return count > 0;
    }

    public static void migrateMessages(Context context, String uid, MigrationListener listener) {
        if (context == null || TextUtils.isEmpty(uid)) {
            Logger.getInstance().debug(" migrationDbToNewMessageTable:input param error!", null);
            if (listener != null) {
                listener.onFinished(0, 0, 0);
            }
            return;
        }

        MessageStore database = MessageRouter.getInstance(uid).getMessageStore();
        List<String> cids = database.listCindexes(context);
        // A null or empty cindex list finishes with all zeros and leaves the flag unset.
        if (cids == null || cids.size() == 0) {
            Logger.getInstance().debug(" migrationDbToNewMessageTable:no cid in message table", null);
            if (listener != null) {
                listener.onFinished(0, 0, 0);
            }
            return;
        }

        int totalCount = cids.size();
        int failCount = 0;
        int successCount = 0;
        // Each cindex counts once, as either a success or a failure, and onProgress gets the
        // running totals. For example, with 3 cindexes where the second fails: (3,1,0), (3,1,1),
        // (3,2,1).
        for (String cid : cids) {
            boolean success = database.migrateFromOldTable(context, cid);
            if (success) {
                successCount++;
            } else {
                failCount++;
            }

            if (listener != null) {
                listener.onProgress(totalCount, successCount, failCount);
            }
        }

        // The flag is set even if some cindexes failed, so isNeedMigration will not ask for
        // another run.
        SpStore sp = getPreferences(context, uid);
        sp.putBoolean("is_migrated", true);

        if (listener != null) {
            listener.onFinished(totalCount, successCount, failCount);
        }
    }

    public static void migrateMessagesAsync(Context context, String uid, MigrationListener listener) {
        MessageReceiver.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                MessageMigrationHelper.migrateMessages(context, uid, listener);
            }
        });
    }

    public interface MigrationListener {

        void onProgress(int totalCount, int successCount, int failCount);

        void onFinished(int totalCount, int successCount, int failCount);
    }
}
