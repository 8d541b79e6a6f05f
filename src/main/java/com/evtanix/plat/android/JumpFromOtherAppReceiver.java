/*
 * Handles a broadcast sent by another app, then brings up this app's launcher activity. Every
 * broadcast that carries a "param_type" extra first clears the static launchParams. Only the types
 * "stock_assistant" and "stock_startallpage_type" fill it again from the extras, so any other type
 * leaves it null. The launch is attempted for every such broadcast, whatever its type.
 */
package com.evtanix.plat.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import unnamed.BundleUtils;
import unnamed.JumpParam;

/**
 * 第三方APP跳转广播接收器
 *
 */

public class JumpFromOtherAppReceiver extends BroadcastReceiver {

    /**
     * Static so other code can read the request after the receiver returns; each accepted
     * broadcast replaces or clears it.
     */
    public static JumpParam launchParams;

    /**
     * Expects "param_type" to be present, because toString is called on it without a null check;
     * onReceive checks this before calling.
     */
    public final void readParams(Bundle extras) {
        Object jumpType = BundleUtils.getObject(extras, "param_type");
        String type = jumpType.toString();
        // A missing string extra becomes "" rather than null, and the same holds for the other
        // string extras below.
        String stockName = BundleUtils.getObject(extras, "param_stock_name") == null ? "" : BundleUtils.getObject(extras, "param_stock_name").toString();
        String stockCode = BundleUtils.getObject(extras, "param_stock_code") == null ? "" : BundleUtils.getObject(extras, "param_stock_code").toString();
        String orderType = BundleUtils.getObject(extras, "param_order_type") == null ? "" : BundleUtils.getObject(extras, "param_order_type").toString();
        // Falls back to page id 2205 when the extra is absent.
        int pageId = BundleUtils.getInt(extras, "param_target_pageid", 2205);
        int[] effectivePages = BundleUtils.getIntArray(extras, "param_effective_pagelist");
        // True exactly when the page-list extra exists, e.g. no "param_effective_pagelist" gives
        // false.
        boolean isTransEnabled = effectivePages != null;
        String className = BundleUtils.getObject(extras, "param_class_name") == null ? "" : BundleUtils.getObject(extras, "param_class_name").toString();
        String packName = BundleUtils.getObject(extras, "param_package_name") == null ? "" : BundleUtils.getObject(extras, "param_package_name").toString();
        String appName = BundleUtils.getObject(extras, "param_app_name") == null ? "" : BundleUtils.getObject(extras, "param_app_name").toString();
        launchParams = new JumpParam(stockName, stockCode, pageId, effectivePages, className, packName, isTransEnabled, type, true);
        launchParams.setOrderType(orderType);
        launchParams.setAppName(appName);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        Object jumpType = BundleUtils.getObject(extras, "param_type");
        if (jumpType == null) {
            return;
        }
        // Cleared before the type check so a stale request from an earlier broadcast cannot
        // survive an unsupported type.
        launchParams = null;
        String type = jumpType.toString();
        switch (type) {
            case "stock_assistant":
            case "stock_startallpage_type":
                readParams(extras);
                break;
        }

        PackageManager packageManager = context.getPackageManager();
        // getLaunchIntentForPackage returns null when that package has no launcher activity, and
        // then nothing is started; the intent it returns already carries FLAG_ACTIVITY_NEW_TASK,
        // which starting an activity from a receiver context requires.
        Intent intent1 = packageManager.getLaunchIntentForPackage("com.ellevik.stockscreener");
        if (intent1 != null) {
            context.startActivity(intent1);
        }
    }

}
