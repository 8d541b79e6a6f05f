/*
 * Decides whether the main page should show the sign-in page, using login state, a stored
 * need-login timestamp and a flag callers set while that page is open.
 */
package com.alrivia.business.account

import com.galvotro.alrivia.GalvoTroManager
import unnamed.MmkvManager
import unnamed.ServiceTimeUtils

object MainPageCheckLogin {
    private var signInPageShowing = false;

    @JvmStatic
    fun setSignInPageShowing(signInPageShowing: Boolean) {
        MainPageCheckLogin.signInPageShowing = signInPageShowing;
    }

    @JvmStatic
    fun isSignInPageShowing(): Boolean {
        return needStartSignInPage() || signInPageShowing
    }

    @JvmStatic
    fun needStartSignInPage(): Boolean{
        if (GalvoTroManager.getInstance().isLogin) return false
        // Copies the old key's value into the new key, only while the new key is still 0.
        if(MmkvManager.getInstance().getDefaultMmkv().getLong(NEED_LOGIN_TIME_NEW,0L)==0L){
            MmkvManager.getInstance().getDefaultMmkv().putLong(NEED_LOGIN_TIME_NEW,MmkvManager.getInstance().getDefaultMmkv().getLong(NEED_LOGIN_TIME,0L))
        }
        // True once more than 86,400,000 ms (24h) have passed since the stored time; with both
        // keys unset the stored time is 0, so the result is true.
        return ServiceTimeUtils.getCurrentTimeMillis()-MmkvManager.getInstance().getDefaultMmkv().getLong(NEED_LOGIN_TIME_NEW,0L)>24*3600*1000L;
    }

    const val NEED_LOGIN_TIME = "need_login_time";
    const val NEED_LOGIN_TIME_NEW = "need_login_time_new";
}
