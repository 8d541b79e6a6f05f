/*
 * A segmented bar of TextView children in which one item at a time is selected. onClick reads the
 * child's Integer tag as its index and notifies OnBarItemClickListener with the old and new index.
 * It then stores the new selectedIndex and calls setThemeBackground, which rebuilds every child's
 * rounded background and text colour. The first child gets leftCornerRadii, the last gets
 * rightCornerRadii and the middle ones get square corners, so setCorner must run before any
 * restyle. Children at or beyond unClickIndex are greyed and made unclickable, and every setter
 * only stores its value.
 */
package com.evtanix.android.view.forecast.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.fenshitab.component.cfg.CompatibleRoundedColorDrawable;

/**
 * 圆角ButtonBar 插件
 */
public class RoundCornerNavigationBar extends LinearLayout implements
        View.OnClickListener {
    public String[] contentStrings; // 文本
    public float[] leftCornerRadii; // 左上，右上，右下，左下的Y,X
    public int selectedBgColor; // 选中后的背景颜色
    public int normalBgColor; // 未选中的背景颜色
    public int textColor; // 文本颜色
    public int selectedTextColor; // 选中的文本颜色
    public float[] rightCornerRadii; // 左上，右上，右下，左下的X,Y
    /**
     * Border colour passed with strokeWidth to every child's background, selected or not.
     */
    public int borderColor;
    public int unClickTextColor; // 不可点击的文本颜色
    public int idTextUnClick;
    public OnBarItemClickListener onBarItemClick;

    public int selectedIndex = 0; // 默认选中第一个
    public boolean textBold = false;

    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;
    public int quaternaryColor;
    public int quinaryColor;
    public int senaryColor;
    public int textPaddingLeft;
    public int textPaddingRight;

    /**
     * Sentinel for unClickIndex meaning no child is disabled; updateUnClickState tests for it
     * before comparing indexes.
     */
    public static final int INVALID_INDEX = -1;
    /**
     * Eight zero radii shared by every middle child, giving those square corners; this one static
     * array is handed to each of their drawables.
     */
    public static final float[] zeroRadii = new float[8];

    /**
     * Default border width of 1 passed to setBorder for each child.
     */
    public int strokeWidth = 1;
    public int unClickIndex = INVALID_INDEX;
    public int textSize;

    public RoundCornerNavigationBar(Context context) {
        super(context);
    }

    /**
     * Restyles every child for the given selected index, building a fresh drawable each time; a
     * single child counts as the first one and so takes leftCornerRadii.
     */
    private void setThemeBackground(int longTouchIndex) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child must be a TextView; any other child type makes this cast throw
            // ClassCastException.
            TextView view = (TextView) getChildAt(i);
            // Bold is cleared on every child first, so only the selected one can end up bold.
            setFakeBold(view, false);
            if (i == 0 || i == childCount - 1) {
                CompatibleRoundedColorDrawable background = new CompatibleRoundedColorDrawable(
                        (i == longTouchIndex) ? selectedBgColor : normalBgColor);
                background.setBorder(borderColor, strokeWidth);
                background.setRadii(i == 0 ? leftCornerRadii : rightCornerRadii);
                view.setBackground(background);
            } else {
                CompatibleRoundedColorDrawable background = new CompatibleRoundedColorDrawable(
                        (i == longTouchIndex) ? selectedBgColor : normalBgColor);
                background.setBorder(borderColor, strokeWidth);
                background.setRadii(zeroRadii);
                view.setBackground(background);
            }
            // The base text colour is set first and then overridden for the selected child.
            view.setTextColor(textColor);
            if (i == longTouchIndex) {
                // 将选中景色置上
                view.setTextColor(selectedTextColor);
                if (textBold) {
                    setFakeBold(view, true);
                }
            }
            // Runs after this child's colour is set, so any child at or past unClickIndex ends
            // with unClickTextColor and is unclickable, even the selected one.
            updateUnClickState();
        }
    }

    public final void setFakeBold(TextView view, boolean fakeBoldText) {
        if (view != null) {
            view.getPaint().setFakeBoldText(fakeBoldText);
        }
    }

    /**
     * Re-enables every child, then greys and disables each one whose index is at or past
     * unClickIndex; unClickIndex 2 on four children leaves 0 and 1 clickable and 2 and 3 not.
     */
    public final void updateUnClickState() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setClickable(true);
            if (unClickIndex != INVALID_INDEX && i >= unClickIndex) {
                textView.setTextColor(unClickTextColor);
                textView.setClickable(false);
            }
        }
    }

    public RoundCornerNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerNavigationBar(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }


    public OnBarItemClickListener getOnBarItemClick() {
        return onBarItemClick;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer index; a missing tag makes the unboxing throw
        // NullPointerException.
        int index = (Integer) v.getTag();
        // Clicking the item that is already selected does nothing and does not notify the
        // listener.
        if (index == selectedIndex) {
            return;
        }
        int envIndex = selectedIndex; // 保留前一个状态

        // The listener runs before selectedIndex and the backgrounds change, so during the
        // callback the bar still shows the old selection.
        if (onBarItemClick != null) {
            onBarItemClick.onItemClick(v, envIndex, index);
        }

        selectedIndex = index;

        setThemeBackground(index);

    }

    /**
     * 重置点击状态
     */
    public void resetUnClickStatus(int index) {

        // A negative index returns without change, so INVALID_INDEX cannot be restored here;
        // setUnClick stores any value.
        if (index < 0) {
            return;
        }
        setUnClick(index);
        if (getChildCount() > 0) {
            setThemeBackground(selectedIndex);
        }
    }



    public void setColors(int primaryColor, int secondaryColor, int tertiaryColor, int quaternaryColor, int quinaryColor, int senaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.quaternaryColor = quaternaryColor;
        this.quinaryColor = quinaryColor;
        this.senaryColor = senaryColor;
    }

    public void setContentString(String[] string) {
        contentStrings = string;
    }

    /**
     * Builds one x,y pair per corner in the order of the field comments; setCorner(8) gives left
     * {8,8,0,0,0,0,8,8} and right {0,0,8,8,8,8,0,0}, rounding only the outer corners of the bar.
     */
    public void setCorner(int cornerRadii) {
        this.leftCornerRadii = new float[]{cornerRadii, cornerRadii,
                0, 0, 0, 0, cornerRadii, cornerRadii};
        this.rightCornerRadii = new float[]{0, 0, cornerRadii,
                cornerRadii, cornerRadii, cornerRadii, 0, 0};
    }

    /**
     * Only stores the index; nothing is restyled until onClick or resetUnClickStatus runs
     * setThemeBackground.
     */
    public void setDefaultIndex(int index) {
        this.selectedIndex = index;
    }


    public void setIdTextUnClick(int idTextUnClick) {
        this.idTextUnClick = idTextUnClick;
    }

    public void setOnBarItemClisk(OnBarItemClickListener onBarItemClisk1) {
        this.onBarItemClick = onBarItemClisk1;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTextArea(int left, int right) {
        this.textPaddingLeft = left;
        this.textPaddingRight = right;
    }

    public void setTextBold(boolean textBold1) {
        this.textBold = textBold1;
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }

    /**
     * Stores the first disabled index without restyling; resetUnClickStatus stores it and applies
     * it at once.
     */
    public void setUnClick(int index) {
        this.unClickIndex = index;
    }

    /**
     * Receives the previous and the new selected index on each change of selection.
     */
    public interface OnBarItemClickListener {
        void onItemClick(View v, int oldIndex, int newIndex);
    }


}
