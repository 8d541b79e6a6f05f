/*
 * Base class for dialog fragments whose subclasses supply the style, layout, cancel behaviour and
 * view setup. onCreate applies the style before any view exists, and onCreateView reads
 * cancelability, inflates the layout and hands the new view to initView.
 */
package com.evtanix.android.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * BaseDialog 基类
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * 获取弹窗样式id
     */
    public abstract int getStyleId();

    /**
     * 获取弹窗布局
     */
    public abstract int getLayoutId();

    /**
     * 弹窗是否可取消
     */
    public abstract boolean isTouchCancelable();

    /**
     * 初始化view
     */
    public abstract void initView(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area, and the subclass style id controls the
        // rest of the look.
        setStyle(DialogFragment.STYLE_NO_TITLE, getStyleId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(isTouchCancelable());
        // Passing false for attachToRoot lets the fragment attach the inflated view itself, while
        // container still supplies layout params.
        View inflate = inflater.inflate(getLayoutId(), container, false);
        initView(inflate);
        return inflate;
    }

}
