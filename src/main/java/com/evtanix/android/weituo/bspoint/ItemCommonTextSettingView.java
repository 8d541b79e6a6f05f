/*
 * Settings row that inflates its own layout and sets up a label, a trailing arrow and a divider
 * line from XML attributes. Only the two-argument constructor calls initAttributes; the other
 * constructors leave the row without inflated content.
 */
package com.evtanix.android.weituo.bspoint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import unnamed.StyleableAttrIds;

public class ItemCommonTextSettingView extends SkinRelativeLayout {
    public ItemCommonTextSettingView(Context context) {
        super(context);
    }

    public ItemCommonTextSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ItemCommonTextSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Reads the styleable array by index: 2 is the label text, 0 is the arrow visibility and 1 is
     * the divider visibility.
     */
    public final void initAttributes(Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.item_setting_common_text, this, true);
        TextView textView = (TextView) findViewById(R.id.item_text_setting_text_tv);
        ImageView switchArrow = (ImageView) findViewById(R.id.item_text_setting_switch_arrow_iv);
        View divideLine = findViewById(R.id.item_text_setting_divide_line);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.ItemCommonTextSettingView);
        if(a != null){
            textView.setText(a.getString(2));
            // Both booleans default to false, so the arrow and the divider stay hidden unless the
            // XML turns them on.
            switchArrow.setVisibility(a.getBoolean(0,false)?VISIBLE:GONE);
            divideLine.setVisibility(a.getBoolean(1,false)?VISIBLE:GONE);
            // Recycled only after all three reads, since a recycled TypedArray must not be read
            // again.
            a.recycle();
        }
    }
}
