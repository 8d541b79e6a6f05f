/*
 * Stores chat messages per account in SQLite tables named after each conversation index (cindex).
 * When the shared ftsEnabled flag is on, it mirrors inserts and removals into a full-text search
 * store. getInstance hands out one store per account id. Write paths derive the table from the
 * cindex, create it once through ensureTable, and turn Message fields into columns, while reads
 * turn rows back through cursorReader. Search updates run after the main write returns. A few
 * methods still read the legacy single table named message.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.evtanix.imsdk.msg.model.FtsMsg;
import com.evtanix.imsdk.msg.model.Message;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageStore extends BaseDao {

	/**
	 * One store per account id. The first lookup takes no lock. The second lookup, inside the
	 * class lock, stops two threads that both missed from creating two stores for the same id.
	 */
	public static final Map<String, MessageStore> instances = Collections.synchronizedMap(new HashMap<String, MessageStore>());

	/**
	 * Names of tables already created in this account's database, filled by ensureTable so later
	 * writes skip the create call. Deleting rows never removes a name from this list.
	 */
	public List<String> tables = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Static, so switching search indexing affects every account's store at once.
	 */
	public static boolean ftsEnabled = false;
	public String ownerId;

	public MessageStore(String accountId) {
		this.ownerId = accountId;
	}

    public static MessageStore getInstance(String accountId) {
		if (instances.containsKey(accountId)) {
			return instances.get(accountId);
		}
		synchronized (MessageStore.class) {
			if (instances.containsKey(accountId)) {
				return instances.get(accountId);
			}
			MessageStore instance = new MessageStore(accountId);
			instances.put(accountId, instance);
			return instance;
		}
	}


	/**
	 * Column names do not all match the fields they fill. extra feeds serverToken, rname feeds
	 * extra, ua feeds priority, at feeds refId, pt feeds contentType, level feeds deliveryState,
	 * readlist feeds tag, flag feeds errCode and unread feeds needSync. valuesWriter and
	 * saveMessages use the same pairing, so a change here must be mirrored in both.
	 */
	public RowConverter<Message, Cursor> cursorReader = new RowConverter<Message, Cursor>() {
		@Override
		public Message convert(Cursor cursor) {
			Message msg = new Message();
			msg.setMsgId(getLong("_id", cursor));
			msg.setUid(getString("uid", cursor));
			msg.setMid(getString("mid", cursor));
			msg.setMtype(getString("mtype", cursor));
			msg.setSid(getString("sid", cursor));
			msg.setSname(getString("sname", cursor));
			msg.setStime(getLong("stime", cursor));
			msg.setRid(getString("rid", cursor));
			msg.setRtype(getString("rtype", cursor));
			msg.setRtime(getLong("rtime", cursor));
			Message.Body body = new Message.Body();
			body.setContent(getString("content", cursor));
			body.setExt(getString("ext", cursor));
			msg.setBody(body);
			msg.setCindex(getString("cindex", cursor));
			// Flags are stored as integers, and only 1 reads as true.
			msg.setNeedSync(getInt("unread", cursor) == 1);
			msg.setReceived(getInt("received", cursor) == 1);
			msg.setStatus(getInt("status", cursor));
			msg.setErrCode(getInt("flag", cursor));

			msg.setServerToken(getString("extra", cursor));
			msg.setExtra(getString("rname", cursor));
			msg.setPriority(getInt("ua", cursor));
			msg.setRefId(getString("at", cursor));
			msg.setContentType(getString("pt", cursor));
			msg.setDeliveryState(getInt("level", cursor));
			msg.setTag(getString("readlist", cursor));
			return msg;
		}
	};


	/**
	 * A missing body writes empty strings for content and ext. The timestamp column gets the time
	 * of conversion, and cursorReader never reads it back.
	 */
	public RowConverter<ContentValues, Message> valuesWriter = new RowConverter<ContentValues, Message>() {
		@Override
		public ContentValues convert(Message entity) {
			ContentValues values = new ContentValues();
			values.put("uid", entity.getUid());
			values.put("mid", entity.getMid());
			values.put("mtype", entity.getMtype());
			values.put("sid", entity.getSid());
			values.put("sname", entity.getSname());
			values.put("stime", entity.getStime());
			values.put("rid", entity.getRid());
			values.put("rtype", entity.getRtype());
			values.put("rtime", entity.getRtime());
			values.put("content", entity.getBody() != null ? entity.getBody().getContent() : "");
			values.put("ext", entity.getBody() != null ? entity.getBody().getExt() : "");
			values.put("cindex", entity.getCindex());
			values.put("unread", entity.isNeedSync() ? 1 : 0);
			values.put("received", entity.isReceived() ? 1 : 0);
			values.put("status", entity.getStatus());
			values.put("timestamp", System.currentTimeMillis());
			values.put("flag", entity.getErrCode());
			values.put("extra", entity.getServerToken());

			values.put("rname", CommonUtils.nullToEmpty(entity.getExtra()));
			values.put("at", entity.getRefId());
			values.put("ua", entity.getPriority());
			values.put("pt", entity.getContentType());
			values.put("level", entity.getDeliveryState());
			values.put("readlist", CommonUtils.nullToEmpty(entity.getTag()));
			return values;
		}
	};

	/**
	 * For example, cindex c1 gives table c1_message. The cindex is used unquoted.
	 */
	public final String tableName(String cindex) {
		return cindex + "_message";
	}

	/**
	 * String.valueOf turns null into the text null, so a null id matches the literal string 'null'
	 * rather than SQL NULL. sqlEscapeString wraps the value in single quotes and doubles inner
	 * quotes, so it's becomes 'it''s'.
	 */
	private static String sqlLiteral(String value) {
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	private static void bindNullable(SQLiteStatement statement, int index, String value) {
		if (value == null) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, value);
		}
	}

	public boolean existsByMid(Context context, String cindex, String mid) {
		String where = "cindex = " + sqlLiteral(cindex) + " and mid = " + sqlLiteral(mid);
		String tableName = tableName(cindex);
		return exists(context, tableName, where);
	}

	/**
	 * Returns 0 for a null message or when its mid already exists in its conversation table, so a
	 * duplicate is ignored, not overwritten. Otherwise the row id from insert is both stored into
	 * the message as msgId and returned.
	 */
	public long saveMessage(Context context, Message message) {
		if (message == null) {
			return 0;
		}
		if (existsByMid(context, message.getCindex(), message.getMid())) {
			return 0;
		}
		String tableName = tableName(message.getCindex());
		ensureTable(context, tableName);
		long ret = insert(context, tableName, message, valuesWriter);
		message.setMsgId(ret);
		// Only messages accepted by FtsMsg.isIndexed go to the search store. The temporary FtsMsg
		// is recycled after the insert.
		if (ftsEnabled && FtsMsg.isIndexed(message)) {
			FtsMsg fm = FtsMsg.fromMessage(message);
			FtsMessageStore.getInstance(ownerId).insert(context, fm);
			FtsMsg.recycle(fm);
		}

		return ret;
	}

	/**
	 * Returns 0 when the message is null or its mid is not stored, so this never inserts. The
	 * update matches on mid alone within the cindex table and rewrites every valuesWriter column,
	 * including timestamp.
	 */
	public int updateMessage(Context context, Message message) {
		if (message == null) {
			return 0;
		}
		if (!existsByMid(context, message.getCindex(), message.getMid())) {
			return 0;
		}
		String tableName = tableName(message.getCindex());
		ensureTable(context, tableName);
		int ret = updateEntity(context, tableName, message, valuesWriter, "mid = "
				+ sqlLiteral(message.getMid()));
		// A withdrawn message keeps its row here but is dropped from the search store.
		if (ftsEnabled && FtsMsg.isWithdraw(message)) {
			FtsMessageStore.getInstance(ownerId).deleteByMid(context, message.getCindex(), message.getMid());
		}
		return ret;
	}

	public int updateStatus(Context context, String mid, String cindex, int status) {
		if (!existsByMid(context, cindex, mid)) {
			return 0;
		}
		String tableName = tableName(cindex);
		ensureTable(context, tableName);
		ContentValues values = new ContentValues();
		values.put("status", status);
		return update(context, tableName, values, "mid = "
				+ sqlLiteral(mid));
	}

	/**
	 * Removes the rows but not the table, whose name stays in tables.
	 */
	public int deleteByCindex(Context context, String cindex) {
		int ret = delete(context, tableName(cindex), "cindex = " + sqlLiteral(cindex));
		if (ftsEnabled) {
			FtsMessageStore.getInstance(ownerId).deleteByCindex(context, cindex);
		}
		return ret;
	}

	/**
	 * The message must be non-null: its cindex picks the table and its mid picks the row.
	 */
	public int deleteByMid(Context context, Message message) {
		int ret = delete(context, tableName(message.getCindex()), "mid = " + sqlLiteral(message.getMid()));
		if (ftsEnabled) {
			FtsMessageStore.getInstance(ownerId).deleteByMid(context, message.getCindex(), message.getMid());
		}
		return ret;
	}

	/**
	 * 消息总条数
	 */
	@Deprecated()
	public int countMessages(Context context) {
		// Counts rows of the legacy single table, not the per-conversation tables.
		return count(context, "message", null);
	}

	@Deprecated()
	public List<String> listCindexes(Context context) {
		// Returns null when no cursor comes back. Otherwise it returns each distinct non-null
		// cindex once, in first-seen order. An exception during the scan is printed, and the list
		// gathered so far is returned.
		Cursor cursor = queryColumn(context, "message", "cindex");
		if (cursor == null) {
			return null;
		}

		List<String> list = new ArrayList<>();
		try {
			while(cursor.moveToNext()) {
				String cindex = getString("cindex", cursor);
				if (cindex == null || list.contains(cindex)) {
					continue;
				}
				list.add(cindex);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * Inserts the whole list into the table for the cindex argument in one transaction with one
	 * compiled statement. Returns true only when every row went in, and false for null or empty
	 * input. There is no duplicate-mid check, and row ids are not written back into the messages.
	 */
	public boolean saveMessages(Context context, String cindex, List<Message> messages) {
		if (messages == null || messages.size() == 0) {
			return false;
		}

		String tableName = tableName(cindex);
		ensureTable(context, tableName);

		// The 24 columns here must stay in the same order as bind indexes 1 to 24 below.
		String insertSql = "insert into " +
				tableName +
				" ("
				+ "uid,"
				+ "mid,"
				+ "mtype,"
				+ "sid,"
				+ "sname,"
				+ "stime,"
				+ "rid,"
				+ "rtype,"
				+ "rtime,"
				+ "content,"
				+ "ext,"
				+ "cindex,"
				+ "unread,"
				+ "received,"
				+ "status,"
				+ "flag,"
				+ "extra,"
				+ "rname,"
				+ "at,"
				+ "ua,"
				+ "pt,"
				+ "level,"
				+ "readlist,"
				+ "timestamp"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		SQLiteDatabase db = getDatabaseHelper(context).getWritableDatabase();
		int total = 0;
		SQLiteStatement statement = null;
		try {
			db.beginTransaction();
			statement = db.compileStatement(insertSql);

			int size = messages.size();
			for (int i = 0; i < size; i++) {

				Message entity = messages.get(i);

				// When null, extra, rname, at and readlist (indexes 17, 18, 19 and 23) are bound
				// as empty strings, so extra and at can differ from what valuesWriter stores for
				// the same message. Column 12 takes each message's own cindex, which may differ
				// from the cindex argument that chose the table.
				bindNullable(statement, 1, entity.getUid());
				bindNullable(statement, 2, entity.getMid());
				bindNullable(statement, 3, entity.getMtype());
				bindNullable(statement, 4, entity.getSid());
				bindNullable(statement, 5, entity.getSname());
				statement.bindLong(6, entity.getStime());
				bindNullable(statement, 7, entity.getRid());
				bindNullable(statement, 8, entity.getRtype());
				statement.bindLong(9, entity.getRtime());
				bindNullable(statement, 10, entity.getBody() != null ? entity.getBody().getContent() : "");
				bindNullable(statement, 11, entity.getBody() != null ? entity.getBody().getExt() : "");
				bindNullable(statement, 12, entity.getCindex());
				statement.bindLong(13, entity.isNeedSync() ? 1 : 0);
				statement.bindLong(14, entity.isReceived() ? 1 : 0);
				statement.bindLong(15, entity.getStatus());
				statement.bindLong(16, entity.getErrCode());
				statement.bindString(17, CommonUtils.nullToEmpty(entity.getServerToken()));
				statement.bindString(18, CommonUtils.nullToEmpty(entity.getExtra()));
				statement.bindString(19, CommonUtils.nullToEmpty(entity.getRefId()));
				statement.bindLong(20, entity.getPriority());
				bindNullable(statement, 21, entity.getContentType());
				statement.bindLong(22, entity.getDeliveryState());
				statement.bindString(23, CommonUtils.nullToEmpty(entity.getTag()));

				statement.bindLong(24, System.currentTimeMillis());


				statement.executeInsert();
				total++;
			}

			// Without this call, endTransaction rolls back, which is what happens after any
			// exception.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			handleException(e);
			// Setting total to 0 makes the result false and keeps search indexing from running
			// after a rollback.
			total = 0;
		} finally {
			db.endTransaction();
			if (statement != null) {
				statement.close();
			}
		}

		// Runs only when the batch committed.
		if (ftsEnabled && total == messages.size()) {
			List<FtsMsg> fsmgList = new ArrayList<>();
			for (Message msg : messages) {
				if (FtsMsg.isIndexed(msg)) {
					fsmgList.add(FtsMsg.fromMessage(msg));
				}
			}
			FtsMessageStore.getInstance(ownerId).insertAll(context, fsmgList);
			FtsMsg.recycleAll(fsmgList);
		}

		return total == messages.size();
	}

	public Message getLatestByCindex(Context context, String cindex) {
		return queryOne(context, tableName(cindex), "cindex = " + sqlLiteral(cindex),
				"stime DESC", cursorReader);
	}

	public Message getLatestActiveByCindex(Context context, String cindex) {
		return queryOne(context, tableName(cindex),
				"cindex = " + sqlLiteral(cindex) + " and status = 1", "stime DESC",
				cursorReader);
	}

	/**
	 * Filters on mid only, and the cindex just picks the table.
	 */
	public Message getByMid(Context context, String cindex, String mid) {
		return queryOne(context, tableName(cindex), "mid = " + sqlLiteral(mid), null, cursorReader);
	}

	/**
	 * An stime of 0 means no upper bound, because it becomes Long.MAX_VALUE, so the newest limit
	 * messages come back. Any other stime returns strictly older messages, newest first.
	 */
	public List<Message> listBefore(Context context, String cindex, long stime,
			int limit) {

		return listPage(context, cindex, "stime < "
				+ (stime == 0 ? Long.MAX_VALUE : stime), limit);
	}

	public List<Message> listAfter(Context context, String cindex, long stime,
			int limit) {
		return listPageAsc(context, cindex, "stime > " + stime, limit);
	}

	/**
	 * Cindex c1, condition stime < 500 and limit 20 give the filter cindex = 'c1' and stime < 500,
	 * order stime DESC, limit 0,20 (offset 0, 20 rows). A limit of 0 drops the limit, and a null
	 * condition leaves only the cindex filter. The condition is appended as raw SQL.
	 */
	public List<Message> listPage(Context context, String cindex,
			String condition, int limit) {
		String limitStr = "0," + limit;
		if (limit == 0) {
			limitStr = null;
		}
		String separator = condition == null ? "" : " and ";
		return queryList(context, tableName(cindex), "cindex = " + sqlLiteral(cindex)
				+ separator + (condition == null ? "" : condition), "stime DESC",
				limitStr, cursorReader);
	}

	/**
	 * Scans every table whose name contains message, including the legacy table. When cindex is
	 * non-empty, the name must also contain it as a substring, so c1 also matches c10_message. The
	 * condition is applied without a cindex filter, and results are appended table by table,
	 * sorted newest first within a table but not across tables.
	 */
	public List<Message> listAllMatching(Context context, String cindex,
			String condition) {
		List<Message> allMatchings = new ArrayList<Message>();
		Set<String> tables = getTableNames(context);
		if (tables == null || tables.size() == 0) {
			return allMatchings;
		}
		for (String table : tables) {
			if (!TextUtils.isEmpty(table)
					&& table.contains("message")
					&& (TextUtils.isEmpty(cindex) || (!TextUtils.isEmpty(cindex) && table
							.contains(cindex))))
				allMatchings.addAll(queryList(context, table, condition,
						"stime DESC", null, cursorReader));
		}
		return allMatchings;
	}

	public List<Message> listPageAsc(Context context, String cindex,
			String condition, int limit) {
		String limitStr = "0," + limit;
		if (limit == 0) {
			limitStr = null;
		}
		String separator = condition == null ? "" : " and ";
		return queryList(context, tableName(cindex), "cindex = " + sqlLiteral(cindex)
				+ separator + (condition == null ? "" : condition), "stime ASC",
				limitStr, cursorReader);
	}
	
	@Deprecated()
	public boolean migrateFromOldTable(Context context, String cindex) {
		try{
			String tableName = tableName(cindex);
			ensureTable(context, tableName);
			
			//拼接sql  
			StringBuilder sb = new StringBuilder();  
		    sb.append("insert into ");  
		    sb.append(tableName);  
		    // Copies only the first 17 columns from the legacy table, leaving rname, at, ua, pt,
		    // level, readlist and timestamp to the new table's defaults. Returns true whenever
		    // execSql does not throw, whether or not any rows matched.
		    sb.append("(uid, mid, mtype, sid, sname, stime, rid, rtype, rtime, content, ext, cindex, unread, received, status, flag, extra)");  
		    
		    sb.append(" select uid, mid, mtype, sid, sname, stime, rid, rtype, rtime, content, ext, cindex, unread, received, status, flag, extra from ");  
		    sb.append("message");  
		    sb.append(" where ");  
		    sb.append("cindex");  
		    sb.append("=");  
		    sb.append(sqlLiteral(cindex)); 
		    Logger14.getInstance().debug(" migrationMsgFromOldTableToNew sql="+sb.toString(), null);
		    execSql(context, sb.toString());
		    return true;
		}catch(Exception e){
			e.printStackTrace();
		}
	    return false;
	}

	/**
	 * The unlocked check skips locking once a table is known. Locking on the interned name lets
	 * different tables be created in parallel while callers for the same name wait. A name is
	 * cached only when createTableIfNeeded returns true, so a false result is retried on the next
	 * call.
	 */
	public final void ensureTable(Context context, String tableName) {
		if (tables.contains(tableName)) {
			return;
		}
		synchronized (tableName.intern()) {
			if (tables.contains(tableName)) {
				return;
			}
			if (getDatabaseHelper(context).createTableIfNeeded(getDatabaseHelper(context).getWritableDatabase(), tableName)) {
				tables.add(tableName);
			}
		}
	}

	@Override
	public DbHelperFactory getDatabaseHelper(Context context) {
		// Each call asks DbHelperFactory for the helper tied to this context and this store's
		// ownerId.
		return DbHelperFactory.getInstance(context, ownerId);
	}
}
