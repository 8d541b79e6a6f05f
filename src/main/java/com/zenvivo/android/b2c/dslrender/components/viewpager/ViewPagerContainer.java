/*
 * Wraps a custom ViewPager and an indicator strip into a banner carousel. Fluent setters record
 * options in a config held by BannerManager, and create(size) reads them back to build the
 * indicator, set up the pager, round the corners and start auto-play. The child views are looked
 * up in onFinishInflate, so inflation must come before create and before any setter that touches
 * the pager. Page callbacks from the pager are turned into real indices with
 * BannerUtils.toRealPosition and passed on to the external listener and the indicator. Meanwhile a
 * Handler advances pages on a timer that touch events pause and resume.
 */
package com.zenvivo.android.b2c.dslrender.components.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenvivo.android.b2c.dslRender.R;
import com.zenvivo.android.b2c.dslrender.render.utility.YogaAttrUtils;
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IIndicator;
import com.zhpan.bannerview.indicator.IndicatorView;
import com.zhpan.bannerview.transform.ScaleInTransformer;

import java.util.List;

import unnamed.BaseViewHolder2;
import unnamed.RoundCornerHelper;
import unnamed.BannerManager;
import unnamed.ChartConfig;
import unnamed.BannerUtils;
import unnamed.IndicatorOptions;

/**
 * Registers itself on the pager as OnPageChangeListener, so it receives raw pager positions and
 * converts them before forwarding.
 */
public class ViewPagerContainer<T, VH extends BaseViewHolder2> extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private BannerManager mBannerManager;
    /**
     * Found by id in onFinishInflate. A container built in code never gets it, so create and the
     * setters that touch the pager need an inflated layout.
     */
    private HXCatchViewPager mViewPager;
    private RelativeLayout mIndicatorLayout;
    private IIndicator mIndicatorView;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    @Nullable
    private BannerViewPager.c mOnPageClickListener;
    /**
     * A value strictly between 0 and 1 makes dispatchDraw relayout the pager once.
     * hasRelayoutViewPager records that the relayout ran; it is cleared on a size change, a new
     * factor, or a page selection while looping.
     */
    private float widthFactor = 1;
    private boolean hasRelayoutViewPager = false;
    /**
     * Bound to the Looper of the thread that constructs the view; mRunnable re-posts itself on it
     * to drive auto-play.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mRunnable = () -> handlePosition();
    private int startX, startY;
    /**
     * Real page count passed to create; currentPosition holds the real index of the page being
     * shown.
     */
    private int size;
    private int currentPosition;
    private boolean mDisableScroll;
    private Indicator indicator;

    /**
     * Auto-play delay in milliseconds for postDelayed, read from the config value that setInterval
     * writes.
     */
    private int getInterval() {
        return mBannerManager.getConfig().getOffsetY();
    }

    /**
     * In loop mode the target is offset from a base near index 250. 250 - 250 % size is the
     * largest multiple of size not above 250, so for size 3 and item 1 the pager goes to 249 + 1 +
     * 1 = 251.
     */
    public void setCurrentItem(int item) {
        if (isCanLoop() && size > 1) {
            mViewPager.setCurrentItem(250 - 250 % size + 1 + item);
        } else {
            mViewPager.setCurrentItem(item);
        }
    }

    /**
     * Advances one raw index per tick and schedules the next tick; with one page or none the chain
     * ends.
     */
    private void handlePosition() {
        if (size > 1) {
            currentPosition = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(currentPosition);
            mHandler.postDelayed(mRunnable, getInterval());
        }
    }

    /**
     * getLayoutParams is null until the view has params, so this needs the container to be added
     * to a parent or given params first. The float is truncated, e.g. 180.7 becomes 180.
     */
    public void setHeight(float height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = (int) height;
        setLayoutParams(layoutParams);
    }


    /**
     * Creates the config holder before anything can read it; every constructor passes through
     * here.
     */
    private void init(Context context, AttributeSet attrs) {
        mBannerManager = new BannerManager();
        mBannerManager.init(context, attrs);
    }

    public ViewPagerContainer(Context context) {
        this(context, null);
    }

    public ViewPagerContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * size is stored first because setupViewPager and startLoop read the field, not the argument.
     */
    public void create(int size) {
        this.size = size;
        initBannerData(size);
    }

    private void initBannerData(int size) {
        // An indicator is built only if setIndicator was called before create.
        if (indicator != null) {
            setIndicatorValues(size);
        }
        setupViewPager(size);
        initRoundCorner();
    }

    /**
     * Auto-play, loop and running state live in config flags read through isAutoScale,
     * isHighlightEnabled and isDrawBorder, which setAutoPlay, setCanLoop and setLooping write.
     */
    private boolean isAutoPlay() {
        return mBannerManager.getConfig().isAutoScale();
    }

    private boolean isCanLoop() {
        return mBannerManager.getConfig().isHighlightEnabled();
    }

    private boolean isLooping() {
        return mBannerManager.getConfig().isDrawBorder();
    }

    private void setLooping(boolean looping) {
        mBannerManager.getConfig().setDrawBorder(looping);
    }

    /**
     * Parses the indicator's unselected and selected colors into the config's indicator options,
     * but only when both are set. The options are then pushed to the indicator view if one exists.
     */
    public void setIndicatorColor() {
        IndicatorOptions indicatorOptions = mBannerManager.getConfig().getAnimator();
        if (indicator != null && indicator.getSelectColor() != null && indicator.getUnSelectColor() != null) {
            indicatorOptions.setSliderColor(YogaAttrUtils.parseColor(indicator.getUnSelectColor().get()),
                    YogaAttrUtils.parseColor(indicator.getSelectColor().get()));
        }

        if (mIndicatorView != null) {
            mIndicatorView.setIndicatorOptions(indicatorOptions);
        }
    }

    private void setIndicatorValues(int size) {
        ChartConfig config = mBannerManager.getConfig();
        // The config is reset before a new IndicatorView replaces any earlier one; the slider
        // sizes and gap below are converted from dp.
        config.reset();
        IndicatorView indicatorView = new IndicatorView(getContext());
        initIndicator(indicatorView);
        IndicatorOptions options = config.getAnimator();
        options.setPageSize(size);
        options.setSlideMode(2);
        options.setSliderSize(BannerUtils.dp(6.0f), BannerUtils.dp(12.0f));
        options.setSliderGap(BannerUtils.dp(3.0f));
        setIndicatorColor();
        // The options are applied again after the fixed values are set, and notifyDataChanged then
        // redraws the indicator.
        mIndicatorView.setIndicatorOptions(options);
        mIndicatorView.notifyDataChanged();
    }

    private void initIndicator(IIndicator indicator) {
        // Visibility comes from the value setIndicatorVisibility stored and is passed straight to
        // setVisibility.
        mIndicatorLayout.setVisibility(mBannerManager.getConfig().getRadius());

        mIndicatorView = indicator;
        View view = (View) mIndicatorView;
        // A freshly created view has no parent, so the old indicator is cleared and this one is
        // added. addView gives it RelativeLayout params, which the margin and gravity casts rely
        // on.
        if (view.getParent() == null) {
            mIndicatorLayout.removeAllViews();
            mIndicatorLayout.addView(view);
            initIndicatorViewMargin();
            initIndicatorGravity();
        }
    }

    private void initIndicatorGravity() {
        View indicatorView = (View) mIndicatorView;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        // Gravity 0 centers the indicator, 2 aligns it left and 4 aligns it right; any other value
        // adds no rule.
        int gravity = mBannerManager.getConfig().getLabelCount();
        switch (gravity) {
            case 0:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 2:
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 4:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                break;
        }
    }

    private void initIndicatorViewMargin() {
        View indicatorView = (View) mIndicatorView;
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) indicatorView.getLayoutParams();
        // Reads the indicator field, which is non-null whenever initBannerData reaches here. The
        // bottom margin is 19dp only for position "inside" and 0 otherwise.
        int margin = "inside".equals(indicator.getPosition()) ? 19 : 0;
        params.setMargins(0, 0, 0, BannerUtils.dp(margin));
    }

    private void initPageStyle() {
        // Style 2 shows neighbouring pages without overlap at scale 0.999, 4 overlaps them at
        // 0.85, and 8 spaces them at 0.85. Any other value keeps the single-page layout.
        int pageStyle = mBannerManager.getConfig().getSelection();
        switch (pageStyle) {
            case 2:
                setMultiPageStyle(false, 0.999f);
                break;
            case 4:
                setMultiPageStyle(true, 0.85f);
                break;
            case 8:
                setMultiPageStyle(false, 0.85f);
                break;
        }
    }

    private void initRoundCorner() {
        int roundCorner = mBannerManager.getConfig().getStride();
        // A value of zero or less leaves the corners square.
        if (roundCorner > 0) {
            new RoundCornerHelper(this).apply(roundCorner);
        }
    }

    private void initView() {
        // Both ids must exist in the inflated layout, and onFinishInflate runs only after XML
        // inflation.
        mViewPager = findViewById(R.id.vp_main);
        mIndicatorLayout = findViewById(R.id.bvp_layout_indicator);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * This setter and most of those below only store a value in the config. The shown code reads
     * visibility, gravity, page style, offscreen limit, interval, scroll duration, loop,
     * auto-play, margins and round corner back during create or auto-play, so set them before
     * create.
     */
    public ViewPagerContainer<T, VH> setIndicatorVisibility(int indicatorVisibility) {
        mBannerManager.getConfig().setRadius(indicatorVisibility);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorGravity(int indicatorGravity) {
        mBannerManager.getConfig().setLabelCount(indicatorGravity);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorMargin(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        mBannerManager.getConfig().setInsets(leftMargin, topMargin, rightMargin, bottomMargin);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorSliderColor(@ColorInt int normalColor, @ColorInt int selectedColor) {
        mBannerManager.getConfig().setAnimationPivot(normalColor, selectedColor);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorStyle(int indicatorStyle) {
        mBannerManager.getConfig().setAnimationDuration(indicatorStyle);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorSlideMode(int slideMode) {
        mBannerManager.getConfig().setAnimationLoops(slideMode);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorHeight(int indicatorHeight) {
        mBannerManager.getConfig().setAnimationDelay(indicatorHeight);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorSliderWidth(int indicatorWidth) {
        setIndicatorSliderWidth(indicatorWidth, indicatorWidth);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorSliderWidth(int indicatorNormalWidth, int indicatorCheckedWidth) {
        mBannerManager.getConfig().setAnimationSize(indicatorNormalWidth, indicatorCheckedWidth);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorSliderGap(int indicatorGap) {
        mBannerManager.getConfig().setAnimationScale(indicatorGap);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorGap(int indicatorGap) {
        mBannerManager.getConfig().setAnimationScale(indicatorGap);
        return this;
    }

    public ViewPagerContainer<T, VH> setOffScreenPageLimit(int limit) {
        mBannerManager.getConfig().setOffsetX(limit);
        return this;
    }

    public ViewPagerContainer<T, VH> setPageStyle(int pageStyle) {
        mBannerManager.getConfig().setSelection(pageStyle);
        return this;
    }

    public ViewPagerContainer<T, VH> setInterval(int interval) {
        mBannerManager.getConfig().setOffsetY(interval);
        return this;
    }

    public ViewPagerContainer<T, VH> setScrollDuration(int duration) {
        mBannerManager.getConfig().setSpacing(duration);
        return this;
    }

    /**
     * Enabling auto-play also turns looping on, and setCanLoop(false) turns auto-play off, so
     * auto-play never stays on without looping through these two setters.
     */
    public ViewPagerContainer<T, VH> setAutoPlay(boolean autoPlay) {
        mBannerManager.getConfig().setAutoScale(autoPlay);
        if (isAutoPlay()) {
            mBannerManager.getConfig().setHighlightEnabled(true);
        }
        return this;
    }

    public ViewPagerContainer<T, VH> setCanLoop(boolean canLoop) {
        mBannerManager.getConfig().setHighlightEnabled(canLoop);
        if (!canLoop) {
            mBannerManager.getConfig().setAutoScale(false);
        }
        return this;
    }

    /**
     * Unlike most setters, this one also applies the margin at once, so the pager must already be
     * inflated; setMultiPageStyle later reuses the stored value.
     */
    public ViewPagerContainer<T, VH> setPageMargin(int pageMargin) {
        mBannerManager.getConfig().setMinSize(pageMargin);
        mViewPager.setPageMargin(pageMargin);
        return this;
    }

    public ViewPagerContainer<T, VH> setRevealWidth(int revealWidth) {
        // Added to the page margin to form the side margins in setMultiPageStyle.
        mBannerManager.getConfig().setMaxSize(revealWidth);
        return this;
    }

    public ViewPagerContainer<T, VH> setRoundCorner(int roundCorner) {
        mBannerManager.getConfig().setStride(roundCorner);
        return this;
    }

    public ViewPagerContainer<T, VH> setWidthFactor(float widthFactor) {
        this.widthFactor = widthFactor;
        // Clearing the flag makes the next dispatchDraw relayout with the new factor.
        hasRelayoutViewPager = false;
        return this;
    }

    public ViewPagerContainer<T, VH> disableTouchScroll(boolean disableScroll) {
        // Stored twice: the config value goes to the pager in setupViewPager, and the field feeds
        // the first-page check in dispatchTouchEvent.
        mBannerManager.getConfig().setInteractive(disableScroll);
        mDisableScroll = disableScroll;
        return this;
    }

    public ViewPagerContainer<T, VH> setOnPageClickListener(BannerViewPager.c onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        return this;
    }

    public ViewPagerContainer<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    @Deprecated
    public ViewPagerContainer<T, VH> showIndicator(boolean showIndicator) {
        // Sets visibility directly rather than through the config, so a later create that builds
        // an indicator resets it from the config value.
        mIndicatorLayout.setVisibility(showIndicator ? VISIBLE : GONE);
        return this;
    }

    @Deprecated
    public ViewPagerContainer<T, VH> setIndicatorRadius(int indicatorRadius) {
        setIndicatorSliderRadius(indicatorRadius, indicatorRadius);
        return this;
    }

    @Deprecated
    public ViewPagerContainer<T, VH> setIndicatorColor(
            @ColorInt int normalColor, @ColorInt int checkedColor) {
        mBannerManager.getConfig().setAnimationPivot(normalColor, checkedColor);
        return this;
    }

    @Deprecated
    public ViewPagerContainer<T, VH> setIndicatorRadius(int normalRadius, int checkedRadius) {
        setIndicatorSliderRadius(normalRadius, checkedRadius);
        return this;
    }

    @Deprecated
    public ViewPagerContainer<T, VH> setIndicatorWidth(int indicatorWidth) {
        setIndicatorSliderWidth(indicatorWidth, indicatorWidth);
        return this;
    }

    @Deprecated
    public ViewPagerContainer<T, VH> setIndicatorWidth(int indicatorNormalWidth, int indicatorCheckedWidth) {
        mBannerManager.getConfig().setAnimationSize(indicatorNormalWidth, indicatorCheckedWidth);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorSliderRadius(int radius) {
        setIndicatorSliderRadius(radius, radius);
        return this;
    }

    public ViewPagerContainer<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        // The radius is doubled into a slider size, e.g. radius 4 gives 8 for both states.
        mBannerManager.getConfig().setAnimationSize(normalRadius * 2, checkedRadius * 2);
        return this;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Runs after the children are drawn so the pager has its size; only factors strictly
        // between 0 and 1 trigger it, and only once until the flag is cleared again.
        if (0 < widthFactor && widthFactor < 1 && !hasRelayoutViewPager) {
            mViewPager.relayout(widthFactor);
            hasRelayoutViewPager = true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Setting the flag first makes stopLoop remove any pending tick whatever the flag
                // was before, and stopLoop leaves the flag false.
                setLooping(true);
                stopLoop();
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Keeps parents from taking the gesture until the move shows its direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int distanceX = Math.abs(endX - startX);
                int distanceY = Math.abs(endY - startY);
                // Horizontal drags stay with the pager, except at the ends of a non-looping set,
                // where a swipe past the first or last page is handed back to the parent.
                if (distanceX > distanceY) {
                    if (!isCanLoop()) {
                        if (currentPosition == 0 && endX - startX > 0 && !mDisableScroll) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (currentPosition == size - 1 && endX - startX < 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (distanceX * 2 < distanceY) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag first lets startLoop restart the timer; it still does nothing
                // without auto-play or with fewer than two pages.
                setLooping(false);
                startLoop();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                setLooping(false);
                startLoop();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                setLooping(false);
                startLoop();
                break;
            default:
                break;
        }
        // The cases above only adjust loop and interception state; the event always goes on to the
        // normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the real index, not the pager's raw position.
     */
    public int getCurrentItem() {
        return currentPosition;
    }

    public void startLoop() {
        // The flag stops a second timer chain from starting when startLoop is called again, as
        // happens from both create and onAttachedToWindow.
        if (!isLooping() && isAutoPlay() && size > 1) {
            mHandler.postDelayed(mRunnable, getInterval());
            setLooping(true);
        }
    }

    public void stopLoop() {
        if (isLooping()) {
            mHandler.removeCallbacks(mRunnable);
            setLooping(false);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size requires the width-factor relayout to run again.
        hasRelayoutViewPager = false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing is forwarded while size is 0.
        int realPosition = BannerUtils.toRealPosition(isCanLoop(), position, size);
        if (size > 0) {
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
            if (mIndicatorView != null) {
                mIndicatorView.onPageScrolled(
                        realPosition, positionOffset, positionOffsetPixels);
            }
        }
    }

    /**
     * Must be called before create, which builds an indicator only when this is set.
     */
    public ViewPagerContainer setIndicator(Indicator indicator) {
        this.indicator = indicator;
        return this;
    }

    private void setMultiPageStyle(boolean overlap, float maxRange) {
        // Disabling clipping lets neighbouring pages draw into the side margins. Each margin is
        // the page margin plus the reveal width, e.g. 10 + 40 = 50. Overlap uses a negative page
        // margin, and at least two pages are kept off screen so the neighbours exist.
        setClipChildren(false);
        MarginLayoutParams lp = (MarginLayoutParams) mViewPager.getLayoutParams();
        ChartConfig config = mBannerManager.getConfig();
        lp.leftMargin = lp.rightMargin = config.getMinSize() + config.getMaxSize();
        mViewPager.setOverlapStyle(overlap);
        mViewPager.setPageMargin(overlap ? -config.getMinSize() : config.getMinSize());
        mViewPager.setOffscreenPageLimit(Math.max(config.getOffsetX(), 2));
        setPageTransformer(new ScaleInTransformer(maxRange));
    }

    private void setupViewPager(int size) {
        // A looping set starts just past the largest multiple of size not above 250; e.g. size 4
        // gives 248 + 1 = 249.
        currentPosition = 0;
        if (size > 1 && isCanLoop()) {
            mViewPager.setCurrentItem(250 - 250 % size + 1);
        }
        // Removing the listener first keeps repeated create calls from registering it twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        ChartConfig config = mBannerManager.getConfig();
        mViewPager.setScrollDuration(config.getSpacing());
        mViewPager.disableTouchScroll(config.isInteractive());
        mViewPager.setFirstLayout(true);
        // initPageStyle may then raise this limit to at least 2.
        mViewPager.setOffscreenPageLimit(mBannerManager.getConfig().getOffsetX());
        initPageStyle();
        startLoop();
    }

    public void setPageTransformer(@Nullable ViewPager.PageTransformer transformer) {
        // Passing true requests reverse drawing order.
        mViewPager.setPageTransformer(true, transformer);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        // Here the indicator is told before the external listener, the reverse of onPageScrolled.
        if (mIndicatorView != null) {
            mIndicatorView.onPageScrollStateChanged(state);
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The real index replaces the raw pager position. At the boundary positions checked below,
        // the pager is moved without animation back to the same real page near the start index.
        currentPosition = BannerUtils.toRealPosition(isCanLoop(), position, size);
        if (size > 0 && isCanLoop() && position == 0 || position == 499) {
            setCurrentItem(currentPosition, false);
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(currentPosition);
        }
        if (mIndicatorView != null) {
            mIndicatorView.onPageSelected(currentPosition);
        }
        // In loop mode the flag is cleared and a redraw is posted, so dispatchDraw runs the
        // width-factor relayout again.
        if (isCanLoop()) {
            hasRelayoutViewPager = false;
            postInvalidate();
        }
    }

    /**
     * Uses the same offset as setCurrentItem(int) but lets the caller choose animation; e.g. size
     * 5 and item 2 gives 250 - 0 + 1 + 2 = 253.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (isCanLoop() && size > 1) {
            mViewPager.setCurrentItem(250 - 250 % size + 1 + item, smoothScroll);
        } else {
            mViewPager.setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping before detach removes the pending tick, so the handler no longer moves a
        // detached pager.
        stopLoop();
        super.onDetachedFromWindow();
    }

    public void setViews(@NonNull List<DSLBase<? extends View>> childrenList) {
        // Hands the components to the pager; size still comes only from create.
        mViewPager.setViews(childrenList);
    }
}
