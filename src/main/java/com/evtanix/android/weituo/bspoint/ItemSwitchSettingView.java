/*
 * Settings row with a label, a switch and an optional info area, set up from XML attributes and
 * exposing the switch state. The two- and three-argument constructors inflate the layout and bind
 * switchButton. The one-argument constructor does neither, so after it the accessors below meet a
 * null switchButton.
 */
package com.evtanix.android.weituo.bspoint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evtanix.android.view.HXSwitchButtonNew;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import unnamed.StyleableAttrIds;

public class ItemSwitchSettingView extends SkinRelativeLayout {

    public HXSwitchButtonNew switchButton;

    public ItemSwitchSettingView(Context context) {
        super(context);
    }

    public ItemSwitchSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ItemSwitchSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.item_setting_switch, this, true);
        TextView textView = (TextView) findViewById(R.id.item_switch_setting_text_tv);
        switchButton = (HXSwitchButtonNew) findViewById(R.id.item_switch_setting_switch_btn);
        View view = findViewById(R.id.item_switch_setting_gap_info_llayout);
        View switchIcon = findViewById(R.id.item_switch_setting_gap_info_iv);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.ItemSwitchSettingView);
        if(a != null){

            // Attribute 4 sets the initial switch state, false by default.
            boolean isCheck = a.getBoolean(4, false);
            switchButton.setChecked(isCheck);

            textView.setText(a.getString(2));

            // Attribute 0 is passed straight to setVisibility, so the XML value must be a View
            // visibility constant such as 0 (VISIBLE) or 8 (GONE); without it the info area is
            // GONE.
            view.setVisibility(a.getInt(0,View.GONE));

            // Attribute 1 shows the info icon only when true.
            switchIcon.setVisibility(a.getBoolean(1,false)?VISIBLE: View.GONE);

            a.recycle();


        }
    }

    public HXSwitchButtonNew getmSwitchButton() {
        return switchButton;
    }

    /**
     * Reads the live switch state, not the initial XML value.
     */
    public boolean isCheck(){
        return switchButton.isChecked();
    }

    public void setCheckChangeListener(HXSwitchButtonNew.OnSwitchChangedListener listener){
        switchButton.setOnChangedListener(listener);
    }

    public void setChecked(boolean check) {
        switchButton.setChecked(check);
    }
}
