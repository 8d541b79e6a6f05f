/*
 * LinearLayout root for a two-button dialog that keeps its scrollable content from making the
 * dialog too tall. After inflation it finds the content ScrollView. After each measure pass it
 * compares its own height against the current activity's screen height and, if needed, gives the
 * ScrollView a fixed height.
 */
package com.landevex.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.AppContext;
import unnamed.ViewIdResources;

public class HXTwoBtnDialog extends LinearLayout {

    public ScrollView contentScrollView;

    public HXTwoBtnDialog(Context context) {
        super(context);
    }

    public HXTwoBtnDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 子布局加载完成之后调用
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Stays null if the layout has no view with this id; onMeasure then skips the height
        // limit.
        contentScrollView = (ScrollView) findViewById(ViewIdResources.content_scroll);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //判断整体View的高度是否超过了屏幕的80%，超过了，则要改变contentScrollView的高度
        if (AppContext.getActivity() != null){
            DisplayMetrics displayMetrics = new DisplayMetrics();
            AppContext.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            double screenHeight = displayMetrics.heightPixels;
            // With a 2000-pixel screen, a measured height of 1600 or more fixes the scroll area at
            // 1400 pixels. The new params make the view request another layout, so the smaller
            // size shows on the following pass.
            if (contentScrollView != null && 0.80 * screenHeight <= getMeasuredHeight()){
                LinearLayout.LayoutParams params = (LayoutParams) contentScrollView.getLayoutParams();
                params.height = (int)(0.7 * screenHeight);
                contentScrollView.setLayoutParams(params);
            }
        }
    }
}
