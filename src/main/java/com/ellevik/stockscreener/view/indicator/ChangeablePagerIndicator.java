/*
 * Horizontal tab strip tied to a ViewPager, with an indicator drawn under the current tab. Each
 * tab is a fixed-width child whose width is the screen width divided by widthDivisor and then by
 * visibleCount. drawStyle picks the indicator: a line or a small triangle. The constructor reads
 * styled attributes first, then builds the triangle paint, then the line paint that copies it.
 * Tabs come from inflated children, resized in onFinishInflate, or from setTabItems, and both
 * paths then attach click listeners by child index. setViewPager registers mListener for page
 * changes, while updateScrollOffset moves the indicator and scrolls the strip, and
 * setHighLightText recolors the tabs.
 */
package com.ellevik.stockscreener.view.indicator;

import unnamed.DensityUtils;
import app.common.base.util.FontUtil;
import app.common.base.widget.indicator.IndicatorPageListener;
import app.common.base.widget.indicator.TabClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.R;

import java.util.List;

public class ChangeablePagerIndicator extends LinearLayout {
    public Paint trianglePaint;
    public Paint linePaint;
    public int triangleWidth, triangleHeight;
    /**
     * indicatorOffset is the indicator's x shift from the first tab and is updated while paging;
     * indicatorWidth is the fixed 52dp length of the line.
     */
    public int indicatorOffset, indicatorWidth;
    /**
     * Left inset that centers the indicator inside one tab, (itemWidth - indicatorWidth) / 2; a
     * 1080px screen with divisor 1, two tabs and density 3 gives (540 - 156) / 2 = 192.
     */
    public int mStartX;
    public int visibleCount;
    public int textColor, highlightTextColor, textSize, lineWidth, indicatorColor, lineBottomOffset;
    /**
     * Divides the screen width to give the strip's available width, so it must not be zero or the
     * width helpers divide by zero.
     */
    public int widthDivisor = 1;
    public ViewPager viewPager;
    public Path trianglePath;
    /**
     * 100 draws a line under the tab and 200 draws a triangle; any other value draws no indicator.
     */
    public int drawStyle = 100;
    public static final int DEFAULT_HIGHLIGHT_TEXT_COLOR = Color.parseColor("#202020");
    public static final int DEFAULT_TEXT_COLOR = Color.parseColor("#202020");
    public static final int DEFAULT_INDICATOR_COLOR = Color.parseColor("#FFD62D");
    public boolean isSelectedItemHighlight = false;
    public int[] selectableItemAttrs = new int[]{android.R.attr.selectableItemBackground};

    public ChangeablePagerIndicator(Context context) {
        this(context, null);
    }

    public ChangeablePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read first, because both paints use indicatorColor and lineWidth, and
        // mStartX needs visibleCount, widthDivisor and indicatorWidth.
        readAttributes(context, attrs);

        initTrianglePaint();
        // Must follow initTrianglePaint, since the line paint is built as a copy of the triangle
        // paint.
        initLinePaint();
    }

    /**
     * These static helpers let code outside this class reach the private setHighLightText and read
     * the viewPager and highlight fields.
     */
    public static void highlightText(ChangeablePagerIndicator indicator, int position) {
        indicator.setHighLightText(position);
    }

    public static ViewPager getViewPager(ChangeablePagerIndicator indicator) {
        return indicator.viewPager;
    }

    public static boolean isHighlightEnabled(ChangeablePagerIndicator indicator) {
        return indicator.isSelectedItemHighlight;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChangeablePagerIndicator);
        visibleCount = ta.getInt(0, 2);// default: 2 visible tabs
        // Values below two are raised to two, the same floor setDefaultVisibleCounts applies.
        visibleCount = Math.max(visibleCount, 2);

        highlightTextColor = ta.getColor(3, DEFAULT_HIGHLIGHT_TEXT_COLOR);
        textColor = ta.getColor(7, DEFAULT_TEXT_COLOR);

        textSize = ta.getInt(9, 16); // sp

        lineWidth = ta.getInt(2, 8);

        indicatorColor = ta.getColor(1, DEFAULT_INDICATOR_COLOR);

        boolean drawLine = ta.getBoolean(4, true);
        lineBottomOffset = ta.getInt(6, 2);
        // A true flag gives the line style 100 and false gives the triangle style 200.
        drawStyle = drawLine ? 100 : 200;
        updateIndicatorWidth();

        widthDivisor = ta.getInt(8, 1);

        isSelectedItemHighlight = ta.getBoolean(5, false);
        ta.recycle();
    }

    /**
     * Returns the pixel width of the default display, not of this view, and every tab width is
     * derived from it.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private int getAvailableWidth() {
        return getScreenWidth() / widthDivisor;
    }

    private int getItemWidth() {
        return getAvailableWidth() / visibleCount;
    }

    public final void updateTrianglePath() {
        // The triangle is a sixth of a tab wide and a third of that tall, so a 540px tab gives 90
        // by 30; the path rises into negative y from y=0.
        triangleWidth = (int) (getItemWidth() * (1f / 6f));
        triangleHeight = triangleWidth / 3;

        trianglePath = new Path();
        trianglePath.moveTo(0, 0);
        trianglePath.lineTo(triangleWidth, 0);
        trianglePath.lineTo(triangleWidth / 2, -triangleHeight);
        trianglePath.close();
    }

    public final void initLinePaint() {
        linePaint = new Paint(trianglePaint);
        linePaint.setStrokeWidth(lineWidth);

        mStartX = (getItemWidth() - indicatorWidth) / 2;
    }

    public final void initTrianglePaint() {
        trianglePaint = new Paint();
        trianglePaint.setAntiAlias(true);
        trianglePaint.setColor(indicatorColor);
        trianglePaint.setStyle(Paint.Style.FILL);
        // Rounds the triangle's corners with a 2px radius.
        trianglePaint.setPathEffect(new CornerPathEffect(2));
    }

    public final void updateIndicatorWidth() {
        indicatorWidth = DensityUtils.dp2px(getContext(), 52);
    }

    public IndicatorListener mListener = new IndicatorPageListener(this);

    public void updateScrollOffset(int pos, float positionOffset) {
        int tabWidth = getWidth() / visibleCount;
        // The indicator moves continuously: a 1080px view with four visible tabs and divisor 1
        // gives tabWidth 270, so pos 2 at offset 0.5 puts it at 675.
        indicatorOffset = (int) (tabWidth * (pos + positionOffset)) / widthDivisor;

        // The strip scrolls only while moving forward past the first visibleCount-2 tabs, when
        // there are more tabs than fit, and not from the second-to-last page; with six tabs, pos 2
        // and offset 0.5 scroll to 0*270 + 135 = 135.
        if (pos >= (visibleCount - 2) && positionOffset > 0
                && getChildCount() > visibleCount && pos != getChildCount() - 2) {
            if (visibleCount != 1) {
                this.scrollTo((pos - (visibleCount - 2)) * tabWidth + (int) (tabWidth * positionOffset), 0);
            } else {
                this.scrollTo(pos * tabWidth + (int) (tabWidth * positionOffset), 0);
            }
        }

        // Redraws so dispatchDraw uses the new indicatorOffset.
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Saved so the triangle's translate does not carry into the children's drawing.
        canvas.save();

        if (drawStyle == 100) {
            // Horizontal line lineBottomOffset pixels above the bottom edge, spanning
            // indicatorWidth from the tab's centered start.
            canvas.drawLine(indicatorOffset + mStartX, getHeight() - lineBottomOffset, indicatorOffset + mStartX + indicatorWidth,
                    getHeight() - lineBottomOffset, linePaint);
        }
        if (drawStyle == 200) {
            // Centers the triangle within the indicator width and moves the origin to the bottom
            // edge, so the upward path sits on it.
            canvas.translate(indicatorOffset + mStartX + (indicatorWidth - triangleWidth) / 2, getHeight());
            canvas.drawPath(trianglePath, trianglePaint);
        }

        canvas.restore();

        // Children draw after the indicator, so tab text and foregrounds paint over it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int cCount = getChildCount();

        if (cCount == 0)
            return;

        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view
                    .getLayoutParams();
            // Zero weight plus an explicit width stops LinearLayout from stretching inflated tabs,
            // so each one gets the screen-based item width.
            lp.weight = 0;
            lp.width = getItemWidth();
            view.setLayoutParams(lp);
        }

        // Runs after the children are resized, binding each TextView to its child index.
        setTabClickListeners();

        updateIndicatorWidth();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The triangle depends on the item width, so its path is rebuilt on every size change;
        // trianglePath stays null until the first one.
        updateTrianglePath();
    }

    private void setHighLightText(int position) {
        // Only TextView children change color: the one at position gets highlightTextColor and the
        // rest get textColor, so an out-of-range position leaves every tab at textColor.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                if (i == position) {
                    ((TextView) view).setTextColor(highlightTextColor);
                } else {
                    ((TextView) view).setTextColor(textColor);
                }
            }
        }
    }

    public void setDefaultVisibleCounts(int count) {
        // Affects the width of tabs created afterwards, while existing children keep their widths.
        this.visibleCount = count;
        if (visibleCount < 2) {
            visibleCount = 2;
        }
        updateIndicatorWidth();
    }

    public void setDrawStyle(int drawStyle) {
        // Takes effect on the next draw; style 200 needs trianglePath, which is built in
        // onSizeChanged.
        this.drawStyle = drawStyle;
        invalidate();
    }

    /**
     * 设置TAB显示的内容
     */
    public void setTabItems(List<String> tabTitles) {
        // A null list keeps the current tabs, while an empty list removes them all.
        if (tabTitles == null)
            return;
        removeAllViews();
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);
            addView(createTabView(title, i));
        }
        setTabClickListeners();
    }

    public final View createTabView(String title, int position) {
        TextView view = new TextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.width = getItemWidth();
        // Each created tab is 46dp tall and has the screen-based item width.
        lp.height = DensityUtils.dp2px(getContext(), 46);
        view.setGravity(Gravity.CENTER);
        view.setText(title);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setTextColor(textColor);
        view.setLayoutParams(lp);

        // View.setForeground exists only from API 23, so older devices get no
        // selectableItemBackground foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TypedArray attributesResources = getContext().obtainStyledAttributes(selectableItemAttrs);
            int value = attributesResources.getResourceId(0, 0);
            view.setForeground(getContext().getDrawable(value));
            attributesResources.recycle();
        }

        // When highlighting is enabled, only the tab at position 0 gets the selected typeface
        // here.
        if (isSelectedItemHighlight && position == 0 ) {
            view.setTypeface(FontUtil.getSelectedTypeface(getContext()));
        }

        return view;
    }

    public final void setTabClickListeners() {
        for (int i= 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                // Each listener receives this indicator and the tab's child index; children that
                // are not TextViews get no listener.
                view.setOnClickListener(new TabClickListener(this, i));
            }
        }
    }

    public void setViewPager(ViewPager viewpager, int currentPosition) {
        this.viewPager = viewpager;
        // The listener is added before setCurrentItem so it also sees the page change that call
        // triggers.
        viewPager.addOnPageChangeListener(mListener);
        viewpager.setCurrentItem(currentPosition);
    }
}
