package com.ellevik.stockscreener;

import com.tencent.wcdb.database.SQLiteGlobal;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for WCDB's SQLiteGlobal static set-up, which loads WCDB's native SQLite (Android .so only) and hands
 * it the file system's page size. robolectric.properties instruments its package; without the native library the
 * set-up does nothing, so a cipher spec keeps the page size its caller sets. The event-capture store opens through
 * the WCDB Room stand-in on the host's SQLite.
 */
@Implements(SQLiteGlobal.class)
public class ShadowSQLiteGlobal {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
