package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ellevik.stockscreener.R;

import unnamed.SharedPrefs;

/**
 * The body of the font setting dialog (layout page_font_setting): small, medium and large news
 * font, stored as 0, 1 and 2 under "_sp_font_size"/"news_font_size", where CommonBrowserLayout
 * reads it (1 when nothing is stored).
 */
public class FontSettingLayout extends LinearLayout {

    private static final String SP_NAME = "_sp_font_size";
    private static final String SP_KEY = "news_font_size";
    private static final int[] LABELS = {R.string.tg_font_text_small_str,
            R.string.tg_font_text_normal_str, R.string.tg_font_text_big_str};

    private RadioGroup sizeGroup;

    public FontSettingLayout(Context context) {
        super(context);
    }

    public FontSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOrientation(VERTICAL);
        sizeGroup = new RadioGroup(getContext());
        sizeGroup.setOrientation(RadioGroup.VERTICAL);
        int size = SharedPrefs.getIntValue(getContext(), SP_NAME, SP_KEY, 1);
        for (int i = 0; i < LABELS.length; i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(generateViewId());
            button.setText(LABELS[i]);
            button.setTag(i);
            sizeGroup.addView(button);
            if (i == size) {
                sizeGroup.check(button.getId());
            }
        }
        addView(sizeGroup);
    }

    /** Stores the checked size; nothing is stored while no size is checked. */
    public void saveFontData() {
        if (sizeGroup == null) {
            return;
        }
        RadioButton checked = sizeGroup.findViewById(sizeGroup.getCheckedRadioButtonId());
        if (checked != null) {
            SharedPrefs.putInt(getContext(), SP_NAME, SP_KEY, (Integer) checked.getTag());
        }
    }
}
