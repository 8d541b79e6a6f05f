package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.evtanix.imsdk.msg.model.Conversation;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access for the "conversation" table, with one shared instance per database name.
 */
public class ConversationDao extends BaseDao{

    /**
     * Keyed by database name; nothing here ever removes an entry.
     */
    public static final Map<String, ConversationDao> INSTANCES = new HashMap<>();

    public String dbName;

    /**
     * Creation runs under the class lock, so callers asking for the same name get one shared
     * instance.
     */
    public static ConversationDao getInstance(String dbName) {
        if (INSTANCES.containsKey(dbName))
            return INSTANCES.get(dbName);

        synchronized (ConversationDao.class) {
            if (INSTANCES.containsKey(dbName)) {
                return INSTANCES.get(dbName);
            }
            ConversationDao dao = new ConversationDao(dbName);
            INSTANCES.put(dbName, dao);
            return dao;
        }
    }

    public ConversationDao(String dbName) {
        this.dbName = dbName;
    }


    @Override
    public SQLiteOpenHelper getDatabaseHelper(Context context) {
        // The helper is chosen by dbName, so each instance works on its own database.
        return DbHelperFactory.getHelper(context, dbName);
    }

    public BaseDao.RowConverter<Conversation, Cursor> cursorConverter = new BaseDao.RowConverter<Conversation, Cursor>() {
        @Override
        public Conversation convert(Cursor cursor) {

            Conversation c = Conversation.obtain();
            c.setConvId(readId(ConversationDao.this,"_id", cursor));
            c.setUid(readUid(ConversationDao.this, "uid", cursor));
            c.setCid(readCid(ConversationDao.this, "cid", cursor));
            c.setRid(readRid(ConversationDao.this, "rid", cursor));
            c.setRtype(readRtype(ConversationDao.this, "rtype", cursor));
            c.setRname(readRname(ConversationDao.this, "rname", cursor));
            c.setRavatar(readRavatar(ConversationDao.this, "ravatar", cursor));
            c.setRdevice(readRdevice(ConversationDao.this, "rdevice", cursor));
            c.setDraft(readDraft(ConversationDao.this, "draft", cursor));
            c.setExtras(readExtras(ConversationDao.this, "extras", cursor));
            // Any stored value other than 1 reads as false; valuesConverter only ever writes 1 or
            // 0.
            c.setTop(readTop(ConversationDao.this, "top", cursor) == 1);
            c.setUnremind(readUnremind(ConversationDao.this, "unremind", cursor) == 1);
            c.setUnread(readUnread(ConversationDao.this, "unread", cursor));
            c.setLastTime(readLasttime(ConversationDao.this, "lasttime", cursor));
            c.setStatus(readStatus(ConversationDao.this, "status", cursor));
            // sendState is stored in the "mentionedCount" column, so resetUnread and
            // resetAllUnread also set it to 0.
            c.setSendState( readMentionedCount(ConversationDao.this, "mentionedCount", cursor));
            // msgType is stored in the "flag" column, matching valuesConverter.
            c.setMsgType(readFlag(ConversationDao.this, "flag", cursor));
            return c;
        }
    };

    /**
     * _id is never written; timestamp gets the current time on every insert and every full update.
     */
    public BaseDao.RowConverter<ContentValues, Conversation> valuesConverter = new BaseDao.RowConverter<ContentValues, Conversation>() {
        @Override
        public ContentValues convert(Conversation c) {
            ContentValues values = new ContentValues();
            values.put("cid", c.getCid());
            values.put("uid", c.getUid());
            values.put("rid", c.getRid());
            values.put("rtype", c.getRtype());
            values.put("rname", c.getRname());
            values.put("ravatar", c.getRavatar());
            values.put("rdevice", c.getRdevice());
            values.put("draft", c.getDraft());
            values.put("extras", c.getExtras());
            values.put("top", c.isTop() ? 1 : 0);
            values.put("unremind", c.isUnremind() ? 1 : 0);
            values.put("unread", c.getUnread());
            values.put("lasttime", c.getLastTime());
            values.put("status", c.getStatus());
            values.put("mentionedCount", c.getSendState());
            values.put("timestamp", System.currentTimeMillis());
            values.put("flag",c.getMsgType());
            return values;
        }
    };

    public static long readId(ConversationDao obj, String field, Cursor cursor) {
        return obj.getLong(field, cursor);
    }

    public static String readUid(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static String readCid(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static String readRid(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static String readRtype(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static String readRname(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static String readRavatar(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static String readRdevice(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static String readDraft(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static String readExtras(ConversationDao obj, String field, Cursor cursor) {
        return obj.getString(field, cursor);
    }

    public static int readTop(ConversationDao obj, String field, Cursor cursor) {
        return obj.getInt(field, cursor);
    }

    public static int readUnremind(ConversationDao obj, String field, Cursor cursor) {
        return obj.getInt(field, cursor);
    }

    public static int readUnread(ConversationDao obj, String field, Cursor cursor) {
        return obj.getInt(field, cursor);
    }

    public static long readLasttime(ConversationDao obj, String field, Cursor cursor) {
        return obj.getLong(field, cursor);
    }

    public static int readStatus(ConversationDao obj, String field, Cursor cursor) {
        return obj.getInt(field, cursor);
    }

    public static int readMentionedCount(ConversationDao obj, String field, Cursor cursor) { return obj.getInt(field, cursor); }

    public static int readFlag(ConversationDao obj, String field, Cursor cursor) { return obj.getInt(field, cursor);}

    /**
     * 生成按会话id匹配的条件，单引号会被转义
     */
    private static String whereCid(String cid) {
        // Quotes are doubled, so "a'b" becomes cid = 'a''b'. A null cid becomes the text null.
        return "cid = '" + String.valueOf(cid).replace("'", "''") + "'";
    }

    /**
     * 删除用户所有聊天信息
     */
    public int clearAll(Context context) {
        // A null condition deletes every row in the table.
        return delete(context, "conversation", null);
    }

    /**
     * 清空所有的未读数
     */
    public int resetAllUnread(Context context) {
        ContentValues cv = new ContentValues();
        cv.put("unread", 0);
        cv.put("mentionedCount", 0);
        // A null condition resets the counts on every conversation.
        return update(context, "conversation", cv, null);
    }

    /**
     * 清空指定会话的未读数
     *
     * @param cid     会话id
     */
    public int resetUnread(Context context, String cid) {
        ContentValues cv = new ContentValues();
        cv.put("unread", 0);
        cv.put("mentionedCount", 0);
        return update(context, "conversation", cv, whereCid(cid));
    }

    /**
     * 删除会话
     *
     * @param cid     会话id
     */
    public int deleteByCid(Context context, String cid) {
        return delete(context, "conversation", whereCid(cid));
    }

    /**
     * 查询指定id的会话
     *
     * @param cid     会话id
     */
    public Conversation getByCid(Context context, String cid) {
        return queryOne(context, "conversation", whereCid(cid), null, cursorConverter);
    }

    public List<Conversation> getAll(Context context) {
        // Pinned conversations come first, and within each group the newest comes first.
        return queryList(context, "conversation", null, "top DESC,lasttime DESC", null, cursorConverter);
    }

    public List<Conversation> getAllWhere(Context context, String whereClause) {
        // The clause is used as given, without the quoting that whereCid applies; the ordering
        // matches getAll.
        return queryList(context, "conversation", whereClause, "top DESC,lasttime DESC", null, cursorConverter);
    }

    public boolean exists(Context context, String cid) {
        return hasRecord(context, "conversation", whereCid(cid));
    }

    public long insertConversation(Context context, Conversation conversation) {
        // A return of 0 means nothing was inserted, either because the input is null or the cid
        // already exists.
        if (conversation == null) return 0;
        if (exists(context, conversation.getCid())) return 0;

        // The value from insertItem is stored as convId, which cursorConverter otherwise fills
        // from _id.
        long cid = insertItem(context, "conversation", conversation, this.valuesConverter);
        conversation.setConvId(cid);
        return cid;
    }

    /**
     * top is written as given, but cursorConverter treats only 1 as pinned.
     */
    public int updateTop(Context context, String cid, int top) {
        ContentValues values = new ContentValues();
        values.put("top", top);
        String whereClause = whereCid(cid);
        return update(context, "conversation", values, whereClause);
    }

    public int updateConversation(Context context, Conversation conversation) {
        if (conversation == null) return 0;
        // Returns 0 without writing when no row has this cid; otherwise every column from
        // valuesConverter is rewritten.
        if (!exists(context, conversation.getCid())) return 0;

        return updateItem(context, "conversation", conversation, this.valuesConverter, whereCid(conversation.getCid()));
    }

}
