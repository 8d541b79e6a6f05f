/*
 * Opens a per-user SQLite database and keeps one group-member table in it, with the table name
 * chosen per instance. All columns except the autoincrement _id are text. Because several
 * instances can share the same database file under different table names, onOpen checks for this
 * instance's table and creates it if missing. onUpgrade drops and recreates only this instance's
 * table.
 */
package com.welvevik.train.im.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.util.Log;

import org.jetbrains.annotations.NotNull;

public class GroupMemberDBHelp extends SQLiteOpenHelper {
    private final String mTableName;
    public static final String ID = BaseColumns._ID;
    public static final String USERID = "userId";
    public static final String NICKNAME = "nickname";
    public static final String AVATAR = "avatar";
    public static final String ADMIN_LV = "adminLv";
    public static final String GROUP_NICKNAME = "groupNickname";
    public static final String REMARK_MSG = "remarkMsg";
    public static final String VERIFY_GROUP_NICKNAME = "verifyGroupNickname";
    public static final String UPDATE_SORT_PARAM = "updateSortParam";
    public static final String SORT_ID = "sortId";
    public static final String VALID = "valid";


    public static final String TAG = "IMChatDBHelp";

    public GroupMemberDBHelp(Context context, @NotNull String tableName) {
        // The file name embeds the current user id, so each signed-in user gets a separate
        // database; the schema version is fixed at 1.
        super(context, String.format("tg_im_database_%s.db", UserInfoProvider.getUserId()), null, 1);
        mTableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // If execSQL throws, the transaction is never marked successful, so endTransaction rolls
        // it back and the exception is only printed.
        db.beginTransaction();

        try {
            String CREATE_USER_INFO = "CREATE TABLE IF NOT EXISTS " + mTableName + "(" +
                    ID + " integer primary key autoincrement," +
                    USERID + " text," +
                    NICKNAME + " text," +
                    AVATAR + " text," +
                    ADMIN_LV + " text," +
                    GROUP_NICKNAME + " text," +
                    REMARK_MSG + " text," +
                    VERIFY_GROUP_NICKNAME + " text," +
                    UPDATE_SORT_PARAM + " text," +
                    SORT_ID + " text," +
                    VALID + " text);";
            db.execSQL(CREATE_USER_INFO);
            db.setTransactionSuccessful();
            Log.e(TAG, mTableName + "---表创建成功");
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // With a null or empty table name there is nothing to check.
        if (StringUtils.isEmptyOrNull(mTableName)) {
            return;
        }
        try {
            // SQLiteOpenHelper calls onCreate only when the database file is first created, so a
            // table with a new name would otherwise never be created. A failing count query
            // signals the table is missing, and the cursor is closed at once because only
            // existence matters.
            db.rawQuery("select count(1) from " + mTableName, null).close();
        } catch (SQLException | IllegalArgumentException e) {
            onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only this instance's table is rebuilt, and its rows are discarded.
        db.execSQL("DROP TABLE IF EXISTS " + mTableName);
        onCreate(db);
    }
}
