package app.stock.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Brings a screener database of an older version to the next one: the tables that version adds
 * are created, the lists and rows already kept stay.
 */
public class Migration1To2 extends Migration {

    public Migration1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        RoomOpenCallback.createTables(database);
    }
}
