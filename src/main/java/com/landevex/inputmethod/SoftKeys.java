package com.landevex.inputmethod;

/**
 * Keys of the keyboard frames.
 */
public final class SoftKeys {

    private SoftKeys() {
    }

    /**
     * Tag of a frame's key view: the code that the key sends to SoftKeyboard.HexinKeyListener,
     * with the key's label and the text it enters (null for a function key).
     */
    public static class KeyTag {
        public final int keyCode;
        public final String keyValue;
        public final String keyType;

        public KeyTag(int keyCode) {
            this(keyCode, null, null);
        }

        public KeyTag(int keyCode, String keyValue, String keyType) {
            this.keyCode = keyCode;
            this.keyValue = keyValue;
            this.keyType = keyType;
        }
    }
}
