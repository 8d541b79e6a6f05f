/*
 * Implements the behaviour-record DAO by hand over the tb_cbas_data table. Inserts go through one
 * prepared insertion adapter, deletes and recent-record reads run statements with their arguments
 * bound, and the per-type count is a Room flow that requeries when the table changes. Each write
 * runs in its own transaction that commits only once setTransactionSuccessful is reached, so a
 * throwing statement rolls back. The three blocking methods first assert that they are not called
 * from inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * CbasDataDao over HxCbasRoomDatabase_Impl (no Room annotation processor runs in this build): the
 * DAO's own SQL, with its arguments bound as parameters.
 */
public final class CbasDataDao_Impl implements CbasDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  public CbasDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes an insert whose id already exists fail instead of replacing the row.
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tb_cbas_data` (`id`,`type`,`content`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        // Indexes are 1-based and follow the column order of the insert: id, type, content, time;
        // a null id is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        stmt.bindString(3, value.getContent());
        stmt.bindLong(4, value.getTime());
      }
    };
  }

  @Override
  public void insert(ContentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteInRange(long startTime, long endTime, int type) {
    __db.assertNotSuspendingTransaction();
    // Both time bounds are inclusive: startTime 100 and endTime 200 delete this type's rows
    // stamped 100, 200 and anything between.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM tb_cbas_data WHERE time >= ? AND time <= ? AND type = ?");
    _stmt.bindLong(1, startTime);
    _stmt.bindLong(2, endTime);
    _stmt.bindLong(3, type);
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned after the commit is marked, and endTransaction in
      // finally then commits it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is closed after the transaction ends, whether the delete succeeded or threw.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  /** Emits the row count of the type now and again after each change to the table. */
  @Override
  public Flow<Integer> countByType(int type) {
    // The table array is what Room watches, so only changes to tb_cbas_data make the flow query
    // and emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tb_cbas_data"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM tb_cbas_data WHERE type = ?", 1);
        _statement.bindLong(1, type);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT gives one row, but an empty cursor or a null value still maps to 0.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public List<ContentEntity> queryRecent(long time, int type, int limit) {
    // Newest first: rows of the type stamped at or before time, at most limit of them; limit 20
    // returns the 20 latest.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_cbas_data WHERE time <= ? AND type = ? ORDER BY time DESC LIMIT ?", 3);
    _statement.bindLong(1, time);
    _statement.bindLong(2, type);
    _statement.bindLong(3, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * works in any column order; a missing column throws.
      final int _id = _cursor.getColumnIndexOrThrow("id");
      final int _type = _cursor.getColumnIndexOrThrow("type");
      final int _content = _cursor.getColumnIndexOrThrow("content");
      final int _time = _cursor.getColumnIndexOrThrow("time");
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A null id column is read as null, not as 0.
        _result.add(new ContentEntity(_cursor.isNull(_id) ? null : _cursor.getLong(_id),
            _cursor.getInt(_type), _cursor.getString(_content), _cursor.getLong(_time)));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query even
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
