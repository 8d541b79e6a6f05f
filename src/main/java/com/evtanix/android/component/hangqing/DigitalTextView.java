/*
 * Text view that draws in a digital font loaded from the app's assets, applied by every
 * constructor. The first view to load the Typeface stores it on the application singleton, so
 * later views reuse it instead of reading the asset again. If loading fails, an error is logged
 * and the view keeps its current typeface.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.evtanix.plat.android.HexinApplication;
import com.landevex.skinwidget.base.SkinTextView;

import unnamed.LogUtil2;

/**
 * digital textview
 * 1.load and cache the digital font
 * 2.set view font
 */
public class DigitalTextView extends SkinTextView {
    public static final String FONT = "fonts/digital.otf";
    public DigitalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    public final void applyFont(Context context) {
        try{
            Typeface font = HexinApplication.getInstance().getTypeface();
            if(font == null){
                font = Typeface.createFromAsset(context.getAssets(), FONT);
                HexinApplication.getInstance().setTypeface(font);
            }
            setTypeface(font);
        } catch(Exception e){
            LogUtil2.error("hqinfo", "FONT_TTF CAN NOIT SUPPORT");
        }
    }


    public DigitalTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public DigitalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    @Override
    public boolean isSelected() {
        // Reports selected whatever value setSelected was given.
        return true;
    }

    public void setSysDefaultFont(){
        // Lets callers swap back to the platform default typeface after a constructor has applied
        // the digital one.
        setTypeface(Typeface.DEFAULT);
    }
}
