/*
 * A horizontally scrolling tab strip that builds one TabItemView per title inside a TabParentView,
 * tracks the selected index, draws optional dividers itself and hands indicator drawing to
 * HXTabIndicatorManager. A selection change arrives in one of two ways. A tap runs changTab and
 * then moves the bound pager while isClickToSelectTab is raised, so the pager's callbacks are
 * ignored. A drag on a bound ViewPager or ViewPager2 makes the scroll callbacks interpolate the
 * strip's scroll position and the indicator edges between neighbouring tabs. Most style setters
 * only write into mTabItemStyle or mTabStyle, the style objects handed to the item views and the
 * divider code. Indicator edges are kept in content coordinates by adding the left padding to
 * child bounds, and mPreSelectedLeft carries the last left edge into the next smooth slide.
 */
package com.zenvivo.android.b2c.libandroid;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.ArrayRes;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvivo.android.b2c.libandroid.entity.ItemEntity;
import com.zenvivo.android.b2c.libandroid.hx_tabbar.R;
import com.zenvivo.android.b2c.libandroid.indicator.HXTabBaseIndicator;
import com.zenvivo.android.b2c.libandroid.indicator.HXTabIndicatorManager;
import com.zenvivo.android.b2c.libandroid.indicator.HXTabIndicatorType;
import com.zenvivo.android.b2c.libandroid.listener.OnTitleClickListener;
import com.zenvivo.android.b2c.libandroid.listener.OnTitlePreClickListener;
import com.zenvivo.android.b2c.libandroid.other.SegmentDrawable;
import com.zenvivo.android.b2c.libandroid.style.HXTabItemStyle;
import com.zenvivo.android.b2c.libandroid.style.HXTabStyle;
import com.zenvivo.android.b2c.libandroid.util.TabUtil;
import com.zenvivo.android.b2c.libandroid.view.TabItemView;
import com.zenvivo.android.b2c.libandroid.view.TabParentView;

import java.util.List;

public class HXTabBar extends HorizontalScrollView {

    /**
     * Scratch path reused for every divider segment; it is reset before each one.
     */
    private final Path mPath;
    /**
     * Anti-aliased paint used only by drawDivider, which sets its color, style and stroke width on
     * every draw.
     */
    private final Paint mPaint;
    /**
     * Default text size in sp for both states; it is converted to pixels when the attributes are
     * read.
     */
    public static final int TEXT_SIZE = 14;
    /**
     * Length in milliseconds of the indicator slide in smoothUpdateIndicator.
     */
    public static final int DEFAULT_ANIMATE_INDICATOR_DURATION = 100;
    /**
     * Length in milliseconds of the scroll animation in scrollToTab(int).
     */
    public static final int DEFAULT_ANIMATE_SCROLL_TAB_DURATION = 150;
    /**
     * Indicator left edge from the last update, in content coordinates with the left padding
     * included; smoothUpdateIndicator starts its slide from this value.
     */
    private int mPreSelectedLeft;
    /**
     * Created on the first smooth change and reused after that, or supplied through
     * setIndicatorAnimator.
     */
    private ValueAnimator mIndicatorAnimator;
    private ValueAnimator mScrollToTabAnimator;
    /**
     * Starts at the tab_selectedPosition attribute (0 by default) and is written only through
     * setSelectedPosition, which also passes it to the indicator manager.
     */
    private int mSelectedPosition;  //当前放大的位置
    public TabParentView mTitleLayout; //文字容器
    /**
     * Set by setTitles; zero makes layout, drawing and both indicator updates return early.
     */
    private int mChildCount;    //文字的个数
    /**
     * Becomes true after the first onMeasure, so the padding hand-off and per-item styling run
     * only once.
     */
    private boolean isInitAllText;
    private final HXTabIndicatorManager mIndicatorManager;
    /**
     * Divider settings, filled by setShowDivider and read in drawDivider.
     */
    private final HXTabStyle mTabStyle = new HXTabStyle();
    /**
     * A single style object handed to every item view and changed by the text and background
     * setters below.
     */
    private final HXTabItemStyle mTabItemStyle = new HXTabItemStyle();
    private ViewPager mViewPager;
    private ViewPager2 mViewPager2;
    /**
     * True only while a tap is moving the bound pager, so the pager callbacks fired by
     * setCurrentItem skip the scroll, indicator and listener work that changTab has already done.
     */
    public boolean isClickToSelectTab = false;
    /**
     * When false, changTab snaps the indicator instead of animating it, whatever the indicator
     * manager allows.
     */
    private boolean isSmoothChangeTab = true;
    /**
     * Text padding and margins are only stored; initAllItemText applies them to each item, so set
     * them before the first measure or call refreshIndicator afterwards.
     */
    private int mTabTextPaddingLeft;
    private int mTabTextPaddingRight;
    private int mTabTextMarginRight;
    private int mTabTextMarginLeft;
    private OnTitlePreClickListener onTitlePreClickListener;
    private OnTitleClickListener onTitleClickListener;

    public HXTabBar(Context context) {
        this(context, null);
    }

    public HXTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the container, path and paint before reading attributes, because initTypeArray may
     * call setTitles, which fills mTitleLayout.
     */
    public HXTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicatorManager = new HXTabIndicatorManager(context);
        setVerticalScrollBarEnabled(false);
        setFillViewport(true); //使内容充满
        mTitleLayout = new TabParentView(getContext());
        mTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(mTitleLayout);
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Must come last: the attribute handling writes into mTitleLayout and mIndicatorManager,
        // which are created above.
        initTypeArray(context, attrs);
    }

    /**
     * 初始化属性
     */
    private void initTypeArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HXTabBar);
        //字体
        mTabItemStyle.mUnSelectTextSize = typedArray.getDimensionPixelSize(R.styleable.HXTabBar_tab_unSelectedTextSize, TabUtil.sp2px(TEXT_SIZE, getContext()));
        mTabItemStyle.mSelectTextSize = typedArray.getDimensionPixelSize(R.styleable.HXTabBar_tab_selectedTextSize, TabUtil.sp2px(TEXT_SIZE, getContext()));
        mTabItemStyle.isSelectTextBold = typedArray.getBoolean(R.styleable.HXTabBar_tab_selectedTextBold, true);
        mTabItemStyle.mSelectTextColor = typedArray.getColor(R.styleable.HXTabBar_tab_selectedTextColor, Color.parseColor("#e93030"));
        mTabItemStyle.mUnSelectTextColor = typedArray.getColor(R.styleable.HXTabBar_tab_unSelectedTextColor, Color.parseColor("#666666"));
        //背景
        int tab_bgColor = typedArray.getColor(R.styleable.HXTabBar_tab_bgColor, Color.TRANSPARENT);
        // Transparent is the default, so the background is replaced only when the attribute names
        // another color.
        if (tab_bgColor != Color.TRANSPARENT) {
            setBackgroundColor(tab_bgColor);
        }
        //选中位置
        int tab_selectedPosition = typedArray.getInt(R.styleable.HXTabBar_tab_selectedPosition, 0);
        // Runs before any titles exist; the items get their selected or unselected look later, in
        // initAllItemText.
        setSelectedPosition(tab_selectedPosition);
        //指示器
        initIndicatorType(typedArray);
        int tab_indicatorColor = typedArray.getColor(R.styleable.HXTabBar_tab_IndicatorColor, Color.GRAY);
        mIndicatorManager.setIndicatorColor(tab_indicatorColor);
        int tab_indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.HXTabBar_tab_IndicatorHeight, 0);
        mIndicatorManager.setIndicatorHeight(tab_indicatorHeight);
        int tab_indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.HXTabBar_tab_IndicatorWidth, -2);
        mIndicatorManager.setIndicatorWidth(tab_indicatorWidth);
        //圆角
        int tab_indicatorRectCorner = typedArray.getDimensionPixelSize(R.styleable.HXTabBar_tab_IndicatorRectCorner, 0);
        mIndicatorManager.setRectCorner(tab_indicatorRectCorner);
        //边框粗细
        int tab_indicatorRectBorderWidth = typedArray.getDimensionPixelSize(R.styleable.HXTabBar_tab_IndicatorRectBorderWidth, 0);
        mIndicatorManager.setIndicatorBorderWidth(tab_indicatorRectBorderWidth);
        //边框颜色
        int tab_indicatorRectBorderColor = typedArray.getColor(R.styleable.HXTabBar_tab_IndicatorRectBorderColor, Color.GRAY);
        mIndicatorManager.setIndicatorBorderColor(tab_indicatorRectBorderColor);
        //文字列表
        int titles_res_id = typedArray.getResourceId(R.styleable.HXTabBar_tab_titles, 0);
        // A resource id of 0 means the attribute is absent; otherwise the tabs are built now,
        // before the margin and width below reach mTitleLayout.
        if (titles_res_id > 0) setTitles(titles_res_id);
        //字体margin
        int textMarginLeft = typedArray.getDimensionPixelSize(R.styleable.HXTabBar_tab_textMarginLeft, 0);
        int textMarginRight = typedArray.getDimensionPixelSize(R.styleable.HXTabBar_tab_textMarginRight, 0);
        //每一个itemview宽度
        int itemWidth = typedArray.getLayoutDimension(R.styleable.HXTabBar_tab_itemWidth, 0);
        mTitleLayout.setTabItemMargin(textMarginLeft, textMarginRight);
        mTitleLayout.setTabItemWidth(itemWidth);
        typedArray.recycle();
    }

    /**
     * Maps the integer attribute to a type: 1 is a line, 2 a round rectangle, 3 a triangle. Any
     * other value, including the default 0, gives NONE, which makes both updateIndicator overloads
     * return early.
     */
    private void initIndicatorType(TypedArray typedArray) {
        switch (typedArray.getInt(R.styleable.HXTabBar_tab_IndicatorType, 0)) {
            case INDICATOR_TYPE_LINE:
                mIndicatorManager.setType(HXTabIndicatorType.INDICATOR_TYPE_LINE);
                break;
            case INDICATOR_TYPE_ROUND_RECT:
                mIndicatorManager.setType(HXTabIndicatorType.INDICATOR_TYPE_ROUND_RECT);
                break;
            case INDICATOR_TYPE_TRIANGLE:
                mIndicatorManager.setType(HXTabIndicatorType.INDICATOR_TYPE_TRIANGLE);
                break;
            default:
                mIndicatorManager.setType(HXTabIndicatorType.NONE);
                break;
        }
    }

    /**
     * Integer values of the tab_IndicatorType attribute, as matched in initIndicatorType.
     */
    private static final int INDICATOR_TYPE_LINE = 1;
    private static final int INDICATOR_TYPE_ROUND_RECT = 2;
    private static final int INDICATOR_TYPE_TRIANGLE = 3;


    /**
     * 画分隔线
     */
    private void drawDivider(Canvas canvas) {
        // Nothing is drawn unless setShowDivider has been called.
        if (!mTabStyle.isShowDivider) return;
        mPaint.setColor(mTabStyle.mDividerColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mTabStyle.mDividerWidth);
        int height = getHeight();  //画布高度
        int translateX = 0;
        // A divider goes after each tab except the last, so n tabs get n - 1 lines. x is the
        // tab's right edge plus the left padding, as for the indicator. Each line is inset by
        // mDividerMarginBP at the top and bottom.
        for (int i = 0; i < mChildCount - 1; i++) {
            translateX = mTitleLayout.getChildAt(i).getRight() + getPaddingLeft();

            // Resetting here makes each drawPath stroke only the current segment, not every
            // segment added so far.
            mPath.reset();
            mPath.moveTo(translateX, height - mTabStyle.mDividerMarginBP);
            mPath.lineTo(translateX, mTabStyle.mDividerMarginBP);
            canvas.drawPath(mPath, mPaint);
        }
    }

    private boolean noChild() {
        // True while no titles are set; also guards onLayout, onMeasure and onDraw.
        return mChildCount <= 0;
    }

    /**
     * Moves the indicator to a whole tab. The smooth path is posted to the item view so it reads
     * bounds after pending layout; the direct path reads bounds now. Both add the left padding
     * because child bounds are relative to mTitleLayout, which sits inside this view's padding.
     */
    private void updateIndicator(int position, boolean smooth) {
        if (mChildCount == 0 || mIndicatorManager.isNone()) {
            return;
        }
        mIndicatorManager.setTabPosition(position);
        final TabItemView currentView = getItemView(position);
        if (smooth) {
            currentView.post(() -> smoothUpdateIndicator(currentView));
        } else {
            int currentLeft = currentView.getLeft() + getPaddingLeft();
            mIndicatorManager.setIndicatorLeft(currentLeft);
            mIndicatorManager.setIndicatorRight(currentView.getRight() + getPaddingLeft());
            // Recorded so that a later smooth change slides from this edge.
            mPreSelectedLeft = currentLeft;
            invalidate();
        }
    }

    /**
     * Returns null for any position outside 0 to count - 1. updateSelectItemView and
     * updateUnSelectItemView check for null and skip such positions.
     */
    public TabItemView getItemView(int position) {
        if (position < 0 || position >= mTitleLayout.getChildCount()) return null;
        return (TabItemView) mTitleLayout.getChildAt(position);
    }

    /**
     * 获取当前选中的tab
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * 获取文字容器
     */
    public TabParentView getTitleLayout() {
        return mTitleLayout;
    }

    /**
     * 设置文字
     */
    public void setTitles(@ArrayRes int titles_res_id) {
        // Loads the string array and builds the tabs through setTitles(String[]).
        String[] titles = getContext().getResources().getStringArray(titles_res_id);
        setTitles(titles);
    }

    /**
     * Replaces all tabs. A null or empty array leaves an empty strip with a count of zero. Each
     * item shares mTabItemStyle, wraps its text width and fills the strip's height.
     */
    public void setTitles(String[] titles) {
        mTitleLayout.removeAllViews();
        mChildCount = 0;
        if (titles == null || titles.length == 0) return;
        mChildCount = titles.length;
        for (int i = 0; i < mChildCount; i++) {
            final String title = titles[i];
            // Captured per item so the click lambda knows its own index.
            final int position = i;
            TabItemView itemView = new TabItemView(getContext());
            itemView.setTabItemStyle(mTabItemStyle);
            itemView.setText(title);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // The pre-click listener can veto the tap. Otherwise the click listener sees the old
            // and new positions before changTab overwrites mSelectedPosition. The bound pager then
            // jumps without animation; a ViewPager is preferred over a ViewPager2.
            itemView.setOnClickListener(v -> {
                if (isTabChangeEnable(position, itemView)) {
                    if (null != onTitleClickListener) {
                        onTitleClickListener.onTitleClick(mSelectedPosition, position, itemView);
                    }
                    //切换到指定的tab
                    changTab(position);
                    if (mViewPager != null) {
                        // Raised only around setCurrentItem, so the callbacks it fires
                        // synchronously do not redo the selection.
                        isClickToSelectTab = true;
                        mViewPager.setCurrentItem(position, false);
                        isClickToSelectTab = false;
                    } else if (mViewPager2 != null) {
                        isClickToSelectTab = true;
                        mViewPager2.setCurrentItem(position, false);
                        isClickToSelectTab = false;
                    }
                }
            });
            mTitleLayout.addView(itemView);
        }
    }

    /**
     * Same flow as setTitles(String[]), but each entry supplies its own size, weight, margins,
     * padding and optional more view.
     */
    public void setTitles(List<ItemEntity> itemEntities) {
        mTitleLayout.removeAllViews();
        mChildCount = 0;
        if (itemEntities == null || itemEntities.size() == 0) return;
        mChildCount = itemEntities.size();
        for (int i = 0; i < mChildCount; i++) {
            ItemEntity itemEntity = itemEntities.get(i);
            final String title = itemEntity.title;
            final int position = i;
            TabItemView itemView = new TabItemView(getContext());
            itemView.setTabItemStyle(mTabItemStyle);
            if (itemEntity.isShowMore) {
                itemView.showMoreView(itemEntity.moreViewWidth, itemEntity.moreViewHeight, itemEntity.moreViewMarginLeft);
                // These colors go into the one style object shared by all items, so a later entry
                // with isShowMore overwrites colors set by an earlier one.
                mTabItemStyle.mUnSelectMoreColor = itemEntity.unSelectMoreColor;
                mTabItemStyle.mSelectMoreColor = itemEntity.selectMoreColor;
            }
            itemView.setText(title);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemEntity.width, itemEntity.height);
            // A width of 0 with a weight lets LinearLayout share the spare width: three entries of
            // width 0 and weight 1 each get a third.
            if (itemEntity.width == 0) {
                layoutParams.weight = itemEntity.weight;
            }
            layoutParams.rightMargin = itemEntity.marginRight;
            layoutParams.leftMargin = itemEntity.marginLeft;
            // Only horizontal padding comes from the entry; vertical padding is forced to 0.
            itemView.setPadding(itemEntity.paddingLeft, 0, itemEntity.paddingRight, 0);
            itemView.setLayoutParams(layoutParams);
            itemView.setOnClickListener(v -> {
                if (isTabChangeEnable(position, itemView)) {
                    if (null != onTitleClickListener) {
                        onTitleClickListener.onTitleClick(mSelectedPosition, position, itemView);
                    }
                    //切换到指定的tab
                    changTab(position);
                    if (mViewPager != null) {
                        isClickToSelectTab = true;
                        mViewPager.setCurrentItem(position, false);
                        isClickToSelectTab = false;
                    } else if (mViewPager2 != null) {
                        isClickToSelectTab = true;
                        mViewPager2.setCurrentItem(position, false);
                        isClickToSelectTab = false;
                    }

                }
            });
            mTitleLayout.addView(itemView);
        }
    }

    /**
     * Allows the change when no pre-click listener is set; otherwise the listener's answer
     * decides.
     */
    private boolean isTabChangeEnable(int position, TabItemView itemView) {
        return null == onTitlePreClickListener ||
                onTitlePreClickListener.onPreClick(mSelectedPosition, position, itemView);
    }

    /**
     * 切换到指定的tab
     */
    public void changTab(int position) {
        if (position != mSelectedPosition) {
            updateSelectTab(position);
            scrollToTab(position);
            updateIndicator(position, isSmoothChangeTab && mIndicatorManager.isUseSmooth());
        }
    }

    private void updateUnSelectItemView(int position) {
        TabItemView itemView = getItemView(position);
        if (null != itemView) {
            itemView.updateItemView(false);
        }
    }

    /**
     * Also passes the item to the indicator manager, even when it is null, so the manager tracks
     * the selected view.
     */
    private void updateSelectItemView(int position) {
        TabItemView itemView = getItemView(position);
        if (null != itemView) {
            itemView.updateItemView(true);
        }
        mIndicatorManager.setSelectedTabItemView(itemView);
    }


    /**
     * 绑定viewpager
     */
    public void bindViewPager(final ViewPager viewPager) {
        if (null == viewPager) return;
        this.mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!isClickToSelectTab) {
                    scrollToTab(position, positionOffset);
                    updateIndicator(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (!isClickToSelectTab) {
                    // Saved before updateSelectTab overwrites mSelectedPosition, so the listener
                    // receives the real previous tab.
                    int preSelectedPosition = mSelectedPosition;
                    updateSelectTab(position);
                    if (null != onTitleClickListener) {
                        onTitleClickListener.onTitleClick(preSelectedPosition, position, getItemView(position));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Same behaviour as bindViewPager, registered as a ViewPager2 page change callback.
     */
    public void bindViewPager2(final ViewPager2 viewPager2) {
        if (null == viewPager2) return;
        mViewPager2 = viewPager2;
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (!isClickToSelectTab) {
                    scrollToTab(position, positionOffset);
                    updateIndicator(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (!isClickToSelectTab) {
                    int preSelectedPosition = mSelectedPosition;
                    updateSelectTab(position);
                    if (null != onTitleClickListener) {
                        onTitleClickListener.onTitleClick(preSelectedPosition, position, getItemView(position));
                    }
                }
            }
        });

    }

    /**
     * The new item is styled as selected before the old one is cleared, and the position is stored
     * last, because updateUnSelectItemView needs the old value of mSelectedPosition.
     */
    public void updateSelectTab(int position) {
        if (position == mSelectedPosition) return;
        updateSelectItemView(position);
        updateUnSelectItemView(mSelectedPosition);
        setSelectedPosition(position); //更新当前被选中的position
    }

    /**
     * Expects a position from 0 to count - 1, because the item view is used without a null check;
     * every other argument is passed on to TabItemView.showTip.
     */
    public void showItemTextTip(int position, int tipWidth, int tipHeight, int tipCorner,
                                int tipColor, int itemLMargin, int itemTMargin, int triangleLMargin, int triangleTMargin,
                                int triangleLength, String tipText, int tipTextSize, int tipTextColor,
                                int tipTextLMargin, int tipTextTMargin, int styleType) {
        TabItemView itemView = getItemView(position);
        itemView.showTip(triangleLMargin, tipWidth, tipHeight, tipCorner, tipColor, itemLMargin, itemTMargin, triangleTMargin,
                triangleLength, tipText, tipTextSize, tipTextColor, tipTextLMargin, tipTextTMargin, styleType);
    }

    /**
     * Same position requirement; shows a text tip with the given size, color and text placement.
     */
    public void showItemTextTip(int position, int width, int height, int color, String text, int textSize, int textColor, int textMarginLeft, int textMarginTop, int textMarginRight) {
        TabItemView itemView = getItemView(position);
        itemView.showTip(width, height, color, text, textSize, textColor, textMarginLeft, textMarginTop, textMarginRight);
    }

    /**
     * Same position requirement; shows a circular tip of the given width and color.
     */
    public void showItemCircleTip(int position, int width, int color, int lMargin, int tMargin) {
        TabItemView itemView = getItemView(position);
        itemView.showTip(width, color, lMargin, tMargin);
    }

    public void hideItemTip(int position) {
        // The position must name an existing tab.
        getItemView(position).hideTip();
    }

    /**
     * 设置字体粗细
     */
    public void setSelectTextBold(boolean isSelectTextBold) {
        // The style setters from here down only change mTabItemStyle and do not redraw the items.
        // Call them before the first measure, or call refreshIndicator afterwards so every item is
        // updated again.
        mTabItemStyle.isSelectTextBold = isSelectTextBold;
    }

    public void setUnSelectTextBold(boolean isUnSelectTextBold) {
        mTabItemStyle.isUnSelectTextBold = isUnSelectTextBold;
    }


    public void setTypeFace(Typeface selectTypeFace, Typeface unSelectTypeFace) {
        mTabItemStyle.selectedTypeFace = selectTypeFace;
        mTabItemStyle.unSelectedTypeFace = unSelectTypeFace;
    }

    public void setTabItemMargin(int marginLeft, int marginRight) {
        // Unlike the style setters, this goes straight to the container.
        mTitleLayout.setTabItemMargin(marginLeft, marginRight);
    }

    public void setTabItemWidth(int width) {
        mTitleLayout.setTabItemWidth(width);
    }

    //未选择的字体大小
    public void setUnSelectTextSize(int unSelectTextSize) {
        mTabItemStyle.mUnSelectTextSize = unSelectTextSize;
    }

    public void setTabTextPadding(int paddingLeft, int paddingRight) {
        // Stored only; applied to each item's TextView in initAllItemText.
        mTabTextPaddingLeft = paddingLeft;
        mTabTextPaddingRight = paddingRight;
    }

    public void setTabTextMargin(int marginLeft, int marginRight) {
        // Stored only; applied through setTextMargin in initAllItemText.
        mTabTextMarginLeft = marginLeft;
        mTabTextMarginRight = marginRight;
    }

    //选择的字体大小
    public void setSelectTextSize(int selectTextSize) {
        mTabItemStyle.mSelectTextSize = selectTextSize;
    }

    //字体选择颜色
    public void setSelectTextColor(int selectTextColor) {
        mTabItemStyle.mSelectTextColor = selectTextColor;
    }

    //未选择字体颜色
    public void setUnSelectTextColor(int unSelectTextColor) {
        mTabItemStyle.mUnSelectTextColor = unSelectTextColor;
    }

    //设置每个item选中时背景圆角的大小
    public void setItemBgCorner(int bgCorner) {
        mTabItemStyle.mBgCorner = bgCorner;
    }

    //设置item选中时背景的边距
    public void setItemBgMarginLR(int itemMarginLR) {
        mTabItemStyle.mBgMarginLR = itemMarginLR;
    }

    public void setItemBgMarginBP(int itemMarginBP) {
        mTabItemStyle.mBgMarginBP = itemMarginBP;
    }

    public void setItemBgBorderWidth(int bgBorderWidth) {
        mTabItemStyle.mBgBorderWidth = bgBorderWidth;
    }

    //设置被选中tab的颜色
    public void setSelectItemBgColor(int bgColor) {
        mTabItemStyle.mSelectBgColor = bgColor;
    }

    //设置item未被选中的背景边框颜色
    public void setUnSelectItemBgBorderColor(int color) {
        mTabItemStyle.mUnSelectBgBorderColor = color;
    }

    public void setUnSelectItemBgColor(int bgColor) {
        mTabItemStyle.mUnSelectBgColor = bgColor;
    }

    //设置被选中时背景的边框颜色
    public void setSelectItemBgBorderColor(int selectBgBorderColor) {
        mTabItemStyle.mSelectBgBorderColor = selectBgBorderColor;
    }

    //设置被选中tab的位置
    public void setSelectedPosition(int selectedPosition) {
        // Updates the index and the manager but not the item views, scroll position or indicator
        // bounds; changTab performs the visible change.
        mSelectedPosition = selectedPosition;
        mIndicatorManager.setTabSelectedPosition(mSelectedPosition);
    }


    //设置是否使用字体变大效果
    public void setUserTextChangeAnimation(boolean isUserTextSizeChangeAnimation) {
        mTabItemStyle.isUseTextSizeChangeAnimation = isUserTextSizeChangeAnimation;
    }

    //设置指标器的颜色
    public void setIndicatorColor(int indicatorColor) {
        mIndicatorManager.setIndicatorColor(indicatorColor);
    }

    //设置指标器的宽度
    public void setIndicatorWidth(int indicatorWidth) {
        mIndicatorManager.setIndicatorWidth(indicatorWidth);
    }

    //指示器的高度
    public void setIndicatorHeight(int indicatorHeight) {
        mIndicatorManager.setIndicatorHeight(indicatorHeight);
    }


    public void setIndicatorShadow(int radius, int dx, int dy) {
        mIndicatorManager.setIndicatorShadow(radius, dx, dy);
    }


    //左右的间距
    public void setIndicatorMarginLR(int marginLR) {
        mIndicatorManager.setIndicatorMarginLR(marginLR);
    }

    //除线条外其他边框的间距，底部固定间距
    public void setIndicatorMarginBP(int marginBP) {
        mIndicatorManager.setIndicatorMarginBP(marginBP);
    }

    //indicator动画
    public void setIndicatorAnimator(ValueAnimator animator) {
        // smoothUpdateIndicator reuses this animator and replaces its values, duration and
        // interpolator, and adds its own update listener.
        mIndicatorAnimator = animator;
    }

    //是否用平滑的切换tab
    public void setSmoothChangeTab(boolean smoothChangeTab) {
        // Affects only changTab; swipes from a bound pager always interpolate directly.
        isSmoothChangeTab = smoothChangeTab;
    }

    /**
     * 设置逻辑切换tab监听
     */
    public void setOnTitlePreClickListener(OnTitlePreClickListener onTitlePreClickListener) {
        this.onTitlePreClickListener = onTitlePreClickListener;
    }

    /**
     * 设置逻辑切换tab监听
     */
    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    /**
     * 设置分段矩形指示器 是否所有角都是圆角
     */
    public void setSegmentRectIndicatorUseAllCorner(boolean useAllCorner) {
        mIndicatorManager.setSegmentRectIndicatorUseAllCorner(useAllCorner);
    }

    private void initAllItemText() {
        // Marks every item as selected or unselected according to mSelectedPosition, which also
        // registers the selected item with the indicator manager, and applies the stored text
        // padding and margins.
        for (int i = 0; i < mChildCount; i++) {
            if (i != mSelectedPosition) {
                updateUnSelectItemView(i);
            } else {
                updateSelectItemView(i);
            }
            TabItemView itemView = getItemView(i);
            if (itemView != null) {
                itemView.getTextView().setPadding(mTabTextPaddingLeft, 0, mTabTextPaddingRight, 0);
                itemView.setTextMargin(mTabTextMarginLeft, mTabTextMarginRight);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (noChild()) return;
        // Repositions only when the bounds changed: the tab count goes to the manager, the
        // selected tab is scrolled toward the middle and the indicator snaps to it. Layout passes
        // that keep the same size leave this to refreshIndicator.
        if (changed) {
            mIndicatorManager.setTabCount(mChildCount);
            scrollToTab(mSelectedPosition);
            updateIndicator(mSelectedPosition, false);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Styles the items before super.onMeasure, so the selected and unselected text sizes are
        // part of the measurement.
        if (!isInitAllText) {
            mIndicatorManager.setPaddingLeft(getPaddingLeft());
            mIndicatorManager.setPaddingRight(getPaddingRight());
            initAllItemText();
            isInitAllText = true;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (noChild()) return;
        int measuredHeight = getMeasuredHeight();
        // The manager gets the measured height so it can place the indicator vertically.
        mIndicatorManager.setTitleHeight(measuredHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws after super so the indicator and dividers sit above the background. The canvas is
        // already shifted by the scroll offset, so content-coordinate edges move with the tabs.
        super.onDraw(canvas);
        if (noChild()) return;
        mIndicatorManager.draw(canvas);
        drawDivider(canvas);
    }


    //刷新指示器
    public void refreshIndicator() {
        // Styles the items again now, then posts the repositioning so it runs after the relayout
        // this may cause, once the item bounds are current.
        initAllItemText();
        post(new Runnable() {
            @Override
            public void run() {
                mIndicatorManager.setTabCount(mChildCount);
                scrollToTab(mSelectedPosition);
                updateIndicator(mSelectedPosition, false);
            }
        });
    }


    //平滑的更新indicator
    public void smoothUpdateIndicator(final View currentView) {
        // Slides the left edge from mPreSelectedLeft to the new tab over 100 ms with deceleration.
        // The right edge is always left plus the new tab's width, so the indicator takes the new
        // width at once. Example: from 40 to 160 with width 80; at a value of 100 the edges are
        // 100 and 180.
        int preSelectedLeft = mPreSelectedLeft;
        int currentLeft = currentView.getLeft() + getPaddingLeft();
        mPreSelectedLeft = currentLeft;
        // No movement is needed, so the edges snap to the view's current bounds.
        if (preSelectedLeft == currentLeft) {
            mIndicatorManager.setIndicatorLeft(currentLeft);
            mIndicatorManager.setIndicatorRight(currentView.getRight() + getPaddingLeft());
            invalidate();
            return;
        }
        if (mIndicatorAnimator != null) {
            // end() jumps a running slide to its end value before the animator is pointed at the
            // new range.
            mIndicatorAnimator.end();
            mIndicatorAnimator.setIntValues(preSelectedLeft, currentLeft);
        } else mIndicatorAnimator = ValueAnimator.ofInt(preSelectedLeft, currentLeft);
        mIndicatorAnimator.setDuration(DEFAULT_ANIMATE_INDICATOR_DURATION);
        mIndicatorAnimator.addUpdateListener(animation -> {
            //更新位置
            int left = (int) animation.getAnimatedValue();
            int right = left + currentView.getWidth();
            mIndicatorManager.setIndicatorLeft(left);
            mIndicatorManager.setIndicatorRight(right);
            invalidate();
        });
        mIndicatorAnimator.setInterpolator(new DecelerateInterpolator());
        mIndicatorAnimator.start();
    }

    public void updateIndicator(int position, float positionOffset) {
        // Interpolates both edges linearly between the tab at position and the next tab. Example:
        // current 0 to 100, next 100 to 260, offset 0.5 and left padding 16 give left 50 + 16 = 66
        // and right 180 + 16 = 196.
        if (mChildCount == 0 || mIndicatorManager.isNone()) {
            Log.i("", "指示器类型为空 或者没有添加title");
            return;
        }
        mIndicatorManager.setTabPosition(position);
        View currentTitle = getItemView(position);
        View nextTitle;
        if (position + 1 < mChildCount) {
            nextTitle = getItemView(position + 1);
        } else {
            // The last tab has no neighbour, so the offset cannot move the indicator past it.
            nextTitle = currentTitle;
        }
        int currentLeft = (int) (currentTitle.getLeft() + (nextTitle.getLeft() - currentTitle.getLeft()) * positionOffset) + getPaddingLeft();
        mPreSelectedLeft = currentLeft;
        int currentRight = (int) (currentTitle.getRight() + (nextTitle.getRight() - currentTitle.getRight()) * positionOffset) + getPaddingLeft();
        mIndicatorManager.setIndicatorLeft(currentLeft);
        mIndicatorManager.setIndicatorRight(currentRight);
        invalidate();
    }

    /**
     * Returns the scroll X that centres the tab, clamped to the range 0 to scrollRange. Example:
     * width 400, no padding, tab left 500, width 100: 500 + 50 - 200 = 350; if the range is 300
     * the result is 300.
     */
    private int getItemScrollX(int position) {
        int halfWidth;
        int scrollRange;
        int currentItemWidth;
        int currentLeft;
        halfWidth = getWidth() / 2;
        View currentView = getItemView(position);
        scrollRange = getScrollRange();
        currentItemWidth = currentView.getWidth();
        currentLeft = currentView.getLeft();
        int dstScrollX = currentLeft + currentItemWidth / 2 - halfWidth + (getPaddingLeft() + getPaddingRight()) / 2;
        if (dstScrollX <= 0) {
            return 0;
        } else if (dstScrollX <= scrollRange) {
            return dstScrollX;
        } else {
            return scrollRange;
        }
    }

    /**
     * 通过偏移量滚动
     *
     * @param position       选中的位置
     * @param positionOffset 偏移量  0 ~ 1
     */
    public void scrollToTab(int position, float positionOffset) {
        // Scrolls part way between the centred positions of a tab and the next one. Example:
        // startX 100, endX 300, offset 0.25 give 150. The last tab has no next tab, so it returns
        // at once.
        if (position + 1 >= mChildCount) return; //最后一个不做判断
        int scrollRange = getScrollRange();
        int startX = getItemScrollX(position);
        int endX = getItemScrollX(position + 1);
        int offsetX = (int) ((endX - startX) * positionOffset);
        int nextScrollX = startX + offsetX;
        // Clamps to the range 0 to scrollRange, as getItemScrollX does.
        if (nextScrollX < 0) nextScrollX = 0;
        else if (nextScrollX <= scrollRange) nextScrollX = nextScrollX;
        else nextScrollX = scrollRange;
        scrollTo(nextScrollX, 0);
    }

    public void scrollToTab(int position) {
        // Animates from the current scroll to the centred position of the tab over 150 ms. It
        // returns for an out-of-range index or when the strip is already in place.
        if (position >= mChildCount || position < 0) return;
        int dx = getItemScrollX(position);
        int currentScrollX = getScrollX();
        if (currentScrollX == dx) return;
        if (mScrollToTabAnimator != null) {
            // Finishes any running scroll first, then reuses the animator for the new range.
            mScrollToTabAnimator.end();
            mScrollToTabAnimator.setIntValues(currentScrollX, dx);
        } else mScrollToTabAnimator = ValueAnimator.ofInt(currentScrollX, dx);

        mScrollToTabAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mScrollToTabAnimator.setDuration(DEFAULT_ANIMATE_SCROLL_TAB_DURATION);
        mScrollToTabAnimator.setInterpolator(new DecelerateInterpolator());
        mScrollToTabAnimator.start();
    }

    private int getScrollRange() {
        // Content width minus the visible width, plus both paddings. Example: container 1000, bar
        // 400, padding 16 each side give 632.
        return mTitleLayout.getWidth() - getWidth() + getPaddingLeft() + getPaddingRight();
    }


    //设置分隔线
    public void setShowDivider(int color, int width, int marginBP) {
        // Turns dividers on; they appear at the next draw, since nothing here invalidates.
        mTabStyle.isShowDivider = true;
        mTabStyle.mDividerColor = color;
        mTabStyle.mDividerWidth = width;
        mTabStyle.mDividerMarginBP = marginBP;
    }


    //设置颜色背景
    public void setCornerBackground(int corner, int bgColor) {
        // Replaces the background with a filled SegmentDrawable without a border; the corner value
        // is passed on unchanged.
        SegmentDrawable segmentDrawable = new SegmentDrawable();
        segmentDrawable.setShowBorder(false);
        segmentDrawable.setBgColor(bgColor);
        segmentDrawable.setShowBg(true);
        segmentDrawable.setCorner(corner);
        setBackground(segmentDrawable);
    }

    //设置彩色边框
    public void setCornerBackground(int width, int color, int corner, int bgColor) {
        SegmentDrawable segmentDrawable = new SegmentDrawable();
        segmentDrawable.setShowBorder(true);
        // The border width is taken in dp and converted to pixels, while the corner is passed on
        // unchanged.
        segmentDrawable.setBorderWidth(TabUtil.dp2px(width, getContext()));
        segmentDrawable.setBorderColor(color);
        segmentDrawable.setBgColor(bgColor);
        segmentDrawable.setCorner(corner);
        setBackground(segmentDrawable);
    }

    public void updateItemText(int position, String text) {
        // A null text is ignored. Otherwise, after the text changes the indicator moves to the
        // selected tab by the posted smooth path, because a new text width can shift the selected
        // tab even when another position was edited.
        if (text == null) {
            return;
        }
        TabItemView itemView = getItemView(position);
        if (null != itemView) {
            itemView.setText(text);
        }
        updateIndicator(mSelectedPosition, true);
    }

    //自定义indicator
    public void setCustomIndicator(HXTabBaseIndicator baseIndicator) {
        // Hands a caller-made indicator to the manager, which draws it in onDraw.
        mIndicatorManager.setCustomIndicator(baseIndicator);
    }

    public void setIndicatorType(HXTabIndicatorType type) {
        // NONE makes both updateIndicator overloads return early, so the indicator stays where it
        // was.
        mIndicatorManager.setType(type);
    }

    /**
     * 设置圆角矩形指示器的圆角
     *
     * @param corner 圆角大小
     */
    public void setIndicatorRectCorner(int corner) {
        // Changes the manager's setting only; the indicator shows it at the next draw.
        mIndicatorManager.setRectCorner(corner);
    }

    /**
     * 设置圆角矩形指示器的边框粗细
     *
     * @param size 边框粗细
     */
    public void setIndicatorRectBorderWidth(int size) {
        mIndicatorManager.setIndicatorBorderWidth(size);
    }

    /**
     * 设置圆角矩形指示器的边框颜色
     *
     * @param color 边框颜色
     */
    public void setIndicatorRectBorderColor(int color) {
        mIndicatorManager.setIndicatorBorderColor(color);
    }
}
