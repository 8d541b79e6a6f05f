package com.ellevik.stockscreener.push.bean;

import unnamed.SharedPrefs;

/**
 * The push values the screener's notification centre sends: PUSH_USER_ID is the user id the push
 * platform registered this device under. It starts as the one PushConnect stored at its last
 * registration, and PushConnect sets it again whenever it registers.
 */
public final class MyPushConstants {

    public static String PUSH_USER_ID = stored();

    private MyPushConstants() {
    }

    private static String stored() {
        String userId = SharedPrefs.get("sp_name_push_register_info", "sp_key_push_userid");
        return userId == null ? "" : userId;
    }
}
