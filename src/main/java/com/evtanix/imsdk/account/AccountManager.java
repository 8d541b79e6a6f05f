package com.evtanix.imsdk.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evtanix.imsdk.msg.pojo.UserInfo;

/**
 * The IM SDK's account store: the signed-in IM user id and that user's saved UserInfo, kept in
 * the SDK's own preferences (one JSON entry per user id). Not the trading AccountManager of
 * package unnamed.
 */
public final class AccountManager {
    private static final String PREFS = "hxim_account";
    private static final String KEY_USER_ID = "current_user_id";
    private static final String KEY_USER_INFO = "user_info_";

    private static final AccountManager INSTANCE = new AccountManager();

    private SharedPreferences prefs;
    private volatile String userId;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** Opens the store once; the saved user id is read back at the first call. */
    public synchronized void init(Context context) {
        if (prefs != null || context == null) {
            return;
        }
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(userId)) {
            userId = prefs.getString(KEY_USER_ID, null);
        }
    }

    public String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
        if (prefs != null) {
            prefs.edit().putString(KEY_USER_ID, userId).apply();
        }
    }

    /** The saved info of the current user, or null when none is saved or no user is set. */
    public UserInfo getUserInfo(Context context) {
        init(context);
        if (prefs == null || TextUtils.isEmpty(userId)) {
            return null;
        }
        return UserInfo.parse(prefs.getString(KEY_USER_INFO + userId, null));
    }

    /** Saves the info under its own user id (the current user id when it has none). */
    public void saveUserInfo(Context context, UserInfo userInfo) {
        init(context);
        if (prefs == null || userInfo == null) {
            return;
        }
        String id = TextUtils.isEmpty(userInfo.getUserId()) ? userId : userInfo.getUserId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        prefs.edit().putString(KEY_USER_INFO + id, userInfo.toJson()).apply();
    }

    /** Signs the user out of the store: the current id and its saved info are dropped. */
    public static void clear() {
        AccountManager manager = INSTANCE;
        synchronized (manager) {
            String id = manager.userId;
            manager.userId = null;
            if (manager.prefs != null) {
                SharedPreferences.Editor editor = manager.prefs.edit().remove(KEY_USER_ID);
                if (!TextUtils.isEmpty(id)) {
                    editor.remove(KEY_USER_INFO + id);
                }
                editor.apply();
            }
        }
    }
}
