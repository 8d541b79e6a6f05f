/*
 * A NestedScrollView that gives its first child a rubber-band drag when the content is at its top
 * or bottom edge. onScrollChanged keeps the atTop and atBottom flags up to date.
 * dispatchTouchEvent records where the finger went down. On each move it saves the child's resting
 * rectangle once, then lays the child out shifted by a tenth of the finger distance while either
 * flag is set. On lift it animates the child back to that saved rectangle and clears it. Every
 * event still goes on to the normal scroll handling.
 */
package com.ellevik.stockscreener.view.pulltorefresh;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ElasticityNestedScrollView extends NestedScrollView {
    public Rect normal = new Rect();
    public boolean atTop = true;
    public boolean atBottom;
    public View mInnerView;
    public float pullOffset;
    public float downY;

    public ElasticityNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ElasticityNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticityNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if(getChildCount() > 0) {
            mInnerView = getChildAt(0);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(getScrollY() == 0){
            atTop = true;
            atBottom = false;
        }
        else if(getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()){
            atTop = false;
            atBottom = true;
        }
        else {
            atTop = false;
            atBottom = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                pullOffset = 0;
                // An empty rectangle means no move was saved since the last lift, so there is no
                // position to restore.
                if (normal.isEmpty()) break;
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, mInnerView.getTop(), normal.top);
                translateAnimation.setDuration(100);
                mInnerView.startAnimation(translateAnimation);
                //设置回到正常的布局位置
                mInnerView.layout(normal.left, normal.top, normal.right, normal.bottom);

                //将标志位清零
                normal.setEmpty();
                break;
            // pullOffset is positive when the finger moves up. The cast applies before the
            // division, so a downward drag of 205.7 px gives -205, then -20, and the child is laid
            // out 20 px lower.
            case MotionEvent.ACTION_MOVE:
                //移动的距离
                pullOffset = downY - ev.getY();
                if(normal.isEmpty()){
                    //保持正常的布局位置，每当手指松开的时候，就会回到原来的位置
                    normal.set(mInnerView.getLeft(),mInnerView.getTop(),mInnerView.getRight(),mInnerView.getBottom());
                }
                //在到达顶部或底部的时候才进行移动
                if(atTop || atBottom) {
                    //伴随着手指移动，实时地设置它的偏移量
                    mInnerView.layout(normal.left, normal.top - (int) pullOffset / 10,
                            normal.right, normal.bottom - (int) pullOffset / 10);
                }
                break;
        }
        // Passing every event to super keeps ordinary scrolling and flinging working alongside the
        // elastic shift.
        return super.dispatchTouchEvent(ev);

    }


}
