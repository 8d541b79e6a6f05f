/*
 * A title-bar block made of a clickable left area, a title text, left and right divider images and
 * a tips badge, whose views are found and themed once after inflation. Callers then set the title
 * text, color and size, a click listener, which dividers show through the four SPLIT constants,
 * and an optional tip. The title setters and the click setter do nothing before inflation, while
 * setSplitLine and setTipsView use the views without a check.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

import unnamed.DimensionHolder;

public class TitleBarTextView extends RelativeLayout {

    /**
     * Values for setSplitLine. SPLIT_LEFT shows only the right divider, SPLIT_RIGHT shows only the
     * left one, SPLIT_NO hides both and SPLIT_ALL shows both.
     */
    public static final int SPLIT_LEFT = 1;
    public static final int SPLIT_RIGHT = 2;
    public static final int SPLIT_NO = 3;
    public static final int SPLIT_ALL = 4;
    public TextView titleView;
    public ImageView leftDividerView;
    public ImageView rightDividerView;
    public TextView tipsView;
    public View leftLayout;

    public TitleBarTextView(Context context) {
        super(context);
    }

    public TitleBarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns an empty string until inflation has bound titleView.
     */
    public String getText() {
        if (titleView != null) {
            return titleView.getText().toString();
        }
        return "";
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        leftLayout = findViewById(R.id.titlebar_left_layout);
        leftLayout.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.title_bar_leftview_textbg));

        titleView = (TextView) findViewById(R.id.titlebar_leftview_text);
        titleView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.titlebar_title_color));
        // DimensionHolder returns rounded pixels, hence COMPLEX_UNIT_PX. Passing the value in the
        // default sp unit would scale it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_left_size));

        leftDividerView = (ImageView) findViewById(R.id.title_bar_fenline_iv);
        leftDividerView.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.title_bar_fenline));
        rightDividerView = (ImageView) findViewById(R.id.title_bar_fenlineright_iv);
        // Edits the inflated layout params in place before the first layout pass, so that pass
        // applies the new height and width.
        rightDividerView.getLayoutParams().height = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_line_height);
        rightDividerView.getLayoutParams().width =  DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_line_width);
        rightDividerView.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.title_bar_fenline));

        tipsView = (TextView) findViewById(R.id.tips_view);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.weituo_font_size_smallest_ex1));
    }

    public void setContentClickListener(View.OnClickListener clickListener) {
        if (leftLayout != null) {
            leftLayout.setOnClickListener(clickListener);
        }
    }

    public void setSplitLine(int splitType) {
        // Any value other than the four constants leaves both dividers as they were.
        switch (splitType) {
            case SPLIT_NO:
                rightDividerView.setVisibility(GONE);
                leftDividerView.setVisibility(GONE);
                break;
            case SPLIT_LEFT:
                leftDividerView.setVisibility(GONE);
                rightDividerView.setVisibility(VISIBLE);
                break;
            case SPLIT_RIGHT:
                leftDividerView.setVisibility(VISIBLE);
                rightDividerView.setVisibility(GONE);
                break;
            case SPLIT_ALL:
                leftDividerView.setVisibility(VISIBLE);
                rightDividerView.setVisibility(VISIBLE);
                break;
        }
    }


    public void setText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTextColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    /**
     * Unlike the inflation code, this uses TextView's default unit of scaled pixels, so a size of
     * 16 means 16sp.
     */
    public void setTextSize(int size) {
        if (titleView != null) {
            titleView.setTextSize(size);
        }
    }

    /**
     * An empty or null tip changes nothing, so a tip shown earlier stays visible. A non-empty tip
     * shows the badge with white text on the given background drawable.
     */
    public void setTipsView(String tips, int backgroundId) {
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(VISIBLE);
            tipsView.setText(tips);
            tipsView.setTextColor(getResources().getColor(com.alrivia.business.R.color.white));
            tipsView.setBackgroundResource(backgroundId);
        }
    }
}
