/*
 * Stores IM chat data in SQLite through three kinds of helper: per-conversation group member
 * tables, one user info table, and read-message tables whose names carry a prefix. Each method
 * that opens a database gets a writable handle from a helper, runs bound-argument queries and
 * closes the handle in a finally block, so no handle is kept between calls. Caught database and
 * state exceptions are logged and swallowed, and the caller then sees no change, an empty list,
 * null or false. Table names given by the caller reach SQL only through quoteName.
 */
package com.welvevik.train.im.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.OperationCanceledException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.im.model.group.GroupMemberItem;
import com.welvevik.train.im.model.group.UserInfoItem;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static-only helper; the private constructor keeps it from being instantiated.
 */
public final class IMChatDBManager {
    public static final String TAG = "IMChatDBManager";
    /**
     * Both fragments carry their own spaces, so "select * from " + table + " where " + condition
     * joins into valid SQL.
     */
    private static final String SELECT_ALL_FROM = "select * from ";
    private static final String WHERE = " where ";

    /**
     * Values written to the chatType column of a read-message table, chosen by
     * IMMessage.isGroupChat in addMsgToReadMsgDb.
     */
    private static final String CHAT_TYPE_GROUP = "1";//群聊
    private static final String CHAT_TYPE_PRIVATE = "2";//单聊

    private IMChatDBManager() {

    }

    /**
     * Builds a member helper for this conversation and hands off to the batch reconcile overload,
     * which also ignores a null or empty list.
     */
    public static void addGroupMemberToDb(@NonNull Context context, @NonNull String conversationId,
                                          List<GroupMemberItem> list) {
        SQLiteOpenHelper sqLiteOpenHelper = new GroupMemberDBHelp(context, conversationId);
        addGroupMemberToDb(conversationId, list, sqLiteOpenHelper);
    }

    /**
     * Wraps the one item in a one-element list so the single and batch cases share the same
     * reconcile logic.
     */
    public static void addGroupMemberToDb(Context context, String conversationId, GroupMemberItem item) {
        if (context == null || TextUtils.isEmpty(conversationId)) {
            return;
        }
        SQLiteOpenHelper sqLiteOpenHelper = new GroupMemberDBHelp(context, conversationId);
        List<GroupMemberItem> list = new ArrayList<>();
        list.add(item);
        addGroupMemberToDb(conversationId, list, sqLiteOpenHelper);
    }

    /**
     * Reconciles each item against the conversation's table using two facts: whether a row with
     * its userId is already stored and what item.isMemberExist reports. Stored and present is
     * updated, stored and absent is deleted, not stored and present is inserted, and not stored
     * and absent is skipped. An empty id, a null or empty list or a null helper returns before the
     * database is opened.
     */
    public static void addGroupMemberToDb(String conversationId, List<GroupMemberItem> list,
                                          SQLiteOpenHelper sqLiteOpenHelper) {
        if (StringUtils.isEmptyOrNull(conversationId) || list == null || list.isEmpty() || sqLiteOpenHelper == null) {
            return;
        }
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        if (db == null) return;
        try {
            // The conversation id is the table name, so it is quoted once and reused by every
            // statement in the loop.
            String table = quoteName(conversationId);
            for (GroupMemberItem item : list) {
                boolean isExist = false;
                // Counting matching rows is enough here; the cursor is closed at once because only
                // the count decides the branch.
                Cursor cursor1 = db.rawQuery(SELECT_ALL_FROM + table + WHERE +
                        "userId = ?", str2Where(String.valueOf(item.getUserId())));
                if (cursor1 != null) {
                    if (cursor1.getCount() > 0) {
                        isExist = true;
                    }
                    cursor1.close();
                }
                ContentValues cv = getCvFromGroupMember(item);
                // Example: an item whose row is already stored but whose isMemberExist is false
                // takes the delete branch, so the member drops out of the cached list.
                if (isExist && item.isMemberExist()) {
                    db.update(table, cv, "userId=?", str2Where(item.getUserId()));
                } else if (isExist && !item.isMemberExist()) {
                    db.delete(table, "userId =? ", str2Where(item.getUserId()));
                } else if (!isExist && item.isMemberExist()) {
                    db.insert(table, null, cv);
                }
            }
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            // Closing in finally releases the handle even when a statement inside the loop throws
            // part-way, and any rows written before the throw are kept.
            db.close();
        }
    }

    /**
     * Overwrites all ten columns of the row whose userId matches the item. When no row matches
     * nothing is written, because this path never inserts.
     */
    public static void updateGroupMemberInDb(String conversationId, GroupMemberItem item,
                                             SQLiteOpenHelper sqLiteOpenHelper) {
        if (StringUtils.isEmptyOrNull(conversationId) || item == null || sqLiteOpenHelper == null) {
            return;
        }
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        if (db == null) return;
        try {
            ContentValues cv = getCvFromGroupMember(item);
            db.update(quoteName(conversationId), cv, "userId=?", new String[]{item.getUserId()});
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
    }

    /**
     * Removes the row for one member by userId, and does nothing when no row matches.
     */
    public static void deleteGroupMemberInDb(String conversationId, GroupMemberItem item,
                                             SQLiteOpenHelper sqLiteOpenHelper) {
        if (StringUtils.isEmptyOrNull(conversationId) || item == null || sqLiteOpenHelper == null) {
            return;
        }
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        if (db == null) return;
        try {
            db.delete(quoteName(conversationId), "userId =? ", new String[]{item.getUserId()});
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
    }

    /**
     * Deletes each listed member's row in turn through one open handle. Items with no stored row
     * simply delete nothing.
     */
    public static void deleteGroupMemberInDb(String conversationId,
                                             List<GroupMemberItem> list,
                                             SQLiteOpenHelper sqLiteOpenHelper) {
        if (StringUtils.isEmptyOrNull(conversationId) || list == null || list.isEmpty() || sqLiteOpenHelper == null) {
            return;
        }
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        if (db == null) return;
        try {
            String table = quoteName(conversationId);
            for (GroupMemberItem item : list) {
                db.delete(table, "userId =? ", str2Where(item.getUserId()));
            }
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
    }

    /**
     * Wraps one value as the single bound argument for a "?" placeholder.
     */
    private static String[] str2Where(String arg) {
        return new String[]{arg};
    }

    /**
     * Wraps the name in double quotes and doubles any quote inside it, so a"b becomes "a""b" and
     * SQLite reads it as one identifier. A null name becomes the quoted text null.
     */
    private static String quoteName(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }

    /**
     * Maps the item onto the ten columns used by both insert and update; a null item gives null.
     */
    public static ContentValues getCvFromGroupMember(GroupMemberItem item) {
        if (item == null) return null;
        ContentValues cv = new ContentValues();
        cv.put("userId", item.getUserId());
        cv.put("nickname", item.getNickname());
        cv.put("avatar", item.getAvatar());
        cv.put("adminLv", item.getAdminLv());
        cv.put("groupNickname", item.getGroupNickName());
        cv.put("remarkMsg", item.getRemarkMsg());
        cv.put("verifyGroupNickname", item.getVerifyGroupNickName());
        cv.put("updateSortParam", item.getUpdateSortParam());
        cv.put("sortId", item.getSortId());
        cv.put("valid", item.getVaild());
        return cv;
    }

    /**
     * Reads the ten member columns from the cursor's current row, all as strings. The caller must
     * already have moved the cursor onto a row.
     */
    private static GroupMemberItem cursor2GroupMemberInfo(Cursor cursor) {
        String userId = cursor.getString(cursor.getColumnIndex("userId"));
        String nickName = cursor.getString(cursor.getColumnIndex("nickname"));
        String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
        String adminLv = cursor.getString(cursor.getColumnIndex("adminLv"));
        String groupNickName = cursor.getString(cursor.getColumnIndex("groupNickname"));
        String remarkMsg = cursor.getString(cursor.getColumnIndex("remarkMsg"));
        String verifyGroupNickName = cursor.getString(cursor.getColumnIndex("verifyGroupNickname"));
        String updateSortParam = cursor.getString(cursor.getColumnIndex("updateSortParam"));
        String sortId = cursor.getString(cursor.getColumnIndex("sortId"));
        String valid = cursor.getString(cursor.getColumnIndex("valid"));
        GroupMemberItem item = new GroupMemberItem();
        item.setUserId(userId);
        item.setNickname(nickName);
        item.setAvatar(avatar);
        item.setAdminLv(adminLv);
        item.setGroupNickName(groupNickName);
        item.setRemarkMsg(remarkMsg);
        item.setVerifyGroupNickName(verifyGroupNickName);
        item.setUpdateSortParam(updateSortParam);
        item.setSortId(sortId);
        item.setVaild(valid);
        return item;
    }

    /**
     * Creates the conversation's member helper and returns its rows in table order.
     */
    public static List<GroupMemberItem> queryGroupMemberInDb(Context context, String conversationId) {
        SQLiteOpenHelper sqLiteOpenHelper = new GroupMemberDBHelp(context, conversationId);
        return queryGroupMemberInDb(conversationId, sqLiteOpenHelper);
    }

    /**
     * Same as the overload above but passes orderBy straight through as the ORDER BY clause.
     */
    public static List<GroupMemberItem> queryGroupMemberInDb(Context context, String conversationId, String orderBy) {
        SQLiteOpenHelper sqLiteOpenHelper = new GroupMemberDBHelp(context, conversationId);
        return queryGroupMemberInDb(conversationId, sqLiteOpenHelper, orderBy);
    }

    public static List<GroupMemberItem> queryGroupMemberInDb(String conversationId,
                                                             SQLiteOpenHelper sqLiteOpenHelper) {
        return queryGroupMemberInDb(conversationId, sqLiteOpenHelper, null);
    }

    /**
     * Returns every stored member of the conversation, or an empty list on bad input, a null
     * handle or a caught error. A list that is cut short by an error mid-read keeps the rows read
     * before it.
     */
    public static List<GroupMemberItem> queryGroupMemberInDb(String conversationId,
                                                             SQLiteOpenHelper sqLiteOpenHelper, String orderBy) {
        if (StringUtils.isEmptyOrNull(conversationId) || sqLiteOpenHelper == null) {
            return Collections.emptyList();
        }
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        if (db == null) return Collections.emptyList();
        List<GroupMemberItem> list = new ArrayList<>();
        try {
            // Null columns select every column; a null orderBy adds no ORDER BY clause.
            Cursor cursor = db.query(quoteName(conversationId), null, null, null, null, null, orderBy);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    GroupMemberItem item = cursor2GroupMemberInfo(cursor);
                    list.add(item);
                }
                cursor.close();
            }
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
        return list;
    }

    public static void addUserInfoToDb(Context context, UserInfoItem info) {
        if (context == null) return;
        SQLiteOpenHelper dbHelp = new UserInfoDBHelp(context);
        addUserInfoToDb(dbHelp, info);
    }

    /**
     * Upserts one user keyed on userId: the row is updated if a row with that id exists, otherwise
     * a new row is inserted.
     */
    public static void addUserInfoToDb(SQLiteOpenHelper sqLiteOpenHelper, UserInfoItem info) {
        if (info == null || sqLiteOpenHelper == null) return;
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        if (db == null) return;
        try (Cursor cursor = db.rawQuery(SELECT_ALL_FROM + UserInfoDBHelp.TABLE_NAME
                + WHERE + UserInfoDBHelp.USERID + " = ?", str2Where(String.valueOf(info.getUserId())))) {
            boolean isExist = false;
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    isExist = true;
                }
            }
            // Only the four data columns are written; the _id column is filled by SQLite on
            // insert.
            ContentValues cv = new ContentValues();
            cv.put(UserInfoDBHelp.USERID, info.getUserId());
            cv.put(UserInfoDBHelp.NICKNAME, info.getNickname());
            cv.put(UserInfoDBHelp.AVATAR, info.getAvatar());
            cv.put(UserInfoDBHelp.REMARK_MSG, info.getRemarkMsg());
            if (isExist) {
                db.update(UserInfoDBHelp.TABLE_NAME, cv, UserInfoDBHelp.USERID + "=?", new String[]{info.getUserId()});
            } else {
                db.insert(UserInfoDBHelp.TABLE_NAME, null, cv);
            }
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
    }

    /**
     * Looks up one user by id and returns it, or null for an empty id, no matching row, a null
     * handle or a caught error.
     */
    public static UserInfoItem queryUserInfoInDb(Context context, String userId) {
        if (StringUtils.isEmptyOrNull(userId)) {
            return null;
        }
        SQLiteOpenHelper dbHelper = new UserInfoDBHelp(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) return null;
        try (Cursor cursor = db.rawQuery(SELECT_ALL_FROM + UserInfoDBHelp.TABLE_NAME +
                WHERE + UserInfoDBHelp.USERID + " = ?", str2Where(userId))) {
            if (cursor != null) {
                // Only the first matching row is used if several share the id.
                if (cursor.moveToFirst()) {
                    String queriedUserId = cursor.getString(cursor.getColumnIndex(UserInfoDBHelp.USERID));
                    String nickname = cursor.getString(cursor.getColumnIndex(UserInfoDBHelp.NICKNAME));
                    String avatar = cursor.getString(cursor.getColumnIndex(UserInfoDBHelp.AVATAR));
                    String remarkMsg = cursor.getString(cursor.getColumnIndex(UserInfoDBHelp.REMARK_MSG));
                    // Returning inside the try still runs both the cursor close and the finally
                    // block that closes the database.
                    return new UserInfoItem(queriedUserId, nickname, avatar, remarkMsg);
                }
            }
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
        return null;
    }

    /**
     * Returns true when the conversation's table holds at least one row for the item's userId, and
     * false on bad input or a caught error.
     */
    private static boolean queryMemberExist(String conversationId, GroupMemberItem item,
                                            SQLiteOpenHelper sqLiteOpenHelper) {
        if (StringUtils.isEmptyOrNull(conversationId) || item == null || sqLiteOpenHelper == null) {
            return false;
        }
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        if (db == null) return false;
        try (Cursor cursor = db.rawQuery(SELECT_ALL_FROM +
                quoteName(conversationId) + WHERE + "userId = ?", str2Where(String.valueOf(item.getUserId())))) {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
        return false;
    }

    /**
     * Records a message as read, once per pid, in the named read-message table.
     */
    public static void addMsgToReadMsgDb(Context ctx, String tabName, IMMessage item) {
        if (ctx == null || StringUtils.isEmptyOrNull(tabName) || item == null) return;
        // Bare names gain the prefix, so "abc" becomes "read_msg_abc", while names that already
        // carry it are used as given.
        if (!tabName.startsWith(MsgReadDBHelp.TABLE_PREFIX)) {
            tabName = MsgReadDBHelp.getTableName(tabName);
        }

        // Passing the table name to the helper lets its onCreate or onOpen create that table
        // before the query below runs.
        SQLiteDatabase db = new MsgReadDBHelp(ctx, tabName).getWritableDatabase();
        if (db == null) return;
        String table = quoteName(tabName);
        try (Cursor cursor = db.rawQuery(SELECT_ALL_FROM + table + " where pid = ?",
                str2Where(String.valueOf(item.getPid())))) {
            boolean isExist = false;
            if (cursor != null && cursor.getCount() > 0) {
                isExist = true;
            }
            // A pid already stored ends the call without a second row; the finally block still
            // closes the database.
            if (isExist) return;
            ContentValues cv = new ContentValues();
            cv.put(MsgReadDBHelp.MSG_PID, item.getPid());
            cv.put(MsgReadDBHelp.MSG_TIME, item.getStime());
            cv.put(MsgReadDBHelp.MSG_CHAT_TYPE, item.isGroupChat() ? CHAT_TYPE_GROUP : CHAT_TYPE_PRIVATE);
            db.insert(table, null, cv);
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
    }

    /**
     * Answers whether the pid is recorded in the read-message table after the same prefix
     * normalisation as addMsgToReadMsgDb.
     */
    public static boolean msgExistInReadMsgDb(Context ctx, String tabName, String pid) {
        if (ctx == null || StringUtils.isEmptyOrNull(tabName) || StringUtils.isEmptyOrNull(pid))
            return false;
        if (!tabName.startsWith(MsgReadDBHelp.TABLE_PREFIX)) {
            tabName = MsgReadDBHelp.getTableName(tabName);
        }
        SQLiteDatabase db = new MsgReadDBHelp(ctx, tabName).getWritableDatabase();
        if (db == null) return false;
        try (Cursor cursor = db.rawQuery(SELECT_ALL_FROM + quoteName(tabName) + " where pid = ?", str2Where(pid))) {
            boolean isExist = false;
            if (cursor != null && cursor.getCount() > 0) {
                isExist = true;
            }
            if (isExist) return true;
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }
        return false;
    }

    /**
     * Prunes old read-message tables so that at most MAX_SAVE_DAY of them remain. The helper has
     * no table name here, so its onCreate and onOpen create no table.
     */
    public static void clearOldReadMsgTable(Context ctx) {
        if (ctx == null) return;
        SQLiteDatabase db = new MsgReadDBHelp(ctx).getWritableDatabase();
        if (db == null) return;
        try {
            List<String> list = queryAllReadMsgTable(db);
            // With MAX_SAVE_DAY tables or fewer nothing is dropped.
            if (list.size() > MsgReadDBHelp.MAX_SAVE_DAY) {
                // Sorts by the numeric suffix in descending order. The suffix has exactly eight
                // digits, so it fits in an int and the subtraction cannot overflow. Example:
                // read_msg_00000005 sorts ahead of read_msg_00000003.
                Collections.sort(list, (o1, o2) -> {
                    String o11 = o1.replace(MsgReadDBHelp.TABLE_PREFIX, "");
                    String o22 = o2.replace(MsgReadDBHelp.TABLE_PREFIX, "");
                    int a = Integer.parseInt(o22);
                    int b = Integer.parseInt(o11);
                    return a - b;
                });
                // Everything after the first MAX_SAVE_DAY entries is dropped. With 12 tables, the
                // two with the smallest suffixes go.
                for (int i = MsgReadDBHelp.MAX_SAVE_DAY; i < list.size(); i++) {
                    db.execSQL("DROP TABLE IF EXISTS " + list.get(i));
                }
            }
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.close();
        }

    }

    /**
     * Lists the tables in the given database whose names are the prefix followed by exactly eight
     * digits. It leaves the handle open for the caller, and on a caught error it returns the names
     * gathered so far.
     */
    public static List<String> queryAllReadMsgTable(SQLiteDatabase db) {
        List<String> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("select name from sqlite_master where type='table'", null)) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                // Only all-digit suffixes match, which keeps Integer.parseInt in the sort above
                // from failing; a table made from a non-numeric conversation id is never listed or
                // pruned.
                if (cursor.getString(0).matches("^" + MsgReadDBHelp.TABLE_PREFIX + "[0-9]{8}$")) {
                    list.add(cursor.getString(0));
                }
            }
        } catch (IllegalStateException | IllegalArgumentException | OperationCanceledException | SQLException e) {
            Log.e(TAG, e.toString());
        }

        return list;
    }
}
