/*
 * Keeps a full-text FTS4 index of one owner's messages in that owner's database. getInstance hands
 * out one store per ownerId, and database() opens the writable database and creates the virtual
 * table on first use. The insert and delete methods map each message to the eleven indexed
 * columns. Every write catches its exceptions, logs them, and reports failure as 0 or false
 * instead of throwing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.evtanix.imsdk.msg.model.FtsMsg;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The full-text index of one account's messages, an FTS4 table "fts_message" in the same database
 * as MessageStore, which mirrors its saves and deletes into it.
 */
public class FtsMessageStore extends BaseDao {

    public static final String TABLE = "fts_message";

    /**
     * getInstance locks on this map while it looks up or adds a store.
     */
    public static final Map<String, FtsMessageStore> instances = new HashMap<>();

    public final String ownerId;

    /**
     * Set once the CREATE statement has run on this store; volatile so other threads see the
     * change.
     */
    public volatile boolean tableReady = false;

    public FtsMessageStore(String ownerId) {
        this.ownerId = ownerId;
    }

    public static FtsMessageStore getInstance(String ownerId) {
        synchronized (instances) {
            FtsMessageStore store = instances.get(ownerId);
            if (store == null) {
                store = new FtsMessageStore(ownerId);
                instances.put(ownerId, store);
            }
            return store;
        }
    }

    @Override
    public DbHelperFactory getDatabaseHelper(Context context) {
        return DbHelperFactory.getInstance(context, ownerId);
    }

    public final SQLiteDatabase database(Context context) {
        SQLiteDatabase db = getDatabaseHelper(context).getWritableDatabase();
        // Two threads may both see false and run the statement; IF NOT EXISTS makes the second run
        // do nothing.
        if (!tableReady) {
            db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS " + TABLE + " USING fts4("
                    + "mid, mtype, sid, sname, stime, rid, rtype, cindex, extra, category, content)");
            tableReady = true;
        }
        return db;
    }

    public static ContentValues toValues(FtsMsg msg) {
        // Keys match the column list of the CREATE statement; a column left out here would be
        // stored as NULL.
        ContentValues values = new ContentValues();
        values.put("mid", msg.mid);
        values.put("mtype", msg.mtype);
        values.put("sid", msg.sid);
        values.put("sname", msg.sname);
        values.put("stime", msg.stime);
        values.put("rid", msg.rid);
        values.put("rtype", msg.rtype);
        values.put("cindex", msg.cindex);
        values.put("extra", msg.extra);
        values.put("category", msg.category);
        values.put("content", msg.content);
        return values;
    }

    /**
     * Returns the new row id, or 0 when it fails.
     */
    public long insert(Context context, FtsMsg msg) {
        try {
            return database(context).insert(TABLE, null, toValues(msg));
        } catch (Exception e) {
            logError(e);
            return 0;
        }
    }

    /**
     * All or nothing, in one transaction.
     */
    public boolean insertAll(Context context, List<FtsMsg> msgs) {
        // A null or empty list returns false without opening the database.
        if (msgs == null || msgs.isEmpty()) {
            return false;
        }
        try {
            SQLiteDatabase db = database(context);
            db.beginTransaction();
            try {
                for (FtsMsg msg : msgs) {
                    db.insert(TABLE, null, toValues(msg));
                }
                db.setTransactionSuccessful();
            } finally {
                // Ending without setTransactionSuccessful rolls every insert back, so an exception
                // mid-loop leaves no rows and the outer catch returns false.
                db.endTransaction();
            }
            return true;
        } catch (Exception e) {
            logError(e);
            return false;
        }
    }

    public int deleteByMid(Context context, String cindex, String mid) {
        try {
            // Only rows matching both cindex and mid are removed; the result is the number of rows
            // deleted.
            return database(context).delete(TABLE, "cindex = ? and mid = ?", new String[]{cindex, mid});
        } catch (Exception e) {
            logError(e);
            return 0;
        }
    }

    public int deleteByCindex(Context context, String cindex) {
        try {
            // Removes every indexed message with this cindex; 0 means none matched or the delete
            // failed.
            return database(context).delete(TABLE, "cindex = ?", new String[]{cindex});
        } catch (Exception e) {
            logError(e);
            return 0;
        }
    }
}
