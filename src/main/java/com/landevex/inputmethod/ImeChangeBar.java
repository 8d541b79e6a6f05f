/*
 * Drives a switch bar with three tap areas. One toggles the custom keyboard between types 14 and
 * 15, or returns to it from the system keyboard (type 16). One moves to the system keyboard, and
 * one closes whichever keyboard is showing. Each tap goes through the SoftKeyboardController set
 * by setSoftKeyboard and records an event with AppContext.recordEvent. refreshState runs on every
 * attach: it works out the active keyboard from the controller, or from saved preferences when
 * there is none, and updateTextStyles highlights the matching labels using views bound in
 * onFinishInflate.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppContext;
import unnamed.ColorResourceIds;
import unnamed.DebugLog;
import unnamed.DimenRes;
import unnamed.DrawableRes;
import unnamed.SharedPrefs;
import unnamed.SoftInputHelper;
import unnamed.ThemeResourceManager;
import unnamed.ViewIdResources;

public class ImeChangeBar extends LinearLayout implements View.OnClickListener {

    public TextView textNumber;
    public TextView textLetter;
    public TextView textDivider;
    public TextView textChinese;
    public ImageView imageClose;
    /**
     * Used to hide the system input when leaving or closing the system keyboard; set through
     * setEditText before those taps.
     */
    public EditText editText;
    /**
     * Null until setSoftKeyboard is called; onClick ignores every tap while it is null.
     */
    public SoftKeyboardController softKeyboard;

    /**
     * Style modes for updateTextStyles: number label active, letter label active, or Chinese label
     * active with checkIndex choosing which of the other two is enlarged.
     */
    public static final int INPUT_THS_NUM = 0;
    public static final int INPUT_THS_LETTER = 1;
    public static final int INPUT_THIRD_KEYBOARD = 2;

    /**
     * Delay in milliseconds between hiding the system input and showing the custom keyboard.
     */
    public static final int SWITCH_SOFTBOARD_DELAY_TIME = 200;

    public ImeChangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeChangeBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The active group gets the unthemed highlight colour and the others the themed label colour.
     * textChinese keeps its size in every mode, and an unknown type changes nothing.
     */
    public final void updateTextStyles(int type, int checkIndex) {
        int sizeNormal = getResources().getDimensionPixelSize(DimenRes.input_imebar_default_font);
        int sizeChecked = getResources().getDimensionPixelSize(DimenRes.input_imebar_checked_font);

        switch (type) {
            case INPUT_THS_NUM:
                textNumber.setTextColor(getResources().getColor(ColorResourceIds.input_hit_key_mode));
                textLetter.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color));
                textChinese.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color));
                textNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeChecked);
                textLetter.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeNormal);
                break;
            case INPUT_THS_LETTER:
                textNumber.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color));
                textLetter.setTextColor(getResources().getColor(ColorResourceIds.input_hit_key_mode));
                textChinese.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color));
                textNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeNormal);
                textLetter.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeChecked);

                break;
            case INPUT_THIRD_KEYBOARD:
                textNumber.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color));
                textLetter.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color));
                textChinese.setTextColor(getResources().getColor(ColorResourceIds.input_hit_key_mode));
                // checkIndex 0 enlarges the number label; any other value enlarges the letter
                // label.
                if (checkIndex == 0) {
                    textNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeChecked);
                    textLetter.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeNormal);
                } else {
                    textNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeNormal);
                    textLetter.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeChecked);
                }

                break;
        }
    }

    public final void onThsClick() {

        String checkButton = null;

        // Types 14 and 15 toggle into each other. From 16 the system input is hidden and the
        // custom keyboard appears after the delay, and the event name follows the custom type that
        // will show. Any other type switches nothing and leaves checkButton null.
        if (softKeyboard.getKeyboardType() == 14) {
            softKeyboard.switchKeyboard(15);
            checkButton = "jianpan.abc";
        } else if (softKeyboard.getKeyboardType() == 15) {
            softKeyboard.switchKeyboard(14);
            checkButton = "jianpan.123";
        } else if (softKeyboard.getKeyboardType() == 16) {

            SoftInputHelper.showOrHideInput(editText, false);

            // The custom keyboard is shown only after the delay, not in the same pass as the hide
            // request.
            postDelayed(new Runnable() {

                @Override
                public void run() {
                    softKeyboard.showCustomKeyboard();
                }
            }, SWITCH_SOFTBOARD_DELAY_TIME);

            if (softKeyboard.getCustomKeyboardType() == 15) {
                checkButton = "jianpan.abc";
            } else if (softKeyboard.getCustomKeyboardType() == 14) {
                checkButton = "jianpan.123";
            }

        }

        AppContext.recordEvent(checkButton);
    }

    public final void onChineseClick() {
        // When the system keyboard is already active, only the event is recorded.
        if (softKeyboard.getKeyboardType() != 16) {
            softKeyboard.hideKeyboard();
            softKeyboard.showSystemKeyboard();
        }

        AppContext.recordEvent("jianpan.chinese");
    }

    public final void onCloseClick() {
        // Closes the custom keyboard through the controller, or hides the system input for
        // editText when type 16 is active.
        if (softKeyboard.getKeyboardType() != 16) {
            softKeyboard.hideKeyboard();
        } else {
            SoftInputHelper.showOrHideInput(editText, false);
        }
        AppContext.recordEvent("jianpan.close");
    }

    public final void bindViews() {
        // The layout must contain these ids. Listeners go on the enclosing layouts, so a tap
        // anywhere in an area counts.
        this.textNumber = (TextView) findViewById(ViewIdResources.text_number);
        this.textLetter = (TextView) findViewById(ViewIdResources.text_letter);
        this.textDivider = (TextView) findViewById(ViewIdResources.text_devider);
        this.textChinese = (TextView) findViewById(ViewIdResources.text_chinese);
        this.imageClose = (ImageView) findViewById(ViewIdResources.image_close);

        LinearLayout layoutThs = (LinearLayout) findViewById(ViewIdResources.input_ths);
        LinearLayout layoutChinese = (LinearLayout) findViewById(ViewIdResources.input_chinese);
        LinearLayout layoutClose = (LinearLayout) findViewById(ViewIdResources.input_close);
        layoutThs.setOnClickListener(this);
        layoutChinese.setOnClickListener(this);
        layoutClose.setOnClickListener(this);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    public final void refreshState() {

        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_bg_up));
        this.textDivider.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color));

        setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), DrawableRes.key_imebar_border));
        // Saved preferences give the last type (default 14) and whether the system keyboard was in
        // use, for when no controller is set yet; a live controller overrides both.
        int keyboardType = SharedPrefs.getInt("_sp_selfcode_tip", "sp_key_search_soft__key_board_type", 14);
        boolean isSystemKeyboard = SharedPrefs.getBoolean("_sp_selfcode_tip", "sp_key_search_is_system_keyboard", false);
        if (softKeyboard != null) {
            int keyboardTypeNow = softKeyboard.getKeyboardType();
            if (keyboardTypeNow == 16) {
                isSystemKeyboard = true;
            } else {
                keyboardType = keyboardTypeNow;
                isSystemKeyboard = false;
            }
        }
        int type = 0;
        int checkIndex = 1;
        // Example: saved type 15 with the controller on 16 gives INPUT_THIRD_KEYBOARD with
        // checkIndex 1, which highlights the Chinese label and enlarges the letter label. A
        // controller on 14 gives INPUT_THS_NUM with index 0.
        if (isSystemKeyboard) {

            if (keyboardType == 15) {
                checkIndex = 1;
            } else {
                checkIndex = 0;
            }

            type = INPUT_THIRD_KEYBOARD;

        } else {
            if (keyboardType == 15) {
                type = 1;
                checkIndex = 1;
            } else {
                type = 0;
                checkIndex = 0;
            }
        }

        updateTextStyles(type, checkIndex);

        // Night mode 0 uses the day arrow icon; any other value uses the night one.
        if (ThemeResourceManager.getNightMode() == 0) {
            imageClose.setImageResource(DrawableRes.account_icon_arrowdown_new);
        } else {
            imageClose.setImageResource(DrawableRes.account_icon_arrowdown_new_night);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState();
    }

    @Override
    public void onClick(View v) {
        // Taps made before setSoftKeyboard are logged as errors and dropped.
        if (softKeyboard == null) {
            DebugLog.error("landevex", "HexinSoftkeyBoard", "ImeBar mSoftKeyboard is null !");
            return;
        }

        int id = v.getId();

        // Dispatches by the id of the enclosing area that was tapped.
        if (id == ViewIdResources.input_ths) {
            onThsClick();
        } else if (id == ViewIdResources.input_chinese) {
            onChineseClick();
        } else if (id == ViewIdResources.input_close) {
            onCloseClick();
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setSoftKeyboard(SoftKeyboardController softKeyboard) {
        this.softKeyboard = softKeyboard;
    }
}
