/*
 * Title bar wrapper that turns a click into a jump through its child NaviTitleGroup, but only when
 * the press began away from its left and right edges. onTouchEvent records where the touch went
 * down, and onClick, which runs later in the same gesture, reads that flag.
 */
package com.evtanix.android.component.fenshinavi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;

import unnamed.LogUtil2;

public class NaviTitleContainer extends LinearLayout implements View.OnClickListener {

    public boolean inArea;
    public NaviTitleGroup titleGroup;

    public NaviTitleContainer(Context context) {
        super(context);
    }

    public NaviTitleContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviTitleContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleGroup = findViewById(R.id.navi_title);

        // Being clickable lets super.onTouchEvent consume the gesture and call onClick.
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Strict bounds 24 px in from each side: with width 300, a press at x = 100 counts,
            // while x = 10 or x = 290 does not. Only ACTION_DOWN updates the flag.
            inArea = event.getX() > 24 && event.getX() < (getWidth() - 24);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        LogUtil2.info("StockNameIcon", "Navi Click inArea:" + inArea);
        if (inArea && titleGroup != null) {
            titleGroup.handleClickEvent();
        }
    }

}
