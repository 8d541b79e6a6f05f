/*
 * Shows a row of segmented ranking tabs inside a child LinearLayout, one TextView per entry of the
 * current name array, with each view's tag holding its index. Setting a stock picks a three-tab or
 * a two-tab set by market, along with parallel sort id and sort order arrays that callers read per
 * index. Clicks and setTabIndex both end in onTabChange, which stores the new index and repaints
 * every tab's background, border and text style. A linked NavigationTab receives the same index
 * change, so two bars can switch together. onFinishInflate must run before any repaint, because it
 * finds the content layout and divider and loads the colours.
 */
package com.alrivia.business.fenshitab.component.cfg;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.app.event.struct.EQHQStockInfo;

import unnamed.StyleableAttrIds;
import unnamed.StockTypeUtil;
import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;

/**
 * NOTE: 切换股票时获取 StockInfo 赋值 mTabSortID 和 mTabSortOrder
 */
public class NavigationTab extends RelativeLayout implements View.OnClickListener {
    /**
     * Selected index. It goes back to 0 when the tab count changes, and it is passed as lastIndex
     * to onTabChange.
     */
    private int mCurrentTab = 0;
    /**
     * Gets the same change through a direct onTabChange call, so the linked bar never reports
     * statistics or calls its own listener.
     */
    private NavigationTab mRelativeTab;

    // 各个页签的数据
    private String[] mStrings;
    /**
     * These run parallel to mStrings: entry i holds the sort parameters for tab i.
     */
    private int[] mTabSortId;
    private int[] mTabSortOrder;
    private EQHQStockInfo mStockInfo;

    // UI 控件
    private LinearLayout mContent;
    private View btmDivider;

    // 主题控制
    /**
     * NOTE: 两边分开圆角，中间没有
     */
    private float[] leftRadius;
    /**
     * leftRadius sets the first two and last two values, rightRadius the middle four, so the outer
     * tabs are rounded only on their outer side.
     */
    private float[] rightRadius;

    private final static float[] CENTER_CORNER_RADIUS = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    private int textColor;
    private int bgSelected;
    private int bgNormal;
    private int roundColor;
    private int divideColor;
    private int textColorSelected;

    private static final String[] TOP_TAB_NAMES = {"涨幅榜", "跌幅榜", "换手率榜"};
    /**
     * Tabs 0 and 1 share a sort id and differ only in sort order, 0 versus 1.
     */
    private static final int[] TOP_TAB_SORTID = {34818, 34818, 34312};
    private static final int[] TOP_TAB_SORTORDER = {0, 1, 0};

    private static final String[] TOP_TAB_HKUS_PLATE_NAMES = {"涨幅榜", "跌幅榜"};
    private static final int[] TOP_TAB_HKUS_PLATE_SORTID = {34818, 34818};
    private static final int[] TOP_TAB_HKUS_PLATE_SORTORDER = {0, 1};

    /**
     * Suffixes for statistics, indexed by tab position. The two-tab set reuses the first two.
     */
    private static final String[] TOP_TAB_CBAS = {"topzhangfu", "topdiefu", "tophuanshou"};
    private static final int BORDER_WIDTH = 1;

    public NavigationTab(Context context) {
        super(context);
    }

    public NavigationTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NavigationTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With no attributes, as from the single-argument constructor, no corner radii are set
        // here.
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.CompositeTabNavi);
            // 第一个属性为圆角大小
            final int cornerRadius = typedArray.getDimensionPixelOffset(
                    0,
                    getResources().getDimensionPixelOffset(R.dimen.default_360dp_of_2));
            // mStrings is still unset at this point, so the buildDisplay inside setCorner returns
            // at its guard. The views are built later in onFinishInflate.
            setCorner(cornerRadius);
            typedArray.recycle();
        }
        mStrings = TOP_TAB_NAMES;
        mTabSortId = TOP_TAB_SORTID;
        mTabSortOrder = TOP_TAB_SORTORDER;
    }


    private void afterStockChange() {
        // Before inflation, mContent is null, so the stock is only stored and the tab set stays as
        // it is.
        if (mStockInfo == null || mContent == null) {
            return;
        }

        if (StockTypeUtil.isHkUs(mStockInfo.mMarket)) {
            mStrings = TOP_TAB_HKUS_PLATE_NAMES;
            mTabSortId = TOP_TAB_HKUS_PLATE_SORTID;
            mTabSortOrder = TOP_TAB_HKUS_PLATE_SORTORDER;
        } else {
            mStrings = TOP_TAB_NAMES;
            mTabSortId = TOP_TAB_SORTID;
            mTabSortOrder = TOP_TAB_SORTORDER;
        }

        // Moving from a three-tab to a two-tab stock leaves 3 children for 2 names, so the views
        // are rebuilt and the selection goes back to 0. Two HK/US stocks in a row keep the views
        // and the selection.
        if (mContent.getChildCount() != mStrings.length) {
            mCurrentTab = 0;
            buildDisplay();
        }

    }

    public NavigationTab copy() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the child's index in buildDisplay.
        int selectedTab = (int) v.getTag();
        // Clicking the tab that is already selected does nothing: no report, no callback.
        if (selectedTab != mCurrentTab) {
            // The report and the listener run before mCurrentTab changes, so at this point it
            // still holds the previous index.
            sendCurrentTabCbas(selectedTab, mStockInfo);
            if (mOnTabClick != null) {
                mOnTabClick.onTabClick(selectedTab);
            }
            if (mRelativeTab != null) {
                // The linked bar compares this bar's old index, not its own, with the new one.
                mRelativeTab.onTabChange(mCurrentTab, selectedTab);
            }
            onTabChange(mCurrentTab, selectedTab);
        }
    }

    public void sendCurrentTabCbas(int tabIndex, EQHQStockInfo stockInfo) {
        // An index outside TOP_TAB_CBAS makes the suffix null, which gives the name
        // "fenshi_chengfen.null".
        PageStatHelper.reportStockWithTrade(1, "fenshi_chengfen." + getCurrentTabCbas(tabIndex), stockInfo, false);
    }


    /**
     * 创建视图
     */
    private void buildDisplay() {
        if (mStrings == null || mStrings.length == 0) {
            return;
        }
        final int length = mStrings.length;

        if (mContent != null) {
            // Clearing first stops a rebuild from adding a second set of tabs.
            mContent.removeAllViews();
        }

        for (int i = 0; i < length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(mStrings[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.default_360dp_of_12));
            tab.setTag(i);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(this);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            // These fixed sizes replace the WRAP_CONTENT given to the constructor.
            lp.width = getResources().getDimensionPixelOffset(R.dimen.stockforum_tab_width);
            lp.height = getResources().getDimensionPixelOffset(R.dimen.default_360dp_of_28);

            mContent.addView(tab, lp);
        }

        // New views have no background yet, so the selection has to be painted again.
        setThemeBackground(mCurrentTab);
    }

    private void changeTheme() {
        bgSelected = ThemeResourceManager.getThemedColor(getContext(), R.color.weituo_login_button_bg);
        bgNormal = ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_bg_white_new);
        textColor = ThemeResourceManager.getThemedColor(getContext(), R.color.cas_content_font_color);
        // Read straight from resources rather than through ThemeResourceManager, unlike the
        // colours around it.
        textColorSelected = getResources().getColor(R.color.fund_first_page_guide_text_color);
        roundColor = ThemeResourceManager.getThemedColor(getContext(), R.color.input_key_bg_color);
        divideColor = ThemeResourceManager.getThemedColor(getContext(), R.color.input_key_bg_color);

        btmDivider.setBackgroundColor(divideColor);
    }

    /**
     * 动态设置某一个 tab
     *
     * @return 最终处于 选中状态的 tab
     */
    public int setTabIndex(int index) {
        // An out-of-range index falls back to tab 0. For example, index 2 on a two-tab bar selects
        // and returns 0. Neither path reports statistics or calls the click listener.
        if (index < 0 || index >= mStrings.length) {
            if (mRelativeTab != null) {
                mRelativeTab.onTabChange(mCurrentTab, 0);
            }
            onTabChange(mCurrentTab, 0);
            return 0;
        }
        if (mRelativeTab != null) {
            mRelativeTab.onTabChange(mCurrentTab, index);
        }
        onTabChange(mCurrentTab, index);
        return index;
    }

    /**
     * 改变当前 tab
     */
    public void onTabChange(int lastIndex, int curIndex) {
        // The same index skips the repaint, and the linked bar receives the same test.
        if (lastIndex != curIndex) {
            mCurrentTab = curIndex;
            setThemeBackground(curIndex);
        }
    }

    /**
     * 关联另一个 tab，联动切换
     */
    public void setRelativedTab(NavigationTab relativeTab) {
        this.mRelativeTab = relativeTab;
    }

    /**
     * 设置圆角大小
     */
    public void setCorner(int corner) {
        leftRadius = new float[]{corner, corner, 0, 0, 0, 0, corner, corner};
        rightRadius = new float[]{0, 0, corner, corner, corner, corner, 0, 0};
        // The views are rebuilt so the new radii take effect.
        buildDisplay();
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        // These lookups must come before changeTheme, which uses btmDivider, and before
        // buildDisplay, which adds to mContent.
        mContent = (LinearLayout) findViewById(R.id.content);
        // The divider id comes from a different R class than the content id.
        btmDivider = findViewById(com.ellevik.stockscreener.R.id.bottom_divider);
        changeTheme();
        buildDisplay();
    }

    private void setFakeBold(TextView textView, boolean fakeBold) {
        if (textView != null) {
            textView.getPaint().setFakeBoldText(fakeBold);
        }
    }

    private void setThemeBackground(int currentSelect) {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_bg_white_new));
        int count = mContent.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) mContent.getChildAt(i);
            setFakeBold(tab, false);
            // The first and last tabs get rounded outer corners and the middle tabs stay square.
            // With a single tab, index 0 is both ends and only leftRadius is used.
            if (i == 0 || i == count - 1) {
                CompatibleRoundedColorDrawable drawableNormal = new CompatibleRoundedColorDrawable(i == currentSelect ? bgSelected : bgNormal);
                drawableNormal.setBorder(roundColor, BORDER_WIDTH);
                drawableNormal.setRadii(i == 0 ? leftRadius : rightRadius);
                tab.setBackground(drawableNormal);
                tab.setTextColor(textColor);
            } else {

                CompatibleRoundedColorDrawable roundedColorDrawable = new CompatibleRoundedColorDrawable(i == currentSelect ? bgSelected : bgNormal);
                roundedColorDrawable.setBorder(roundColor, BORDER_WIDTH);
                roundedColorDrawable.setRadii(CENTER_CORNER_RADIUS);
                tab.setBackground(roundedColorDrawable);
                tab.setTextColor(textColor);
            }

            // This runs after the reset above, so only the selected tab ends up bold with the
            // selected text colour.
            if (i == currentSelect) {

                tab.setTextColor(textColorSelected);
                setFakeBold(tab, true);
            }
        }
        btmDivider.setBackgroundColor(divideColor);
    }

    public static interface OnTabClick {

        public void onTabClick(int index);
    }

    private OnTabClick mOnTabClick;

    public void setOnTabClick(OnTabClick onTabClick) {
        mOnTabClick = onTabClick;
    }

    /**
     * Reloads the colours, for example after a theme switch, and repaints the current selection.
     */
    public void initTheme() {
        changeTheme();
        setThemeBackground(mCurrentTab);
    }

    /**
     * 股票变化
     */
    public void setStockInfo(EQHQStockInfo stockInfo) {
        mStockInfo = stockInfo;
        afterStockChange();
    }

    /**
     * SortId
     */
    public int getTabSortid(int tabIdx) {
        // Out-of-range indexes and missing arrays give 0 rather than throwing.
        if (mTabSortId == null || tabIdx < 0 || tabIdx >= mTabSortId.length) {
            return 0;
        }
        return mTabSortId[tabIdx];
    }

    /**
     * SortOrder
     */
    public int getSortOrder(int tabIdx) {
        // The bound is checked against mTabSortId. Each set's sort id and sort order arrays have
        // the same length.
        if (mTabSortId == null || mTabSortOrder == null || tabIdx < 0 || tabIdx >= mTabSortId.length) {
            return 0;
        }
        return mTabSortOrder[tabIdx];
    }

    public String getCurrentTabCbas(int tabPosition) {
        // Returns null past the third entry, so the statistic name ends in "null".
        if (tabPosition < 0 || tabPosition >= TOP_TAB_CBAS.length) {
            return null;
        }

        return TOP_TAB_CBAS[tabPosition];
    }

}
