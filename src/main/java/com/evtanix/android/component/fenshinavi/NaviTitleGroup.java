/*
 * Custom ViewGroup that shows a title text with an optional icon to its right, centered
 * horizontally as one block and placed at the bottom of the view. onFinishInflate looks up both
 * children and must run before measuring; onMeasure gives the icon its fixed size and the text
 * whatever width is left, shrinking the text to fit; onLayout then places them.
 * setStockAndUpdateIcon stores the stock and market codes and loads an icon from a resolved URL,
 * and handleClickEvent uses the same codes to resolve and open a jump URL.
 */
package com.evtanix.android.component.fenshinavi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import unnamed.JumpUrlResolver;
import unnamed.LogUtil2;
import unnamed.PageJumper;
import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;

public class NaviTitleGroup extends ViewGroup {
    public String stockCode;
    public String marketCode;

    /**
     * Gap in pixels between the text and the icon, read from a dimension resource on inflate.
     */
    public int iconMargin;
    public ImageView icon;
    public NaviTitleText titleText;

    public NaviTitleGroup(Context context) {
        super(context);
    }

    public NaviTitleGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviTitleGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(com.ellevik.stockscreener.R.id.navi_title_text);
        float textSize = getResources().getDimension(com.alrivia.business.R.dimen.textsize_dp_smaller);
        titleText.setTextSizeMax(textSize);

        icon = findViewById(com.ellevik.stockscreener.R.id.navi_title_icon);
        iconMargin = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_3);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentHeight = Math.max(icon.getMeasuredHeight(), titleText.getMeasuredHeight());
        // Free width is what the text and, if shown, the icon plus its gap leave over; half of it
        // becomes the left offset. Example: width 300, text 200, icon 20, gap 3 gives 77, so the
        // text spans 38 to 238 and the icon 241 to 261.
        int contentWidth = getMeasuredWidth() - titleText.getMeasuredWidth();
        if (icon.getVisibility() != GONE) {
            contentWidth -= (iconMargin + icon.getMeasuredWidth());
        }

        int marginH = contentWidth / 2;
        if (titleText.getVisibility() != GONE) {
            // Centers the child in a block as tall as the taller child, and that block sits at the
            // bottom of the view. Example: height 60, block 40, text 30 gives startY = 5 + 20 =
            // 25.
            int startY = (contentHeight - titleText.getMeasuredHeight()) / 2 + getMeasuredHeight() - contentHeight;
            titleText.layout(marginH, startY,
                    marginH + titleText.getMeasuredWidth(), startY + titleText.getMeasuredHeight());
            marginH += titleText.getMeasuredWidth();
        }
        if (icon.getVisibility() != GONE) {
            int startX = marginH + iconMargin;
            int startY = (contentHeight - icon.getMeasuredHeight()) / 2 + getMeasuredHeight() - contentHeight;
            icon.layout(startX, startY, startX + icon.getMeasuredWidth(), startY + icon.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starts from the width offered by the parent and subtracts the icon's layout width and
        // the gap, leaving the width the text may use.
        int iconPrimary = MeasureSpec.getSize(widthMeasureSpec);
        if (icon.getVisibility() != GONE) {
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            iconPrimary = iconPrimary - layoutParams.width - iconMargin;
            // The icon is measured exactly at its layout-param width and height, so those must be
            // concrete sizes.
            int widthSpec = MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            icon.measure(widthSpec, heightSpec);
        }

        if (titleText.getVisibility() != GONE) {
            // Shrinks the text size first so the following measure reflects the scaled text within
            // the remaining width.
            titleText.handleTextSizeScale(iconPrimary);
            ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
            int widthSpec = MeasureSpec.makeMeasureSpec(iconPrimary, MeasureSpec.AT_MOST);
            int heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.UNSPECIFIED);
            titleText.measure(widthSpec, heightSpec);
        }

        // Always takes the spec sizes as its own size, whatever the spec mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public final void loadIcon(@NonNull String url) {
        // Glide loads into the icon asynchronously; a failure hides the icon, and returning false
        // from both callbacks leaves Glide's own handling of the target in place.
        Glide.with(getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                onIconLoadFailed(NaviTitleGroup.this);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }
                )
                .into(icon);
        // The icon is made visible right away, before the image arrives, and a new layout is
        // requested because a visible icon takes width from the text.
        if (icon.getVisibility() != VISIBLE) {
            icon.setVisibility(VISIBLE);
            //按日夜间模式处理图标颜色
            if (ThemeResourceManager.isDayMode()) {
                icon.setColorFilter(null);
            } else {
                // Night mode tints the icon with a fixed color filter; day mode removes any
                // filter.
                icon.setColorFilter(0x4D000000);
            }
            requestLayout();
        }
    }

    public static void onIconLoadFailed(NaviTitleGroup group) {
        group.hideIcon();
    }

    public final void hideIcon() {
        if (icon.getVisibility() != GONE) {
            icon.setVisibility(GONE);
            requestLayout();
        }
    }

    public CharSequence getText() {
        return titleText.getText();
    }

    public void setText(String text) {
        titleText.setText(text);
    }

    public void setTextSizePx(float size) {
        titleText.setTextSizeMax(size);
    }

    public void setTextColor(int color) {
        titleText.setTextColor(color);
    }

    public void setStockAndUpdateIcon(String code, String market) {
        // The icon is hidden and both codes cleared first, so they stay null and the icon stays
        // hidden unless code and market are both non-empty; an empty icon URL keeps the codes but
        // shows no icon.
        hideIcon();

        stockCode = null;
        marketCode = null;
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(market)) {
            String url = JumpUrlResolver.getInstance().getIconUrl(code, market);
            stockCode = code;
            marketCode = market;
            if (!TextUtils.isEmpty(url)) {
                loadIcon(url);
            }
        }
    }

    public void handleClickEvent() {
        // The codes may be null when no stock was set; nothing happens unless the resolver returns
        // a non-empty URL, and the same page id goes to both the stat report and the jump.
        String url = JumpUrlResolver.getInstance().getJumpUrl(stockCode, marketCode);
        LogUtil2.info("StockNameIcon", "Navi Click jumpUrl:" + url);
        if (!TextUtils.isEmpty(url)) {
            PageStatHelper.reportPageWithId("top.tsh", 2804, true);
            PageJumper.jumpToUrlDefault(url, null, 2804);
        }
    }
}
