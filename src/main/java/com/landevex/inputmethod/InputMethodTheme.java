package com.landevex.inputmethod;

/**
 * Keyboard UI contract: accepts the key listener and applies its own style.
 */
public interface InputMethodTheme {

    void setOnHexinKeyListener(SoftKeyboard.HexinKeyListener listener);
    /**
     *  init the inputmethod ui style
     */
    void initTheme();
}
