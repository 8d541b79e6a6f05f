/*
 * A skinned text view that copies its text to the clipboard on long press, shows a toast, and
 * tints its background while pressed.
 */
package com.renratia.views;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landevex.skinwidget.base.SkinTextView;

import unnamed.HexinToast;
import unnamed.ColorResourceIds;

public class CBASTextView extends SkinTextView implements View.OnLongClickListener {
    /**
     * Only the one-argument constructor sets this and registers the long-click listener, so views
     * built by the other constructors have neither.
     */
    public Context context;

    @Override
    public boolean onLongClick(View view) {
        ((ClipboardManager) this.context.getSystemService("clipboard")).setText(getText());
        HexinToast.makeToast(this.context, "内容已复制", 0).show();
        // Returns false, so the long click is not reported as consumed.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            setBackgroundColor(getContext().getResources().getColor(ColorResourceIds.cbasview_info_item_pressed_bg));
        } else {
            // Any event other than a down, MOVE included, clears the background to transparent.
            setBackgroundColor(0);
        }
        return super.onTouchEvent(motionEvent);
    }

    public CBASTextView(Context context2, AttributeSet attributeSet, int i) {
        super(context2, attributeSet, i);
    }

    public CBASTextView(Context context2) {
        super(context2);
        this.context = context2;
        setOnLongClickListener(this);
        // setTextSize(float) uses sp units, so the default size is 10sp.
        setTextSize(10.0f);
    }

    public CBASTextView(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
    }
}
