/*
 * RadioButton that draws its compound drawables at one square size read from styled attributes.
 * The constructor reads the four drawables and passes them through the overridden
 * setCompoundDrawablesWithIntrinsicBounds, which sets each non-null drawable's bounds to iconSize
 * by iconSize.
 */
package com.ellevik.stockscreener.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ellevik.stockscreener.R;

/**
 * 设置RadioButton的图片大小
 */
public class ResizableRadioButton extends AppCompatRadioButton {

    public int iconSize;

    public ResizableRadioButton(Context context) {
        this(context, null);
    }

    public ResizableRadioButton(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ResizableRadioButton(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ResizableRadioButton);
        // The fallback 36 is in pixels, not dp.
        iconSize = typedArray.getDimensionPixelSize(3, 36);
        Drawable topDrawable = typedArray.getDrawable(4);
        Drawable bottomDrawable = typedArray.getDrawable(0);
        Drawable rightDrawable = typedArray.getDrawable(2);
        Drawable leftDrawable = typedArray.getDrawable(1);
        typedArray.recycle();
        // Arguments follow this class's own order, not the platform's left, top, right, bottom.
        this.setCompoundDrawablesWithIntrinsicBounds(topDrawable, bottomDrawable, leftDrawable, rightDrawable);
    }

    // 参数顺序为：上、下、左、右
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable top, Drawable bottom, Drawable left, Drawable right) {
        // Bounds are forced square, so a non-square drawable is stretched to iconSize on both
        // sides; null drawables are skipped.
        if (left != null){
            left.setBounds(0, 0, iconSize, iconSize);
        }
        if (right != null) {
            right.setBounds(0, 0, iconSize, iconSize);
        }
        if (top != null){
            top.setBounds(0, 0, iconSize, iconSize);
        }
        if (bottom != null){
            bottom.setBounds(0, 0, iconSize, iconSize);
        }
        // Maps back to the platform order; setCompoundDrawables uses the bounds set above instead
        // of intrinsic sizes.
        this.setCompoundDrawables(left, top, right, bottom);
    }
}
