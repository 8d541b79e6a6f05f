/*
 * A two-tab header that switches between tab 1 and tab 2, styles its borders, indicators and
 * header texts from the theme, and reports each tab click as a statistic. Clicking the view itself
 * cycles selectedIndex 1→2→1, while an item click or an attach in sub-page mode 1 forces tab 1.
 * initViews runs in onFinishInflate and fills every view field, so all styling methods need
 * inflation to have finished first. selectTab shows and colors one indicator, then updateTabs
 * recolors the headers and decides which content layout is visible. depthMode picks the header
 * label ("十档" for 0, "五档" otherwise), and level-2 permission decides whether sdmmLayout is VISIBLE
 * or only INVISIBLE.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import unnamed.ActivityUtils;
import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;
import unnamed.UserInfoAccessor;

public class GGBasePageButton extends RelativeLayout
        implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnLongClickListener {
    public View bottomBorder;
    public View divideHead;
    public TextView headMingxiText;
    public TextView headWudangText;
    public View headContentBorder;
    public View indicatorMx;
    public View indicatorWd;
    public View leftBorder;
    public View mingxiLayout;
    public View rightBorder;
    public ScrollView scrollView;
    public View sdmmLayout;
    public int selectedIndex;     // 选中类型，1代表五档、2代表明细
    public View topBorder;

    /**
     * 0 selects the "十档" label and lets updateTabs show sdmmLayout on tab 1; any other value
     * selects "五档".
     */
    public int depthMode;

    public boolean isWDMM() {
        return selectedIndex == 1;
    }

    /**
     * Applies one visibility value to both content layouts; updateTabs passes INVISIBLE here to
     * clear both before choosing what to show.
     */
    private void setViewVisible(int i) {
        this.sdmmLayout.setVisibility(i);
        this.mingxiLayout.setVisibility(i);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unhandled, so it does not block the normal click
        // handling.
        return false;
    }

    public GGBasePageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each constructor starts on tab 1, so the first setBgStyle pass colors indicatorWd and
        // the first header.
        this.selectedIndex = 1;
    }

    public GGBasePageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.selectedIndex = 1;
    }

    public GGBasePageButton(Context context) {
        super(context);
        this.selectedIndex = 1;
    }

    /**
     * Without permission sdmmLayout becomes INVISIBLE rather than GONE, so it keeps its space in
     * the layout.
     */
    public void checkPermissionAndSetStyle() {
        if (hasLevel2Permission()) {
            this.sdmmLayout.setVisibility(View.VISIBLE);
        } else {
            this.sdmmLayout.setVisibility(View.INVISIBLE);
        }
        if (this.depthMode == 0) {
            this.headWudangText.setText("十档");
        } else {
            this.headWudangText.setText("五档");
        }
        setBgStyle();
    }

    @Override
    public void onClick(View v) {
        // Only clicks on this view switch tabs. The statistic is sent for the tab being left,
        // before the index changes; e.g. selectedIndex 2 reports, then becomes 1.
        if (v == this) {
            reportTabClick(this.selectedIndex);
            int i = this.selectedIndex;
            if (i < 2) {
                this.selectedIndex = i + 1;
            } else {
                this.selectedIndex = 1;
            }
            selectTab(this.selectedIndex);
        }
    }

    public final void reportTabClick(int i) {
        // Index 1 reports "mingxi". "shidang" is reported only for index 2 with depthMode 0, and
        // "wudang" for every other index.
        String str = i != 1 ? (i == 2 && this.depthMode == 0) ? "shidang" : "wudang" : "mingxi";
        PageStatHelper.reportStockWithFlag(1, str, null);
    }

    public final boolean hasLevel2Permission() {
        // The permission check runs only when user info exists and is not temporary, because &&
        // stops at the first false.
        return UserInfoAccessor.INSTANCE.isUserInfoExits()
                && !UserInfoAccessor.INSTANCE.isUserInfoTemp() && HexinUtils.hasPermission(12);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sub-page mode 1 is reset to -1 when it is seen, so only the first attach that finds it
        // forces tab 1.
        if (HexinApplication.getInstance().getSubPageMode() == 1) {
            HexinApplication.getInstance().setSubPageMode(-1);
            this.selectedIndex = 1;
            selectTab(1);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initViews must come before setBgStyle, which dereferences the view fields found there.
        initViews();
        setBgStyle();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The current tab is reported, then the view always returns to tab 1, whichever item was
        // clicked.
        reportTabClick(this.selectedIndex);
        this.selectedIndex = 1;
        selectTab(1);
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // Hidden and gone states pass straight to sdmmLayout. Becoming visible rechecks the
        // permission, so sdmmLayout only shows when the permission is held.
        if (i != View.VISIBLE) {
            this.sdmmLayout.setVisibility(i);
        } else if (hasLevel2Permission()) {
            this.sdmmLayout.setVisibility(View.VISIBLE);
        } else {
            this.sdmmLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void setTheme() {
        setBgStyle();
    }

    public void setBgStyle() {
        // The themed background color is set in portrait only; landscape keeps the background from
        // the layout.
        if (!HexinUtils.isLandscape()) {
            setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.white_FFFFFF_CURVE_BG));
        }
        this.topBorder.setVisibility(INVISIBLE);
        // selectedIndex must be 1 or 2 here, since getIndicatorView returns null for any other
        // value.
        this.getIndicatorView(this.selectedIndex).setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.red_E93030));
        int color = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gray_EEEEEE_CURVE_DIVIDE);
        this.leftBorder.setBackgroundColor(color);
        this.bottomBorder.setBackgroundColor(color);
        this.rightBorder.setBackgroundColor(color);
        this.divideHead.setBackgroundColor(color);
        this.headContentBorder.setBackgroundColor(color);
        updateTextColors();
        updateIndicators();
    }

    /**
     * Maps 1 to indicatorWd and 2 to indicatorMx; every other value gives null.
     */
    public final View getIndicatorView(int i) {
        if (i == 1) {
            return this.indicatorWd;
        } else if (i != 2) {
            return null;
        } else {
            return this.indicatorMx;
        }
    }

    public final void updateTextColors() {
        // The selected header turns red and the other gray. An index other than 1 or 2 leaves both
        // colors unchanged.
        int i = this.selectedIndex;
        if (i == 1) {
            this.headWudangText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.red_E93030));
            this.headMingxiText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_666666));
        } else if (i == 2) {
            this.headWudangText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_666666));
            this.headMingxiText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.red_E93030));
        }
    }

    public final void initViews() {
        setOnClickListener(this);
        this.leftBorder = findViewById(R.id.left_border);
        this.bottomBorder = findViewById(R.id.bottom_border);
        this.rightBorder = findViewById(R.id.right_border);
        this.headContentBorder = findViewById(R.id.head_content_border);
        // In landscape the bottom border is hidden when the landscape bottom-margin dimension is
        // zero.
        if (HexinUtils.isLandscape() && getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.land_curve_wdmx_margin_bottom) == 0) {
            this.bottomBorder.setVisibility(View.INVISIBLE);
        }
        this.indicatorWd = findViewById(R.id.indicator_wd);
        this.indicatorMx = findViewById(R.id.indicator_mx);
        this.topBorder = findViewById(R.id.top_border);
        this.divideHead = findViewById(R.id.divide_head);
        this.scrollView = (ScrollView) findViewById(com.alrivia.business.R.id.scroll_view);
        this.sdmmLayout = findViewById(R.id.sdmmLayout);
        this.mingxiLayout = findViewById(R.id.mingxilayout);
        setOnLongClickListener(this);
        this.headWudangText = (TextView) findViewById(R.id.head_wudang);
        this.headMingxiText = (TextView) findViewById(R.id.head_mingxi);
        // In landscape both headers get the landscape height and a pixel text size taken from
        // dimension resources.
        if (HexinUtils.isLandscape()) {
            int dimensionPixelOffset = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.land_wdmx_head_height);
            ActivityUtils.setViewHeight(this.headWudangText, dimensionPixelOffset, 1);
            ActivityUtils.setViewHeight(this.headMingxiText, dimensionPixelOffset, 1);
            int dimensionPixelOffset2 = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.land_stock_wd_mx_tj_textsize);
            this.headWudangText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelOffset2);
            this.headMingxiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelOffset2);
        }
    }


    public final void updateIndicators() {
        // Shows only the indicator matching selectedIndex and hides the other. For an index
        // outside 1–2 it returns early and leaves both as they were.
        View indicatorView = getIndicatorView(this.selectedIndex);
        if (indicatorView == null) {
            return;
        }
        View view = this.indicatorMx;
        if (indicatorView == view) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        View view2 = this.indicatorWd;
        if (indicatorView == view2) {
            view2.setVisibility(View.VISIBLE);
        } else {
            view2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * i must be 1 or 2. updateTextColors reads selectedIndex rather than i, so callers set
     * selectedIndex before calling this.
     */
    public final void selectTab(int i) {
        hideIndicators();
        getIndicatorView(i).setVisibility(VISIBLE);
        getIndicatorView(i).setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.red_E93030));
        updateTabs(i);
    }

    public final void hideIndicators() {
        this.indicatorMx.setVisibility(View.INVISIBLE);
        this.indicatorWd.setVisibility(View.INVISIBLE);
    }


    public final void updateTabs(int i) {
        updateTextColors();
        // Both layouts are cleared first. Only tab 1 with depthMode 0 shows sdmmLayout again, so
        // tab 2, or tab 1 with another depthMode, ends with both hidden here.
        setViewVisible(View.INVISIBLE);
        if (i == 1) {
            if (this.depthMode == 0) {
                this.headWudangText.setText("十档");
                this.sdmmLayout.setVisibility(View.VISIBLE);
            } else {
                this.headWudangText.setText("五档");
            }
        }
    }
}
