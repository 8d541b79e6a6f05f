/*
 * A static facade over the UserOwner singleton. Each query and flag setter delegates to it, and
 * logger() hands out one shared logger for the module.
 */
package com.alrivia.business.user;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LiveData;

import unnamed.Logger18;

public abstract class Users {

    /**
     * This throws even when reached through reflection, so no instance can ever exist.
     */
    private Users() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    @NonNull
    public static LiveData<UserContext> getLiveUserContext() {
        return UserOwner.getInstance().getLiveUserContext();
    }

    @NonNull
    public static LiveData<String> getLiveUserId() {
        return UserOwner.getInstance().getLiveUserId();
    }

    @NonNull
    public static String getUserId() {
        return UserOwner.getInstance().getUserId();
    }

    /**
     * The flag is stored per user id, so the answer follows the current user.
     */
    public static boolean hasShowedNewerKyc() {
        return UserOwner.getInstance().hasShowedNewerKyc();
    }

    /**
     * 是否需要显示新用户界面
     */
    public static boolean needShowNewUser() {
        return true;
    }

    /**
     * 是否今天创建的账号
     */
    public static boolean isTodayCreatedAccount() {
        return UserOwner.getInstance().isTodayCreatedAccount();
    }

    /**
     * 是否登录后已经完成初始化
     */
    public static boolean isUserFinishInit() {
        // True only after UserOwner has published a UserContext. It turns false again while a new
        // user's context is being built.
        return UserOwner.getInstance().isContextInitialized();
    }
    /**
     * 设置新用户交互 flag
     */
    public static void setNewerOperationShowedFlag() {
        UserOwner.getInstance().setNewerOperationShowedFlag();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NonNull
    public static Logger18 logger() {
        return LOGGER;
    }

    @NonNull
    private static final Logger18 LOGGER = Logger18.ofDefault();
}
