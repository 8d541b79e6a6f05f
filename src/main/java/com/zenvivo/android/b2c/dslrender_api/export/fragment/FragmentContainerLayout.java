/*
 * A FrameLayout that reports each attachment to a window through one optional listener, called
 * after FrameLayout's own attach handling has run. Setting a listener replaces any earlier one,
 * and passing null stops the callbacks; the three constructors only pass their arguments to
 * FrameLayout.
 */
package com.zenvivo.android.b2c.dslrender_api.export.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class FragmentContainerLayout extends FrameLayout {

    public interface OnAttachedListener {
        void onAttachedToWindow();
    }

    @Nullable
    private OnAttachedListener onAttachedListener;

    public FragmentContainerLayout(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null when no listener is set, in which case attachment passes silently.
        if (onAttachedListener != null) {
            onAttachedListener.onAttachedToWindow();
        }
    }

    public void setOnAttachedListener(@Nullable OnAttachedListener onAttachedListener) {
        this.onAttachedListener = onAttachedListener;
    }

    public FragmentContainerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentContainerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
