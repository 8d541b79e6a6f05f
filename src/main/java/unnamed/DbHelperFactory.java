package unnamed;

import android.content.Context;

import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat database of one user: the "conversation" table, made on creation, and one message
 * table per conversation ("<cindex>_message"), made on first use through createTableIfNeeded.
 * One helper per user id, so every store of that user shares one connection pool.
 */
public class DbHelperFactory extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;

    public static final Map<String, DbHelperFactory> HELPERS = new HashMap<>();

    public DbHelperFactory(Context context, String uid) {
        super(context.getApplicationContext(), "hxim_" + uid + ".db", null, DB_VERSION);
    }

    public static DbHelperFactory getInstance(Context context, String uid) {
        synchronized (HELPERS) {
            DbHelperFactory helper = HELPERS.get(uid);
            if (helper == null) {
                helper = new DbHelperFactory(context, uid);
                HELPERS.put(uid, helper);
            }
            return helper;
        }
    }

    public static DbHelperFactory getHelper(Context context, String uid) {
        return getInstance(context, uid);
    }

    public static DbHelperFactory create(Context context, String uid) {
        return getInstance(context, uid);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns as ConversationDao reads and writes them; AUTOINCREMENT keeps the sqlite_sequence
        // row that clearing all conversations resets.
        db.execSQL("CREATE TABLE IF NOT EXISTS conversation ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, cid TEXT UNIQUE, uid TEXT, rid TEXT,"
                + " rtype TEXT, rname TEXT, ravatar TEXT, rdevice TEXT, draft TEXT, extras TEXT,"
                + " top INTEGER DEFAULT 0, unremind INTEGER DEFAULT 0, unread INTEGER DEFAULT 0,"
                + " lasttime INTEGER DEFAULT 0, status INTEGER DEFAULT 1,"
                + " mentionedCount INTEGER DEFAULT 0, timestamp INTEGER DEFAULT 0,"
                + " flag INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Makes a message table with the columns of MessageStore; the defaults are those of a new
     * Message, which rows copied from the old single table take. Returns false when it fails.
     */
    public boolean createTableIfNeeded(SQLiteDatabase db, String tableName) {
        String table = "\"" + tableName.replace("\"", "\"\"") + "\"";
        String index = "\"" + (tableName + "_mid").replace("\"", "\"\"") + "\"";
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, mid TEXT, mtype TEXT,"
                    + " sid TEXT, sname TEXT, stime INTEGER DEFAULT 0, rid TEXT, rtype TEXT,"
                    + " rtime INTEGER DEFAULT 0, content TEXT, ext TEXT, cindex TEXT,"
                    + " unread INTEGER DEFAULT 1, received INTEGER DEFAULT 0,"
                    + " status INTEGER DEFAULT 0, flag INTEGER DEFAULT 0, extra TEXT,"
                    + " rname TEXT DEFAULT '', at TEXT DEFAULT '', ua INTEGER DEFAULT 3,"
                    + " pt TEXT DEFAULT 'msg', level INTEGER DEFAULT 0, readlist TEXT DEFAULT '',"
                    + " timestamp INTEGER DEFAULT 0)");
            db.execSQL("CREATE INDEX IF NOT EXISTS " + index + " ON " + table + " (mid)");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
