/*
 * Holds the settings scroll view and adds a header row that is pinned over its top.
 * onFinishInflate requires a MyTechSettingOutScrollView with id mytechScroll and throws if it is
 * absent. It then inflates the header, colours it, and adds it as the last child at half the
 * list-header height, aligned to the top and initially invisible. showTopView switches the header
 * between VISIBLE and INVISIBLE.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

public class MyTechSettingFrameLayout extends FrameLayout {

    /**
     * Stays null until onFinishInflate runs, and showTopView checks for that.
     */
    public View m_TopView;

    public MyTechSettingFrameLayout(Context context) {
        super(context);
    }

    public MyTechSettingFrameLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public MyTechSettingFrameLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        MyTechSettingOutScrollView outScrollView = findViewById(R.id.mytechScroll);
        if (outScrollView == null) {
            throw new NullPointerException(
                    "MyTechSettingFrameLayout Must contain one MyTechSettingOutScrollView");
        }

        int topViewHeight = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dragablelist_header_height_half);

        // Inflated with a null parent, so the XML root's layout params are not applied. The params
        // are built explicitly below.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.view_mytech_setting_tablehead_unit, null);
        m_TopView = topView;
        if (topView == null) {
            throw new NullPointerException("mTopView is null");
        }
        m_TopView.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.item_bg));
        m_TopView.bringToFront();
        m_TopView.setVisibility(INVISIBLE);
        // Full width, a fixed height, gravity TOP. Added after the scroll view, so it draws above
        // it.
        LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, topViewHeight, Gravity.TOP);
        addView(m_TopView, lp);

    }

    public void showTopView(boolean isVisible) {
        // INVISIBLE keeps the header's space in the layout instead of collapsing it.
        int topViewVisible = isVisible ? VISIBLE : INVISIBLE;
        if (m_TopView != null) {
            m_TopView.setVisibility(topViewVisible);
        }
    }

}
