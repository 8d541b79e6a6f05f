/*
 * A vertically flipping ticker built on NewViewFlipper that shows one text line at a time.
 * initAttributes reads the XML attributes that set the flip interval, animation duration, line
 * mode, gravity and text size. Callers then pass a list through setWithList, which rebuilds one
 * TextView child per entry, and call startNowFlipping, which flips only when there are at least
 * two entries. Each child is tagged with its list index, so getPosition can report the shown entry
 * and clicks report that index to an OnItemClickListener.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StyleableAttrIds;

/**
 * 基于NewViewFlipper的垂直滚动文本
 * 
 */
public class VerticalScrollTextView extends NewViewFlipper {
    /**
     * Kept because createItemView and setupAnimations build views and load animations with it.
     */
    public Context context;

    public final static int INTERVAL = 3000;// 默认切换时间

    public final static int ANIMDURATION = 500;// 动画时间

    /**
     * True only when the duration attribute was given; otherwise the animation resources keep
     * their own durations.
     */
    public boolean flipperAnimDurationSet = false;// 切换动画是否被设置

    public int flipInterval = INTERVAL;// 切换时间

    public int animDuration = ANIMDURATION;// 动画时间

    /**
     * Stays 0 unless the size attribute or setTextSize supplies a value.
     */
    public int textSizePx;// 字体大小(px)

    public List<? extends CharSequence> notices;// 展示信息的集合

    public int textColor = Color.WHITE;// 字体颜色

    public boolean singleLine = false;// 是否单行

    public OnItemClickListener itemClickListener;// 点击事件

    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;// 对齐方式

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * 根据序列创建TextView
     * 
     * @param x 文本
     * @param index 位置
     * @return
     */
    public TextView createItemView(CharSequence x, final int index) {
        final TextView itemView = new TextView(context);

        itemView.setGravity(gravity);
        itemView.setText(x);
        itemView.setTextColor(textColor);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);// 文字大小设置
        itemView.setSingleLine(this.singleLine);

        // getPosition reads this Integer tag back to report which entry is showing.
        itemView.setTag(index);// 打标，利于识别被点击
        itemView.setSingleLine();
        itemView.setEllipsize(TextUtils.TruncateAt.END);

        return itemView;
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStype) {
        this.context = context;

        if (null == notices) {
            notices = new ArrayList<CharSequence>();
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrIds.VerticalScrollTextViewStyle,
                defStype, 0);
        // Attributes are read by their position in StyleableAttrIds.VerticalScrollTextViewStyle: 2
        // is the interval, 0 the duration, 3 the single-line flag, 5 the text size and 1 the
        // gravity.
        flipInterval = a.getInteger(2, INTERVAL);
        flipperAnimDurationSet = a.hasValue(0);
        singleLine = a.getBoolean(3, false);
        animDuration = a.getInteger(0, ANIMDURATION);// 动画时间
        // Overwritten only when the attribute is present, so a missing size keeps the current
        // value.
        if (a.hasValue(5)) {// 字体大小
            textSizePx = (int) a.getDimension(5, textSizePx);// 文字大小
        }

        // 文字对齐方式设置
        int gravityType = a.getInt(1, 0);
        switch (gravityType) {
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
        }

        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // used again.
        a.recycle();

        // The interval goes to the flipper here, so a later attribute change needs another
        // setFlipInterval call.
        setFlipInterval(flipInterval);
    }

    /**
     * 创建切换动画
     */
    public void setupAnimations() {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.fenshi_dstx_verticalscrolltextview_in);// 入
        // The durations are overridden only when the attribute was set, leaving the resources' own
        // timing otherwise.
        if (flipperAnimDurationSet) {
            anim.setDuration(animDuration);
        }
        setInAnimation(anim);
        anim = AnimationUtils.loadAnimation(context, R.anim.fenshi_dstx_verticalscrolltextview_out);// 出
        if (flipperAnimDurationSet) {
            anim.setDuration(animDuration);
        }

        setOutAnimation(anim);
    }

    /**
     * 获取信息序列
     */
    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    /**
     * 获取当前位置
     * 
     * @return
     */
    public int getPosition() {
        int position = 0;
        // Returns 0 when there is no current child or it has no tag. The cast relies on
        // createItemView having set an Integer tag.
        if (this.getCurrentView() != null && this.getCurrentView().getTag() != null) {
            position = (Integer) this.getCurrentView().getTag();
        }
        return position;
    }

    /**
     * 设置信息序列
     */
    public void setNotices(List<? extends CharSequence> x) {
        // Only stores the reference; the children stay as they are until setView rebuilds them.
        this.notices = x;
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener x) {
        this.itemClickListener = x;
    }

    /**
     * 设置添加文本颜色
     */
    public void setTextColor(int x) {
        // The new color is stored for items built later and also applied to existing TextView
        // children.
        textColor = x;
        if (notices != null) {
            for (int i = 0; i < notices.size(); i++) {
                View v = this.getChildAt(i);
                if (v instanceof TextView) {
                    ((TextView) v).setTextColor(textColor);
                }
            }
        }
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(int x) {
        // Affects only items created afterwards, so setView must run again for shown items to
        // change.
        textSizePx = x;
    }

    /**
     * 根据信息序列创建条目并设置切换动画
     */
    public void setView() {
        // The items of an earlier list are removed first. A null or empty list then adds nothing
        // and leaves the animations untouched.
        removeAllViews();
        if (notices == null || notices.size() == 0) {
            return;
        }

        setupAnimations();
        for (int i = 0; i < notices.size(); i++) {
            final TextView itemView = createItemView(notices.get(i), i);
            // The index is captured per item, so each click reports its own list position along
            // with its TextView.
            final int index = i;
            itemView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(index, itemView);
                    }
                }
            });
            addView(itemView);
        }
    }

    /**
     * 设置滚动条
     * 
     * @param x
     */
    public void setWithList(List<? extends CharSequence> x) {
        setNotices(x);
        setView();
    }

    /**
     * 根据集合元素个数决定开始还是停止
     */
    public void startNowFlipping() {
        if (notices == null) {
            return;
        }

        // With zero or one entry any running flip is stopped; a null list leaves the current
        // flipping state unchanged.
        if (notices.size() > 1) {
            startFlipping();
        }
        else {
            stopFlipping();
        }
    }

    /**
     * Receives the entry's list index and the TextView that was clicked.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position, View v);
    }
}
