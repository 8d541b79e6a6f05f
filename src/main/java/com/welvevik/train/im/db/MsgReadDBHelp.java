/*
 * Opens the per-user database and makes sure one read-message table, named at construction,
 * exists. onCreate builds it when the database file is new, and onOpen probes it on every open and
 * creates it when the probe fails, because several tables share one database file. A helper built
 * without a name creates no table.
 */
package com.welvevik.train.im.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.util.Log;

import org.jetbrains.annotations.NotNull;

/**
 * 注意：这是表名动态数据库，使用时要区分当前表名是不是我们要查询的表名
 */

public class MsgReadDBHelp extends SQLiteOpenHelper {
    public static final String TAG = "MsgReadDBHelp";

    /**
     * 表前缀
     */
    public static final String TABLE_PREFIX = "read_msg_";

    /**
     * 自增id
     */
    public static final String ID = "_id";

    /**
     * 消息pid
     */
    public static final String MSG_PID = "pid";

    /**
     * 消息时间
     */
    public static final String MSG_TIME = "time";

    /**
     * 聊天类型
     */
    public static final String MSG_CHAT_TYPE = "chatType";

    /**
     * 最多保留10天已读消息
     */
    public static final int MAX_SAVE_DAY = 10;

    /**
     * Quoted target table; it stays null for the no-argument constructor.
     */
    private String tableName;

    /**
     * The file name embeds the current user id, so each user gets a separate database.
     */
    public static String getDBName() {
        return String.format("tg_im_database_%s.db", UserInfoProvider.getUserId());
    }

    public static String getTableName(String conversationId) {
        return TABLE_PREFIX + conversationId;
    }

    /**
     * Same double-quote escaping as in IMChatDBManager, so the table name is read as one
     * identifier.
     */
    private static String quoteName(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }

    public MsgReadDBHelp(Context context) {
        super(context, getDBName(), null, 1);
    }

    public MsgReadDBHelp(Context context, @NotNull String tableName) {
        super(context, getDBName(), null, 1);
        this.tableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Without a table name there is nothing to create.
        if (StringUtils.isEmptyOrNull(tableName)) return;
        String sql = "CREATE TABLE IF NOT EXISTS " + quoteName(tableName) + "(" +
                ID + " integer primary key autoincrement," +
                MSG_PID + " text," +
                MSG_TIME + " text," +
                MSG_CHAT_TYPE + " text" +
                ");";
        // The create statement runs in a transaction; a caught SQLException leaves the transaction
        // unmarked, so endTransaction rolls it back.
        sqLiteDatabase.beginTransaction();
        try {
            sqLiteDatabase.execSQL(sql);
            sqLiteDatabase.setTransactionSuccessful();
            Log.e(TAG, tableName + "---表创建成功");
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // A missing table makes the count query throw, and the catch below creates the table.
        if (StringUtils.isEmptyOrNull(tableName)) return;
        String sql = "select count(1) from " + quoteName(tableName);
        try {
            db.rawQuery(sql, null).close();
        } catch (SQLException | IllegalArgumentException e) {
            this.onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops only this helper's own table and recreates it empty.
        String sql = "DROP TABLE IF EXISTS " + quoteName(tableName);
        db.execSQL(sql);
        onCreate(db);
    }
}
