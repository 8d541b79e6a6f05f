/*
 * Skinned linear layout that shows a message in its child with id tv_empty, which it looks up once
 * inflation finishes.
 */
package com.evtanix.android.weituo.apply.auto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alrivia.business.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

public class EmptyView extends SkinLinearLayout {

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView emptyText;

    public final void initView (){
        emptyText = findViewById(R.id.tv_empty);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * Works only after onFinishInflate, since emptyText stays null until initView runs.
     */
    public void setShowText(String s){
        emptyText.setText(s);
    }

}
