/*
 * Contract for the modules: the current page id, activity and fragment, account and device
 * strings, a request object, stack-trace printing, lookups into integer-keyed Hashtables, int code
 * checks paired with string formatters, and the self stock list. Only the interface is declared
 * here, so every behaviour lives in the implementing class.
 */
package com.landevex.moduleapi;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landevex.entities.BaseUserAccount;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.SelfStockInfo;

public interface AppApi {

    /**
     * 日志输出
     */
    void i(String tag, String msg);

    /**
     * 输出错误日志
     */
    void e(String tag, String msg);

    /**
     * 输出警告日志
     */
    void w( String tag, String msg);

    /**
     * 输出调试日志
     */
    void d(String tag, String msg);

    /**
     * 输出日志
     */
    void v(String tag, String msg);

    /**
     * 获取当前页面
     */
    int getCurrentPageId();

    String encryptPwd(String newpwd);

    void tradeSignOut(final BaseUserAccount userAccount);

    String getGphonePredix();

    String getVersionName();

    String getUdid();

    String getHdInfo(boolean isChecked);

    Object buildRequest();

    String getUrl(@NonNull String url);

    @Nullable
    Activity getcurrentActivity();

    @Nullable
    Fragment getCurrentFragment();

    String getUserId();

    String getUsername();

    boolean isLogOpen();

    void printStackTrace(Exception e);

    /**
     * getData and getDoubleData share one shape: a Hashtable keyed by Integer plus an int
     * position, returning the array the implementation selects.
     */
    String[] getData(Hashtable<Integer,String[]> mTempData,int pos);

    boolean isZhangdie(int clr);

    String getZhangdie(String shuzhi, String baiFenbi);

    double[] getDoubleData(Hashtable<Integer, double[]> mTempData, int pos);

    boolean isPrice(int i);

    String getPrice(String shuzhi);

    boolean isZhangdiePercent(int clr);

    String getZhangdiePercent(String shuzhi);

    Vector<SelfStockInfo> getSelfStockInfoList();
}
