/*
 * Stores pushes in one SQLite table behind a helper that every instance shares. initDatabase
 * creates the helper and closeDb drops it. In between, the instance methods reach the database
 * through db(), and when there is no helper they return a neutral value: INVALID_ID, 0 or null.
 * Flag updates OR bits in, so read and shown marks are only ever added. The count of today's rows
 * is cached per instance and kept current by insertPushMessage.
 */
package com.evtanix.android.service.push;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;
import java.util.List;

import unnamed.LogUtil2;

/**
 * The push messages received, one row each: PushService stores a message, finds it again by its
 * push id, and marks it shown or read in the flag (low nibble read, high nibble shown, see
 * PushService.SYNC_FLAG_*). The group data "delPush" deletes rows by push id.
 */
public class PushDbOperate {

    private static final String TAG = "PushDbOperate";
    private static final String DB_NAME = "push_message.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "push_message";

    private static final String COL_ID = "_id";
    private static final String COL_CONTENT = "content";
    private static final String COL_STOCK_CODE = "stockcode";
    private static final String COL_SEQ = "seq";
    private static final String COL_IMPORTANCE = "importance";
    private static final String COL_TYPE = "type";
    private static final String COL_FLAG = "flag";
    private static final String COL_PUSH_ID = "pushid";
    private static final String COL_PROTOCOL = "protocol";
    private static final String COL_NOTIFY_ID = "notifyid";
    private static final String COL_COME_FROM = "comefrom";
    private static final String COL_SUB_COME_FROM = "subcomefrom";
    private static final String COL_TIME = "time";

    /**
     * Volatile so the double-checked creation in helper() publishes a fully built helper to other
     * threads. After closeDb it is null again until the next initDatabase or deletePushMessages.
     */
    private static volatile Helper sHelper;

    /** Rows stored today, counted once and then kept up by inserts; -1 until counted. */
    private int mTodayCount = -1;
    /**
     * Local midnight of the day mTodayCount was counted for. A new day gives another value, so the
     * count is redone.
     */
    private long mTodayStart;

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // The application context keeps the shared static helper from holding on to an
            // activity.
            super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id is the row id that insertPushMessage returns. time holds milliseconds since the
            // epoch, which getRecordCountOfToday compares with midnight.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                    + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COL_CONTENT + " TEXT, " + COL_STOCK_CODE + " TEXT, " + COL_SEQ + " TEXT, "
                    + COL_IMPORTANCE + " INTEGER, " + COL_TYPE + " INTEGER, " + COL_FLAG + " INTEGER, "
                    + COL_PUSH_ID + " TEXT, " + COL_PROTOCOL + " TEXT, " + COL_NOTIFY_ID + " INTEGER, "
                    + COL_COME_FROM + " TEXT, " + COL_SUB_COME_FROM + " TEXT, " + COL_TIME + " INTEGER)");
        }

        /**
         * Runs only when DB_VERSION rises above the version stored in the file, and it changes
         * nothing.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * The context is used only on the first call; later calls get the existing helper whatever
     * context they pass.
     */
    private static Helper helper(Context context) {
        if (sHelper == null) {
            synchronized (PushDbOperate.class) {
                if (sHelper == null) {
                    sHelper = new Helper(context);
                }
            }
        }
        return sHelper;
    }

    public void initDatabase(Context context) {
        helper(context);
    }

    private static SQLiteDatabase db() {
        Helper h = sHelper;
        // getWritableDatabase opens the database, or creates it through onCreate, on the calling
        // thread the first time.
        return h == null ? null : h.getWritableDatabase();
    }

    /** Forgets today's count, so the next getRecordCountOfToday counts the rows again. */
    public void reset() {
        // A negative count fails the cache check in getRecordCountOfToday, so the next call
        // queries again.
        mTodayCount = -1;
    }

    public void closeDb() {
        synchronized (PushDbOperate.class) {
            if (sHelper != null) {
                // Closing before nulling means db() then gives null, and instance calls fall back
                // to their neutral results.
                sHelper.close();
                sHelper = null;
            }
        }
    }

    /** Inserts a message stored now; returns its row id, or -1 when it could not be stored. */
    public int insertPushMessage(String content, String stockCode, String seq, int importance,
                                 int type, int flag, String pushId, String protocol, int notifyId,
                                 String comeFrom, String subComeFrom) {
        SQLiteDatabase db = db();
        if (db == null) {
            return PushService.INVALID_ID;
        }
        ContentValues values = new ContentValues();
        values.put(COL_CONTENT, content);
        values.put(COL_STOCK_CODE, stockCode);
        values.put(COL_SEQ, seq);
        values.put(COL_IMPORTANCE, importance);
        values.put(COL_TYPE, type);
        values.put(COL_FLAG, flag);
        values.put(COL_PUSH_ID, pushId);
        values.put(COL_PROTOCOL, protocol);
        values.put(COL_NOTIFY_ID, notifyId);
        values.put(COL_COME_FROM, comeFrom);
        values.put(COL_SUB_COME_FROM, subComeFrom);
        // Stamped here rather than passed in, so the today count always follows the device clock
        // at insert time.
        values.put(COL_TIME, System.currentTimeMillis());
        try {
            long row = db.insert(TABLE, null, values);
            // SQLiteDatabase.insert reports failure as -1 instead of throwing.
            if (row == -1) {
                return PushService.INVALID_ID;
            }
            // Only a cached count is bumped. An uncounted one will include this row when it is
            // counted later, and a count for another day is redone anyway.
            if (mTodayCount >= 0) {
                mTodayCount++;
            }
            return (int) row;
        } catch (Exception e) {
            LogUtil2.error(TAG, "insert failed: " + e.getMessage());
            return PushService.INVALID_ID;
        }
    }

    /** The row id of the message with this push id, or INVALID_ID when none is stored. */
    public int checkReceivedPush(String pushId) {
        SQLiteDatabase db = db();
        if (db == null || pushId == null) {
            return PushService.INVALID_ID;
        }
        // pushid has no unique constraint and the query has no ORDER BY, so with duplicates the
        // result is whichever row SQLite returns first.
        try (Cursor c = db.query(TABLE, new String[]{COL_ID}, COL_PUSH_ID + " = ?",
                new String[]{pushId}, null, null, null)) {
            return c.moveToFirst() ? c.getInt(0) : PushService.INVALID_ID;
        } catch (Exception e) {
            LogUtil2.error(TAG, "query failed: " + e.getMessage());
            return PushService.INVALID_ID;
        }
    }

    /** The flag of the message with this push id, 0 when none is stored. */
    public int findPushFlag(String pushId) {
        SQLiteDatabase db = db();
        if (db == null || pushId == null) {
            return 0;
        }
        try (Cursor c = db.query(TABLE, new String[]{COL_FLAG}, COL_PUSH_ID + " = ?",
                new String[]{pushId}, null, null, null)) {
            // 0 has no read or shown bit, so a push that is not stored looks new.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } catch (Exception e) {
            LogUtil2.error(TAG, "query failed: " + e.getMessage());
            return 0;
        }
    }

    /** Adds the given read/show bits to the flag of the row with this id. */
    public void updateSANMessage(int id, int flag) {
        SQLiteDatabase db = db();
        if (db == null) {
            return;
        }
        // Bitwise OR only adds bits. For example, a row with flag 0x10 (shown) updated with 0x01
        // (read) becomes 0x11, and no update clears a bit.
        db.execSQL("UPDATE " + TABLE + " SET " + COL_FLAG + " = (" + COL_FLAG + " | ?) WHERE "
                + COL_ID + " = ?", new Object[]{flag, id});
    }

    /** Adds the given read/show bits to the flag of the message with this push id. */
    public void updatePushMessage(String pushId, int flag) {
        SQLiteDatabase db = db();
        if (db == null || pushId == null) {
            return;
        }
        // Updates every row with this push id, unlike the lookups, which take one row.
        db.execSQL("UPDATE " + TABLE + " SET " + COL_FLAG + " = (" + COL_FLAG + " | ?) WHERE "
                + COL_PUSH_ID + " = ?", new Object[]{flag, pushId});
    }

    /** The message stored under this row id, or null. */
    public PushService.PushMessage getMessage(int id) {
        SQLiteDatabase db = db();
        if (db == null) {
            return null;
        }
        try (Cursor c = db.query(TABLE, null, COL_ID + " = ?", new String[]{String.valueOf(id)},
                null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            PushService.PushMessage msg = new PushService.PushMessage();
            // getColumnIndexOrThrow throws on a missing column; the catch below then turns that
            // into null.
            msg.id = c.getInt(c.getColumnIndexOrThrow(COL_ID));
            msg.content = c.getString(c.getColumnIndexOrThrow(COL_CONTENT));
            msg.stockCode = c.getString(c.getColumnIndexOrThrow(COL_STOCK_CODE));
            msg.seq = c.getString(c.getColumnIndexOrThrow(COL_SEQ));
            msg.importance = c.getInt(c.getColumnIndexOrThrow(COL_IMPORTANCE));
            msg.type = c.getInt(c.getColumnIndexOrThrow(COL_TYPE));
            msg.flag = c.getInt(c.getColumnIndexOrThrow(COL_FLAG));
            msg.pushId = c.getString(c.getColumnIndexOrThrow(COL_PUSH_ID));
            msg.protocol = c.getString(c.getColumnIndexOrThrow(COL_PROTOCOL));
            msg.notifyId = c.getInt(c.getColumnIndexOrThrow(COL_NOTIFY_ID));
            msg.comeFrom = c.getString(c.getColumnIndexOrThrow(COL_COME_FROM));
            msg.subComeFrom = c.getString(c.getColumnIndexOrThrow(COL_SUB_COME_FROM));
            // The stored milliseconds become a decimal string, for example "1700000000000".
            msg.time = String.valueOf(c.getLong(c.getColumnIndexOrThrow(COL_TIME)));
            return msg;
        } catch (Exception e) {
            LogUtil2.error(TAG, "query failed: " + e.getMessage());
            return null;
        }
    }

    /** Messages stored since midnight today. */
    public int getRecordCountOfToday() {
        // Midnight in the device's default time zone; rows stamped from this instant on count as
        // today.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long todayStart = cal.getTimeInMillis();
        // The cache is reused only for the same midnight, so the first call after midnight queries
        // the table again.
        if (mTodayCount >= 0 && todayStart == mTodayStart) {
            return mTodayCount;
        }
        SQLiteDatabase db = db();
        if (db == null) {
            return 0;
        }
        // Counts every row whose time is at or after midnight, for example all rows with time at
        // or above todayStart.
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE " + COL_TIME + " >= ?",
                new String[]{String.valueOf(todayStart)})) {
            // An empty table gives COUNT(*) 0; the count and its day are stored together for later
            // calls.
            mTodayCount = c.moveToFirst() ? c.getInt(0) : 0;
            mTodayStart = todayStart;
            return mTodayCount;
        } catch (Exception e) {
            LogUtil2.error(TAG, "count failed: " + e.getMessage());
            return 0;
        }
    }

    /** Deletes the messages with these push ids; returns how many rows went. */
    public static int deletePushMessages(Context context, List<String> pushIds) {
        if (pushIds == null || pushIds.isEmpty()) {
            return 0;
        }
        // Unlike the instance methods, this creates the shared helper when it is absent, so it
        // works before initDatabase.
        SQLiteDatabase db = helper(context).getWritableDatabase();
        int count = 0;
        for (String pushId : pushIds) {
            // Each delete returns the rows it removed. For example, ids [a, a] where a has 2 rows
            // add 2 then 0.
            count += db.delete(TABLE, COL_PUSH_ID + " = ?", new String[]{pushId});
        }
        return count;
    }
}
