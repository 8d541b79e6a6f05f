/*
 * Title bar view that inflates its own layout holding a back button, a tab title, a page title and
 * subtitle, two option icons, a navigation area and an unread-count badge. Construction reads two
 * colors from styled attributes, then finds the child views, applies the colors and installs a
 * default back action, so every other method needs the constructor to have finished. Pages then
 * customise the bar through setters that change text, color, icons, visibility and click
 * listeners. Each listener setter replaces whatever listener that view had before.
 */
package com.ellevik.stockscreener.view;

import app.core.base.view.TitleBackClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;

/**
 * 自定义带标题的标题栏
 */
public class CustomTitleBar extends RelativeLayout {
    public Context mContext;

    public RelativeLayout bgLayout;

    /**
     * 后退按钮
     */
    public ImageView backImg;

    public RelativeLayout backLayout;

    /**
     * 标题文字
     */
    public TextView titleText;

    /**
     * 页面大标题
     */
    public TextView pageTitleView;
    /**
     * 页面副标题
     */
    public TextView pageSubTitleView;

    public ImageView firstOptionImg;

    public ImageView secondOptionImg;

    public RelativeLayout navigationLayout;

    public RelativeLayout rightLayout;

    public TextView unReadNumView;

    public int titleColor;
    public int titleSize;
    public int subTitleColor;
    public int subTitleSize;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // setup must run after mContext is assigned, since initViews inflates with it.
        setup(context, attrs);
    }

    public static Context contextOf(CustomTitleBar bar) {
        return bar.mContext;
    }

    public final void setup(Context context, AttributeSet attrs) {
        // Attributes come first because initViews applies titleColor and subTitleColor.
        readStyledAttrs(context, attrs);
        initViews();
    }

    public final void readStyledAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);

        try {
            // Indices 2 and 0 are positions in the CustomTitleBar styleable array. A missing
            // attribute falls back to the color from the given resource.
            titleColor = ta.getColor(2,
                    context.getResources().getColor(2131101245));
            // Fixed sizes, not taken from the attributes.
            titleSize = 28;
            subTitleColor = ta.getColor(0,
                    context.getResources().getColor(2131102098));
            subTitleSize = 18;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        ta.recycle();
    }

    public final void initViews() {
        // Inflated straight into this RelativeLayout, so the lookups below search its children.
        LayoutInflater.from(mContext).inflate(2131493081, this);

        bgLayout = (RelativeLayout) findViewById(R.id.bg_layout);

        backImg = (ImageView) findViewById(R.id.back_img);
        backLayout = (RelativeLayout) findViewById(R.id.back_layout);
        titleText = (TextView) findViewById(R.id.title_text);

        pageTitleView = (TextView) findViewById(R.id.page_title);
        pageSubTitleView = (TextView) findViewById(R.id.page_sub_title);

        firstOptionImg = (ImageView) findViewById(R.id.iv_change);
        secondOptionImg = (ImageView) findViewById(R.id.iv_search);

        navigationLayout = (RelativeLayout) findViewById(R.id.navigation_layout);

        rightLayout = (RelativeLayout) findViewById(R.id.right_layout);
        unReadNumView = (TextView) findViewById(R.id.tv_msg_note);

        setBackImg(2131231015);
        titleText.setTextColor(titleColor);
        pageTitleView.setTextColor(subTitleColor);
        // Default back action. Either setOnBackClickListener overload replaces it, since a view
        // keeps only one click listener.
        backLayout.setOnClickListener(new TitleBackClickListener(CustomTitleBar.this));
    }

    public void setBackImg(int resId) {
        backImg.setImageResource(resId);
    }

    /**
     * Expects a color resource id, not a color value. Skipped if the layout has no bg_layout.
     */
    public void setBgColor(int resId) {
        if (bgLayout != null) {
            bgLayout.setBackgroundColor(getContext().getResources().getColor(resId));
        }
    }

    public void setOnBackClickListener(View.OnClickListener backClickListener) {
        backLayout.setOnClickListener(backClickListener);
    }

    /** A page's own back action, for pages that hand the bar an OnBackClickListener. */
    public void setOnBackClickListener(OnBackClickListener backClickListener) {
        // The listener must be non-null, because the lambda is installed regardless and calls it
        // on every tap.
        backLayout.setOnClickListener(v -> backClickListener.onBackClick());
    }

    public interface OnBackClickListener {
        void onBackClick();
    }

    public void setOnFirstOptionClickListener(View.OnClickListener listener) {
        firstOptionImg.setOnClickListener(listener);
    }

    public void setOnSecondOptionClickListener(View.OnClickListener listener) {
        secondOptionImg.setOnClickListener(listener);
    }

    /** A tap on a title bar option, for pages that need no view. */
    public interface OnOptionClickListener {
        void onOptionClick();
    }

    public void setOnSecondOptionClickListener(OnOptionClickListener listener) {
        // A null listener clears the click handler instead of wrapping null. A bare null argument
        // is ambiguous between the two overloads and needs a cast.
        secondOptionImg.setOnClickListener(listener == null ? null : v -> listener.onOptionClick());
    }

    public void setOnNavigationOptionClickListener(View.OnClickListener listener) {
        navigationLayout.setOnClickListener(listener);
    }

    public void setPageTitleLeftIcon(@DrawableRes int resId) {
        if (getContext() != null) {
            Drawable leftDrawable = getContext().getDrawable(resId);
            if (leftDrawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so a 60 by 60 px box is set
                // first, with a 10 px gap to the text.
                leftDrawable.setBounds(0, 0, 60, 60);
                titleText.setCompoundDrawablePadding(10);
                titleText.setCompoundDrawables(leftDrawable, null, null, null);
            }
        }
    }

    public void clearTitleDrawables() {
        if (getContext() != null) {
            // Removes any icon set by setPageTitleLeftIcon from all four sides of the title.
            titleText.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setPageTitleText(CharSequence pageTitle) {
        // Each call also makes the title visible, so setting text is enough to show it.
        pageTitleView.setVisibility(VISIBLE);
        pageTitleView.setText(pageTitle);
    }

    public void setPageTitleText(int resId) {
        setPageTitleText(mContext.getText(resId));
    }

    /**
     * Only toggles the badge; its number is set separately through setUnReadNum.
     */
    public void setUnReadNumVisible(boolean visible) {
        if (visible) {
            unReadNumView.setVisibility(View.VISIBLE);
        } else {
            unReadNumView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置大标题的颜色。参数是一个颜色id
     *
     * @param resId 颜色资源
     */
    public void setPageTitleTextColor(int resId) {
        pageTitleView.setTextColor(getContext().getResources().getColor(resId));
    }

    public void setPageSubTitleText(CharSequence subTitle) {
        // As with the page title, setting the subtitle also makes it visible.
        pageSubTitleView.setVisibility(VISIBLE);
        pageSubTitleView.setText(subTitle);
    }

    public void setPageSubTitleText(int resId) {
        setPageSubTitleText(mContext.getText(resId));
    }

    /**
     * 设置副标题的颜色。参数是一个颜色id
     *
     * @param resId 颜色资源
     */
    public void setPageSubTitleTextColor(int resId) {
        pageSubTitleView.setTextColor(getContext().getResources().getColor(resId));
    }

    /**
     * 设置标题文字
     *
     * @param resId 字符串资源ID
     */
    public void setTabTitleText(int resId) {
        setTabTitleText(mContext.getText(resId));
    }

    /**
     * 设置标题文字
     *
     * @param title title
     */
    public void setTabTitleText(CharSequence title) {
        titleText.setText(title);
    }

    public void setWhiteBackImg() {
        setBackImg(2131231016);
    }

    public void setSecondOptionImgRes(int resId) {
        secondOptionImg.setImageResource(resId);
    }

    public void setFirstOptionImgRes(int resId) {
        firstOptionImg.setImageResource(resId);
    }

    public void hideFirstOption() {
        firstOptionImg.setVisibility(GONE);
    }

    public void hideSecondOption() {
        secondOptionImg.setVisibility(GONE);
    }

    public void showSecondOption() {
        // Also shows the whole bar, so this works even after the bar itself was hidden.
        this.setVisibility(VISIBLE);
        secondOptionImg.setVisibility(VISIBLE);
    }

    public void hideBackLayout() {
        backLayout.setVisibility(GONE);
    }

    public void showNavigation() {
        navigationLayout.setVisibility(VISIBLE);
    }

    public void hideNavigation() {
        navigationLayout.setVisibility(GONE);
    }

    public void setUnReadNum(int unReadNum) {
        // Converts the count to decimal text, so 7 becomes "7". Visibility is left to
        // setUnReadNumVisible.
        unReadNumView.setText("" + unReadNum);
    }

    public TextView getPageTitle() {
        return pageTitleView;
    }

    public TextView getTitleTextView() {
        return titleText;
    }
}
