package com.evtanix.android.service.push;

import android.content.Context;
import android.text.TextUtils;

import unnamed.AppContext;
import unnamed.FileUtils4;

/**
 * The push connection's private files: the push server it was last told to use
 * ("Addr=...;Port=...;SessId=..."), the ids of received and of checked pushes, and a short record
 * of the pushes shown. A file that was never written reads as null.
 */
public class PushFileManager {

    private static final String SERVER_INFO_FILE = "push_server_info";
    private static final String PUSH_IDS_FILE = "push_ids_cache";
    private static final String CHECKED_PUSH_IDS_FILE = "push_checked_ids_cache";
    private static final String PUSH_RECORD_FILE = "push_record_cache";

    /** The push record keeps this many of the latest entries. */
    private static final int MAX_PUSH_RECORDS = 100;

    public String readServerInfoFromFile(Context context) {
        return FileUtils4.readString(SERVER_INFO_FILE, context);
    }

    /**
     * Written in the form PushConnect.parseServerInfo reads back.
     */
    public void writeServerInfoToFile(Context context, String addr, int port, String sessionId) {
        FileUtils4.writeString(context, SERVER_INFO_FILE, "Addr=" + addr + ";Port=" + port + ";SessId=" + sessionId);
    }

    public String readPushIdsFromCache(Context context) {
        return FileUtils4.readString(PUSH_IDS_FILE, context);
    }

    public void writePushIdsToCache(String pushIds) {
        FileUtils4.writeString(AppContext.context(), PUSH_IDS_FILE, pushIds);
    }

    public String readCheckedPushIdsFromCache(Context context) {
        return FileUtils4.readString(CHECKED_PUSH_IDS_FILE, context);
    }

    public void writeCheckedPushIdsToCache(String checkedPushIds) {
        FileUtils4.writeString(AppContext.context(), CHECKED_PUSH_IDS_FILE, checkedPushIds);
    }

    /**
     * Appends one line "type,pushId,time"; the oldest lines go once there are more than
     * MAX_PUSH_RECORDS.
     */
    public synchronized void savePushToCache(int type, String pushId, String time) {
        Context context = AppContext.context();
        String old = FileUtils4.readString(PUSH_RECORD_FILE, context);
        String[] lines = TextUtils.isEmpty(old) ? new String[0] : old.split("\n");
        StringBuilder sb = new StringBuilder();
        for (int i = Math.max(0, lines.length - MAX_PUSH_RECORDS + 1); i < lines.length; i++) {
            sb.append(lines[i]).append('\n');
        }
        sb.append(type).append(',').append(pushId).append(',').append(time);
        FileUtils4.writeString(context, PUSH_RECORD_FILE, sb.toString());
    }
}
