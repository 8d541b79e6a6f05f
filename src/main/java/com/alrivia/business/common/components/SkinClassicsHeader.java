/*
 * Restyles the pull-to-refresh ClassicsHeader with skin colors. After the parent constructor runs,
 * init paints the background and title text. It gives the arrow and progress views either the
 * drawables set in XML or built-in ones tinted with the same color.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.alrivia.business.common.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.ArrowIconDrawable;
import unnamed.ClassicsHeaderStyleable;
import unnamed.LoadingSpinnerDrawable;
import unnamed.SkinResourceHelper;

public class SkinClassicsHeader extends ClassicsHeader {

    public SkinClassicsHeader(Context context) {
        super(context);
        init(context, null);
    }

    public SkinClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SkinClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // 设置背景色
        setBackgroundColor(SkinResourceHelper.getSkinColor(getContext(), R.color.hx_color_foreground_layer1));
        // attrs is null for the single-argument constructor; obtainStyledAttributes then reports
        // no values, so both views get the built-in drawables.
        TypedArray ta = context.obtainStyledAttributes(attrs, ClassicsHeaderStyleable.ClassicsHeader);
        // One skin color serves the built-in arrow, the built-in spinner and the title text.
        int primaryColor = SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank2);

        // A drawable set in XML is used as given and is not tinted with primaryColor.
        if (ta.hasValue(ClassicsHeaderStyleable.ClassicsHeader_srlDrawableArrow)){
            mArrowView.setImageDrawable(ta.getDrawable(ClassicsHeaderStyleable.ClassicsHeader_srlDrawableArrow));
        } else {
            mArrowDrawable = new ArrowIconDrawable();
            mArrowDrawable.setColor(primaryColor);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(ClassicsHeaderStyleable.ClassicsHeader_srlDrawableProgress)){
            mProgressView.setImageDrawable(ta.getDrawable(ClassicsHeaderStyleable.ClassicsHeader_srlDrawableProgress));
        } else {
            mProgressDrawable = new LoadingSpinnerDrawable();
            mProgressDrawable.setColor(primaryColor);
            mProgressView.setImageDrawable(mProgressDrawable);
        }
        mTitleText.setTextColor(primaryColor);
        // Recycled after the last read, as TypedArray requires.
        ta.recycle();

    }
}
