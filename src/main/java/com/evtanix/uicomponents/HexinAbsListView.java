package com.evtanix.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A ListView whose only added behaviour is calling setDataChanged(this, true) before detaching. In
 * this class setDataChanged has an empty body, and the accessibility overrides only delegate to
 * super.
 */
public class HexinAbsListView extends ListView {
    public HexinAbsListView(Context context) {
        super(context);
    }

    public HexinAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HexinAbsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs before super.onDetachedFromWindow, so an override of setDataChanged still sees the
        // view attached.
        setDataChanged(this, true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
    }

    @Override
    public void onInitializeAccessibilityNodeInfoForItem(View host, int position, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfoForItem(host, position, info);
    }

    /**
     * Its empty body makes it a hook; the call on detach has an effect only through an override.
     */
    public void setDataChanged(AdapterView view, boolean changed) {
    }
}
