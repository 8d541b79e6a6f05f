/*
 * Holds at most one verification listener by weak reference and lets it claim a verification
 * result before the caller handles it.
 */
package com.alrivia.business.account.presenter

import java.lang.ref.WeakReference

/**
 * 账号验证结果本地拦截处理类
 */
object AccountVerifyResultInterceptor {
    private var mListener: WeakReference<AccountVerifyListener>? = null

    /**
     * 判断监听是否被拦截，被拦截已在此处处理完，返回true; 调用者无须处理；
     */
    fun interceptVerifyResult(): Boolean {
        // Returns false when no listener is set or it has been garbage-collected.
        mListener?.get()?.let {
            return it.onVerifyCallBack()
        }
        return false
    }

    fun setVerifyListener(listener: AccountVerifyListener?) {
        if (listener == null) {
            mListener?.clear()
            mListener = null
        } else {
            mListener = WeakReference(listener)
        }
    }
}
