package com.landevex.inputmethod;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import unnamed.DrawableRes3;
import unnamed.StringIds;
import unnamed.ThemeResourceManager;

/**
 * A keyboard loaded from one of the key layouts in res/xml (see XmlResourceIds). It remembers the
 * keyboard type it was built for, which HexinKeyboardView reads to decide on key previews, labels
 * its confirm key (code -101) after the editor's action, and shows the delete key in the current
 * theme's art.
 */
public class CustomKeyboard extends Keyboard {

    /** Code of the confirm key, the one that SoftKeyboard.onKey sends to the key click listener. */
    public static final int KEYCODE_CONFIRM = -101;

    /** The mode id the rows were filtered with; 0 when built without one, as Keyboard does. */
    public final int keyboardType;
    public Key actionKey;
    public Key deleteKey;

    public CustomKeyboard(Context context, int xmlLayoutResId) {
        this(context, xmlLayoutResId, 0);
    }

    public CustomKeyboard(Context context, int xmlLayoutResId, int keyboardType) {
        super(context, xmlLayoutResId, keyboardType);
        this.keyboardType = keyboardType;
        for (Key key : getKeys()) {
            if (key.codes == null || key.codes.length == 0) {
                continue;
            }
            if (key.codes[0] == KEYCODE_CONFIRM && actionKey == null) {
                actionKey = key;
            } else if (key.codes[0] == KEYCODE_DELETE && deleteKey == null) {
                deleteKey = key;
            }
        }
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    /**
     * Labels the confirm key: the editor's own action label when it gives one, "next" for a field
     * whose action is IME_ACTION_NEXT, the OK label otherwise.
     */
    public void setImeOptions(Resources res, EditorInfo editorInfo) {
        if (actionKey == null || editorInfo == null) {
            return;
        }
        CharSequence label;
        if (editorInfo.actionLabel != null && editorInfo.actionLabel.length() > 0) {
            label = editorInfo.actionLabel;
        } else if ((editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_NEXT) {
            label = res.getString(StringIds.keyboard_key_next);
        } else {
            label = res.getString(StringIds.label_ok_key);
        }
        actionKey.label = label;
        actionKey.icon = null;
    }

    /** Shows the delete key with the day or night delete art of the current theme. */
    public void updateTheme(Context context) {
        if (deleteKey == null) {
            return;
        }
        int resId = ThemeResourceManager.getThemedDrawable(context, DrawableRes3.input_new_delate);
        deleteKey.icon = context.getResources().getDrawable(resId);
        deleteKey.label = null;
    }
}
