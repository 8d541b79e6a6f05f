/*
 * Opens the per-user database and creates user_info_table with an auto-increment id and four text
 * columns for user id, nickname, avatar and remark. The file name follows the same per-user
 * pattern as MsgReadDBHelp, so both helpers open the same database file.
 */
package com.welvevik.train.im.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvevik.services.UserInfoProvider;
import com.welvevik.util.Log;

/**
 * 创建表:user_info_table
 */

public class UserInfoDBHelp extends SQLiteOpenHelper {
    public static final String TAG = "UserInfoDBHelp";

    public static final String TABLE_NAME = "user_info_table";

    public static final String ID = "_id";

    public static final String USERID = "userId";

    public static final String NICKNAME = "nickname";

    public static final String AVATAR = "avatar";

    public static final String REMARK_MSG = "remarkMsg";

    public UserInfoDBHelp(Context context) {
        // Schema version 1; the user id in the file name keeps each user's data separate.
        super(context, String.format("tg_im_database_%s.db", UserInfoProvider.getUserId()), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement harmless when the table is already there.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                ID + " integer primary key autoincrement," +
                USERID + " text," +
                NICKNAME + " text," +
                AVATAR + " text," +
                REMARK_MSG + " text" +
                ");";
        db.beginTransaction();
        try {
            db.execSQL(sql);
            db.setTransactionSuccessful();
            Log.e(TAG, TABLE_NAME + "---表创建成功");
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Upgrading drops the table with all stored users and rebuilds it empty.
        String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
        sqLiteDatabase.execSQL(sql);
        onCreate(sqLiteDatabase);
    }
}
