/*
 * Builds a keyboard row of four keys found by the key_all, key_half, key_one_third and
 * key_one_fourth ids, plus a switch key. Each sends its tagged key code to one shared listener.
 * initViews runs after inflation and wires the four keys; initKeyBoardType must be called on its
 * own to find, tag, label and wire the switch key for a given status. initTheme colors the
 * dividers, key backgrounds and labels, and paints the switch text red while a counter kept in
 * SharedPrefs stays below three. The static reduceShowGuideTimes raises that counter and
 * shouldShowMoneyGuide reads it, both under the same store name and key.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorResourceIds2;
import unnamed.DebugLog;
import unnamed.DrawableRes3;
import unnamed.SharedPrefs;
import unnamed.StringIds2;
import unnamed.ThemeResourceManager;
import unnamed.ViewIdResources;
import unnamed.StringIds;

public class WeituoTransactionKeyboardFrame extends LinearLayout implements InputMethodTheme {

    /**
     * switchToMoneyView stays null until initKeyBoardType runs, which is why initTheme checks it.
     */
    public TextView allView, halfView, oneThirdView, oneFourthView, switchToMoneyView;
    public SoftKeyboard.HexinKeyListener keyListener;

    public WeituoTransactionKeyboardFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeituoTransactionKeyboardFrame(Context context) {
        super(context);
    }

    public void initViews() {
        allView = (TextView) findViewById(ViewIdResources.key_all);
        allView.setTag(new SoftKeys.KeyTag(-60000));
        setOnHexinKeyListener(allView);
        halfView = (TextView) findViewById(ViewIdResources.key_half);
        halfView.setTag(new SoftKeys.KeyTag(-60001));
        setOnHexinKeyListener(halfView);
        oneThirdView = (TextView) findViewById(ViewIdResources.key_one_third);
        oneThirdView.setTag(new SoftKeys.KeyTag(-60002));
        setOnHexinKeyListener(oneThirdView);
        oneFourthView = (TextView) findViewById(ViewIdResources.key_one_fourth);
        oneFourthView.setTag(new SoftKeys.KeyTag(-60003));
        setOnHexinKeyListener(oneFourthView);
    }

    // 引导显示次数加一
    public static void reduceShowGuideTimes() {
        // Reads the stored count with a default of 0 and writes back count plus one: a first call
        // stores 1, and after a third call, which stores 3, shouldShowMoneyGuide returns false.
        String sp_key_trade_is_money_keyboard = "sp_key_trade_is_money_keyboard";
        SharedPrefs.putInt("_sp_selfcode_tip", sp_key_trade_is_money_keyboard, SharedPrefs.getInt("_sp_selfcode_tip", sp_key_trade_is_money_keyboard, 0) + 1);
    }

    /**
     * 是否显示引导
     *
     * @return true 显示引导
     */
    public final boolean shouldShowMoneyGuide() {
        String sp_key_trade_is_money_keyboard = "sp_key_trade_is_money_keyboard";
        // A missing entry reads as 0, so the guide shows for counts 0, 1 and 2 and stops at 3; the
        // count is read fresh on each call.
        int showTimes = SharedPrefs.getInt("_sp_selfcode_tip", sp_key_trade_is_money_keyboard, 0);
        return showTimes < 3;
    }

    /**
     * Looks up the switch key on each call and replaces its tag, text and click handler; status 20
     * or 22 gives code -60006 and the switch_to_number_keyboard text, while any other status gives
     * -60005 and switch_to_money_keyboard. Call it before initTheme, or the switch key is not
     * themed until initTheme runs again.
     */
    public void initKeyBoardType(int status) {
        switchToMoneyView = (TextView) findViewById(ViewIdResources.switch_to_money);
        if (status != 20 && status != 22) {
            switchToMoneyView.setTag(new SoftKeys.KeyTag(-60005));
            switchToMoneyView.setText(getResources().getText(StringIds.switch_to_money_keyboard));
        } else {
            switchToMoneyView.setTag(new SoftKeys.KeyTag(-60006));
            switchToMoneyView.setText(getResources().getText(StringIds.switch_to_number_keyboard));
        }
        // A view holds one click listener, so wiring it again replaces the earlier handler.
        setOnHexinKeyListener(switchToMoneyView);
    }

    /**
     * The frame background and the four dividers share input_key_bg_color, while each key gets the
     * themed key drawable as its background.
     */
    @Override
    public void initTheme() {
        //分割线
        int deriverColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.input_key_bg_color);
        View deriver1 = findViewById(ViewIdResources.key_devider1);
        deriver1.setBackgroundColor(deriverColor);
        View deriver2 = findViewById(ViewIdResources.key_devider2);
        deriver2.setBackgroundColor(deriverColor);
        View deriver3 = findViewById(ViewIdResources.key_devider3);
        deriver3.setBackgroundColor(deriverColor);
        View deriver4 = findViewById(ViewIdResources.key_devider4);
        deriver4.setBackgroundColor(deriverColor);
        int keyBgDrawable = ThemeResourceManager.getThemedDrawable(
                this.getContext(), DrawableRes3.input_key_image_bg);
        int labelColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.input_key_label_color);
        this.setBackgroundColor(deriverColor);
        allView.setBackgroundResource(keyBgDrawable);
        allView.setTextColor(labelColor);
        halfView.setBackgroundResource(keyBgDrawable);
        halfView.setTextColor(labelColor);
        oneThirdView.setBackgroundResource(keyBgDrawable);
        oneThirdView.setTextColor(labelColor);
        oneFourthView.setBackgroundResource(keyBgDrawable);
        oneFourthView.setTextColor(labelColor);
        // The guide count is checked only here, so the red text stays after the counter reaches
        // three until initTheme runs again.
        if (switchToMoneyView != null) {
            switchToMoneyView.setBackgroundResource(keyBgDrawable);
            switchToMoneyView.setTextColor(shouldShowMoneyGuide()
                    ? ThemeResourceManager.getThemedColor(this.getContext(), ColorResourceIds2.red_E93030)
                    : labelColor);
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public void setOnHexinKeyListener(SoftKeyboard.HexinKeyListener listener) {
        keyListener = listener;
    }

    /**
     * A null view or a click that cannot be delivered is logged through DebugLog here, where the
     * other frames stay silent.
     */
    private void setOnHexinKeyListener(View button) {
        if (button == null) {
            DebugLog.error("landevex", "LeftKeyboardFrame", "Button is null when excute setOnHexinKeyListener()...");
            return;
        } else {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    // Dispatch needs both a registered listener and a KeyTag; either missing falls
                    // through to the log.
                    if (keyListener != null && tag instanceof SoftKeys.KeyTag) {
                        SoftKeys.KeyTag keyTag = (SoftKeys.KeyTag) tag;
                        keyListener.onHexinKey(keyTag.keyCode, keyTag.keyValue, keyTag.keyType);
                    } else {
                        DebugLog.error("landevex", "LeftKeyboardFrame", "OnHexinKeyListener not registed ...");
                    }
                }
            });
        }
    }
}
