/*
 * Reads SQLite schema and contents as strings: table names come from sqlite_master, column names
 * from the cursor of an unfiltered query, and every row of a table is laid out column-major.
 * queryAllRows relies on getColumnNames giving columns in the same order as its own cursor; both
 * run the identical query on the same table.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqliteUtils {
  /**
   * 根据表名获取所有内容，返回的结构为 res[列][行]，列顺序与 getColumnNames 一致。
   * <p>
   *
   * @param db        db
   * @param tableName table name
   * @return new String[][]
   */
  public static String[][] queryAllRows(SQLiteDatabase db, String tableName) {
    String columns[] = getColumnNames(db, tableName);
    Cursor cursor = db.query(tableName, null, null, null, null, null, null);

    int rows = cursor.getCount();
    // The array is sized from getCount up front: for example, 3 columns and 2 rows give res[3][2],
    // indexed res[column][row].
    String[][] res = new String[columns.length][rows];
    for (int i = 0; i < rows; i++) {
      // Guarding on moveToNext leaves a column's cells null if the cursor ends before the counted
      // row.
      if (cursor.moveToNext()) {
        for (int j = 0; j < columns.length; j++) {
          if (cursor.getType(j) == Cursor.FIELD_TYPE_BLOB) {
            // Blob bytes become text through the platform default charset; other column types go
            // through getString.
            res[j][i] = new String(cursor.getBlob(j));
          } else {
            res[j][i] = cursor.getString(j);
          }
        }
      }
    }
    cursor.close();
    return res;
  }

  /**
   * 获取 tableName 表的列名
   * <p>
   *
   * @param db        SQLiteDatabase
   * @param tableName table name
   * @return columns String[]
   */
  public static String[] getColumnNames(SQLiteDatabase db, String tableName) {
    // A null db or table name yields an empty array instead of a query.
    if (tableName == null || db == null) {
      return new String[]{};
    }
    Cursor cursor = db.query(tableName, null, null, null, null, null, null);
    ArrayList<String> columns = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
    cursor.close();
    return columns.toArray(new String[0]);
  }

  /**
   * 获取数据库中的表名。
   * <p>
   *
   * @param db SQLiteDatabase
   * @return tableNames List<String>
   */
  public static List<String> getTableNames(SQLiteDatabase db) {
    ArrayList<String> tableNames = new ArrayList<>();
    if (db == null) {
      return tableNames;
    }
    // Only entries of type table are listed, sorted by name.
    Cursor cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
    while (cursor.moveToNext()) {
      tableNames.add(cursor.getString(0));
    }
    cursor.close();
    return tableNames;
  }
}
