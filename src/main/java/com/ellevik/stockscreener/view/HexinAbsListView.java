/*
 * ListView that calls AppUpdater.release on itself when detached. On two exact API levels it
 * catches IndexOutOfBoundsException from the default accessibility setup and logs it through
 * AppLog instead of letting it propagate: level 16 for whole-list info and level 23 for per-item
 * info. On all other levels both methods just call the superclass.
 */
package com.ellevik.stockscreener.view;

import unnamed.AppLog;
import app.core.base.util.AppUpdater;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListView;

/**
 * 在 SDK 16 / 23 上捕获初始化无障碍信息时的角标越界异常
 */
public class HexinAbsListView extends ListView {

    public HexinAbsListView(final Context context) {
        super(context);
    }

    public HexinAbsListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HexinAbsListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        // Called before super, so it runs ahead of the ListView's own detach work.
        AppUpdater.release(this, true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
        // Exact equality, so only API 16 is guarded; API 17, for example, still throws. A caught
        // exception leaves info filled only as far as super got.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            try {
                super.onInitializeAccessibilityNodeInfo(info);
            } catch (IndexOutOfBoundsException e) {
                AppLog.logException(e);
            }
        } else {
            super.onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfoForItem(final View view, final int position,
            final AccessibilityNodeInfo info) {
        // The same guard for per-item info, on API 23 only.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            try {
                super.onInitializeAccessibilityNodeInfoForItem(view, position, info);
            } catch (IndexOutOfBoundsException e) {
                AppLog.logException(e);
            }
        } else {
            super.onInitializeAccessibilityNodeInfoForItem(view, position, info);
        }
    }
}
