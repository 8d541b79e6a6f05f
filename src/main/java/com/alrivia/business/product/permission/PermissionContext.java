/*
 * Pairs the Application with a user ID as the immutable credentials of the permission system.
 * PermissionStore.of compares contexts with equals to decide whether its single store must be
 * replaced, and userId derives a context for another user while keeping the same Application.
 */
package com.alrivia.business.product.permission;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 权限系统上下文
 */
public final class PermissionContext {
    @NonNull
    private final Application mApplication;
    @NonNull
    private final String mUserId;

    private PermissionContext(@NonNull Application application, @NonNull String userId) {
        mApplication = application;
        mUserId = userId;
    }

    /**
     * 创建权限系统上下文。
     *
     * @param application   应用环境上下文。
     * @param userId        用户 ID 。
     * @return 权限系统上下文。
     */
    @NonNull
    public static PermissionContext of(@NonNull Application application, @NonNull String userId) {
        // requireNonNull throws NullPointerException for a null argument, so neither field is ever
        // null after creation.
        return new PermissionContext(Objects.requireNonNull(application), Objects.requireNonNull(userId));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PermissionContext context = (PermissionContext) o;
        return mApplication.equals(context.mApplication) &&
                mUserId.equals(context.mUserId);
    }

    /**
     * 全局 application 。
     *
     * @return Application 实例。
     */
    @NonNull
    public Application getApplication() {
        return mApplication;
    }

    /**
     * 用户 ID 。
     *
     * @return 非空。
     */
    @NonNull
    public String getUserId() {
        return mUserId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mApplication, mUserId);
    }

    @Override
    public String toString() {
        return "PermissionContext{" +
                "application=" + mApplication +
                ", userId='" + mUserId + '\'' +
                '}';
    }

    /**
     * 获取以指定用户 ID 为凭据的权限系统上下文。
     *
     * @param userId            用户 ID 。
     * @return 权限系统上下文。
     */
    @NonNull
    public PermissionContext userId(@NonNull String userId) {
        // The same ID returns this instance; a different ID, for example an empty one, gives a new
        // context that is unequal to this one.
        if (mUserId.equals(userId)) {
            return this;
        } else {
            return PermissionContext.of(mApplication, userId);
        }
    }
}
