/*
 * Keeps one SoftKeyboard, built lazily by ensureKeyboard and then reused. Focus and clicks of the
 * registered fields are routed into showFor, which picks either the system input or the custom
 * keyboard in the field's mode. Field-less use goes through show, where a KeyInterceptor diverts
 * keys to keyListener; showFor clears that interceptor again. keyboardType tracks what is showing,
 * while customKeyboardType remembers the last custom mode so that showCustomKeyboard can come back
 * from the system input. After release, showFor and show return at once and nothing sets released
 * back to false.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyInterceptor;

/**
 * Drives one SoftKeyboard for a page's input fields. Each registered field (an AuxModeListener:
 * the field and its keyboard mode) gets the custom keyboard in its mode when it takes focus, with
 * the system input kept away; mode 16 is the system input itself. A keyboard can also be shown
 * with no field (web pages), its keys then go to the SoftKeyboardListener. The listeners and style
 * providers set here are handed to the keyboard whenever it is built.
 */
public class SoftKeyboardController {

    /** Keyboard types: 14 digits, 15 letters, 16 the system input. */
    public static final int TYPE_DIGIT = 14;
    public static final int TYPE_LETTER = 15;
    public static final int TYPE_SYSTEM = 16;

    private final Context context;
    private SoftKeyboard softKeyboard;
    private final List<AuxModeListener> auxModeListeners = new ArrayList<>();
    private AuxModeListener modeListener;
    private ActionListener actionListener;
    private SoftKeyboard.OnViewEventListener viewEventListener;
    private SoftKeyboard.OnModeChangeListener modeChangeListener;
    private ButtonStyleProvider buttonStyleProvider;
    private ImeTextProvider imeTextProvider;
    private SoftKeyboardListener keyListener;
    private EditTextFilter editTextFilter;
    /**
     * Is -1 until something is shown. After that it holds the type last shown or switched to,
     * TYPE_SYSTEM included.
     */
    private int keyboardType = -1;
    /**
     * Starts at TYPE_DIGIT, so showCustomKeyboard has a custom mode to fall back to even when only
     * the system input has been shown.
     */
    private int customKeyboardType = TYPE_DIGIT;
    private boolean released;

    public SoftKeyboardController(Context context) {
        this.context = context;
    }

    public void addAuxModeListener(final AuxModeListener listener) {
        // Registering the same object twice does nothing. A new AuxModeListener for the same field
        // is added again, and its view listeners replace the old ones.
        if (listener == null || auxModeListeners.contains(listener)) {
            return;
        }
        auxModeListeners.add(listener);
        final EditText editText = listener.editText;
        // Focus may pop up the system input only for TYPE_SYSTEM fields; the other fields keep it
        // away from the start.
        editText.setShowSoftInputOnFocus(listener.keyboardType == TYPE_SYSTEM);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides nothing here, while the action listener hears both gains and
                // losses.
                if (hasFocus) {
                    showFor(listener);
                }
                if (actionListener != null) {
                    actionListener.onHexinFocusChange(v, hasFocus);
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a field that already has focus raises no focus change, so this click is
                // what reopens a keyboard that was hidden.
                if (v.hasFocus() && !isShowing()) {
                    showFor(listener);
                }
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Hardware keys are consumed only when an action listener claims them.
                return actionListener != null && actionListener.onHexinKey(v, keyCode, event);
            }
        });
    }

    public void registerInput(AuxModeListener listener) {
        addAuxModeListener(listener);
    }

    /** Shows the keyboard of listener's mode for its field, unless the filter refuses the field. */
    private void showFor(AuxModeListener listener) {
        // When the filter refuses the field, modeListener keeps pointing at the previous field.
        if (released || (editTextFilter != null && !editTextFilter.accept(listener.editText))) {
            return;
        }
        // Recorded before the branch so that showSystemKeyboard and showCustomKeyboard act on this
        // field.
        modeListener = listener;
        int type = listener.keyboardType;
        if (type == TYPE_SYSTEM) {
            // The custom keyboard is hidden first so both inputs never show at once.
            // customKeyboardType is left as it was so the custom mode can come back.
            hideInputWindow();
            keyboardType = TYPE_SYSTEM;
            showSystemInput(listener.editText);
            return;
        }
        SoftKeyboard keyboard = ensureKeyboard(type);
        // Set again on every show because showSystemInput turns it back on; any system input
        // already up for this window is then dismissed.
        listener.editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(listener.editText.getWindowToken(), 0);
        }
        // Clears an interceptor left by show so that keys reach the field again.
        keyboard.setKeyInterceptor(null);
        keyboard.startInputForView(listener.editText);
        // switchMode is called only when the reused keyboard is in a different mode.
        if (keyboard.keyboardMode != type) {
            keyboard.switchMode(type);
        }
        keyboardType = type;
        customKeyboardType = type;
        keyboard.showInputWithContext(false, context, viewEventListener);
    }

    /** Shows a keyboard of keyboardType with no field: keys go to the key listener, text labels the action key. */
    public void show(int keyboardType, String text) {
        if (released) {
            return;
        }
        SoftKeyboard keyboard = ensureKeyboard(keyboardType);
        // A new interceptor on each call. It reads keyListener when a key is pressed, not when the
        // keyboard is shown.
        keyboard.setKeyInterceptor(new KeyInterceptor() {
            @Override
            public void onKey(int primaryCode) {
                if (keyListener != null) {
                    keyListener.onKey(primaryCode);
                }
            }
        });
        keyboard.setCustomTitle(text);
        if (keyboard.keyboardMode != keyboardType) {
            keyboard.switchMode(keyboardType);
        }
        // customKeyboardType is left alone, so a field-less show does not change what
        // showCustomKeyboard restores.
        this.keyboardType = keyboardType;
        keyboard.showInputWithContext(false, context, viewEventListener);
        // Called after the keyboard is asked to show, with the mode it was shown in.
        if (keyListener != null) {
            keyListener.onKeyboardShow(keyboardType);
        }
    }

    private SoftKeyboard ensureKeyboard(int mode) {
        if (softKeyboard == null) {
            // The first request's mode is used for construction; later requests reuse this
            // instance and switch its mode instead.
            softKeyboard = new SoftKeyboard(context, mode);
            softKeyboard.setImeBarHelper(this);
            // The click and action callbacks read actionListener when they fire, so a later
            // setActionListener also reaches this keyboard. The three providers below are copied
            // now, which is why their setters also push to a live keyboard.
            softKeyboard.setKeyClickListener(new SoftKeyboard.OnKeyClickListener() {
                @Override
                public void onKeyClick(int keycode, View view) {
                    if (actionListener != null) {
                        actionListener.onHexinImeAction(keycode, view);
                    }
                }
            });
            softKeyboard.setKeyActionListener(new SoftKeyboard.OnKeyActionListener() {
                @Override
                public void onKeyAction(int keyCode, View keyboardView, int[] keyId) {
                    if (actionListener != null) {
                        actionListener.onHexinSpecialKey(keyCode, keyboardView, keyId);
                    }
                }
            });
            softKeyboard.setModeChangeListener(modeChangeListener);
            softKeyboard.setButtonStyleProvider(buttonStyleProvider);
            softKeyboard.setImeTextProvider(imeTextProvider);
        }
        return softKeyboard;
    }

    private void showSystemInput(EditText editText) {
        editText.setShowSoftInputOnFocus(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Only the custom keyboard is asked to hide, and nothing happens when none has been built.
     * hide, hideKeyboard and hideSoftKeyboard all come down to this.
     */
    public void hideInputWindow() {
        if (softKeyboard != null) {
            softKeyboard.hideInputWindow();
        }
    }

    public void hide() {
        hideInputWindow();
    }

    public void hideKeyboard() {
        hideInputWindow();
    }

    public void hideSoftKeyboard() {
        hideInputWindow();
    }

    public boolean isShowing() {
        // False before the first keyboard is built and after release, because both leave
        // softKeyboard null.
        return softKeyboard != null && softKeyboard.inputViewShown;
    }

    public boolean isKeyboardShowing() {
        return isShowing();
    }

    /** True until release(): the registered fields and listeners are in force. */
    public boolean isActive() {
        return !released;
    }

    public boolean isReady() {
        return !released;
    }

    public boolean isInitialized() {
        return !released;
    }

    public void release() {
        // Hiding has to come before softKeyboard is nulled, since hideInputWindow does nothing
        // without a keyboard.
        hideInputWindow();
        if (softKeyboard != null) {
            softKeyboard.release();
            softKeyboard = null;
        }
        // Detaching the view listeners stops the fields' focus, click and key callbacks from
        // reaching this controller.
        for (AuxModeListener listener : auxModeListeners) {
            listener.editText.setOnFocusChangeListener(null);
            listener.editText.setOnClickListener(null);
            listener.editText.setOnKeyListener(null);
        }
        auxModeListeners.clear();
        modeListener = null;
        released = true;
    }

    public void destroy() {
        release();
    }

    /** The mode listener of the field being typed into, told of the keyboard's mode switches. */
    public AuxModeListener getModeListener() {
        return modeListener;
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    /** The custom keyboard (14 or 15) that the system input replaced, or the one showing. */
    public int getCustomKeyboardType() {
        return customKeyboardType;
    }

    /**
     * Switches the live keyboard and the current field's remembered mode together, so the field
     * reopens in the new mode on its next focus. With no keyboard built, only the field and the
     * two types change.
     */
    public void switchKeyboard(int type) {
        if (softKeyboard != null) {
            softKeyboard.switchMode(type);
        }
        if (modeListener != null) {
            modeListener.onKeyboardModeChange(type);
        }
        keyboardType = type;
        customKeyboardType = type;
    }

    public void showCustomKeyboard() {
        if (modeListener == null) {
            return;
        }
        // The field's mode is reset to the remembered custom type first, because showFor reads
        // listener.keyboardType. For example, after switchKeyboard(16) the field holds 16, and
        // showFor would otherwise take the system branch again.
        modeListener.onKeyboardModeChange(customKeyboardType);
        // Cleared before showFor so that even when the filter refuses the field, focus does not
        // raise the system input.
        modeListener.editText.setShowSoftInputOnFocus(false);
        showFor(modeListener);
    }

    public void showSystemKeyboard() {
        if (modeListener == null) {
            return;
        }
        hideInputWindow();
        // customKeyboardType keeps the last custom mode for showCustomKeyboard to return to, and
        // the field's own keyboardType is not changed.
        keyboardType = TYPE_SYSTEM;
        showSystemInput(modeListener.editText);
    }

    /** Applies the button style provider again to the keyboard's action area. */
    public void refreshKeyStyle(int keyCode) {
        // Does nothing until a keyboard with a right-hand action area exists.
        if (softKeyboard != null && softKeyboard.inputAreaRight != null) {
            softKeyboard.initRightAreaTheme(softKeyboard.inputAreaRight);
        }
    }

    public void setEditTextFilter(EditTextFilter filter) {
        this.editTextFilter = filter;
    }

    public void setButtonStyleProvider(ButtonStyleProvider provider) {
        this.buttonStyleProvider = provider;
        // Stored for a keyboard built later and pushed to the current one, so both get the same
        // provider; the other two provider setters work the same way.
        if (softKeyboard != null) {
            softKeyboard.setButtonStyleProvider(provider);
        }
    }

    public void setImeTextProvider(ImeTextProvider provider) {
        this.imeTextProvider = provider;
        if (softKeyboard != null) {
            softKeyboard.setImeTextProvider(provider);
        }
    }

    public void setOnModeChangeListener(SoftKeyboard.OnModeChangeListener listener) {
        this.modeChangeListener = listener;
        if (softKeyboard != null) {
            softKeyboard.setModeChangeListener(listener);
        }
    }

    public void setOnViewEventListener(SoftKeyboard.OnViewEventListener listener) {
        // Not pushed to the keyboard: it is passed on each showInputWithContext call, so a change
        // applies from the next show.
        this.viewEventListener = listener;
    }

    public void setEventListener(SoftKeyboard.OnViewEventListener listener) {
        setOnViewEventListener(listener);
    }

    /**
     * Read each time a callback fires, so it also takes effect for fields and a keyboard set up
     * earlier. All four action-listener setters end here.
     */
    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setImeActionListener(ActionListener listener) {
        setActionListener(listener);
    }

    public void setOnHexinImeActionListener(ActionListener listener) {
        setActionListener(listener);
    }

    public void setOnHexinKeyboardListener(ActionListener listener) {
        setActionListener(listener);
    }

    public void setKeyListener(SoftKeyboardListener listener) {
        // Read at key time by the interceptor that show installs, and told by show when the
        // keyboard appears.
        this.keyListener = listener;
    }

    /** A field and the keyboard mode it is typed with; follows the keyboard's mode switches. */
    public static class AuxModeListener {
        public final EditText editText;
        /**
         * Mutable: showFor reads it on every focus, and onKeyboardModeChange or showCustomKeyboard
         * overwrite it.
         */
        public int keyboardType;

        public AuxModeListener(EditText editText, int keyboardType) {
            this.editText = editText;
            this.keyboardType = keyboardType;
        }

        public void onKeyboardModeChange(int mode) {
            this.keyboardType = mode;
        }
    }

    /** Focus changes of the registered fields, the keyboard's action and special keys, hardware keys. */
    public interface ActionListener {
        /**
         * Every method has an empty or false default, so implementers override only what they
         * need. A false from onHexinKey leaves the key to the field.
         */
        default void onHexinFocusChange(View v, boolean hasFocus) {
        }

        default void onHexinImeAction(int imeId, View view) {
        }

        default boolean onHexinKey(View v, int keyCode, KeyEvent event) {
            return false;
        }

        default void onHexinSpecialKey(int keyCode, View v, int[] data) {
        }
    }

    public interface FocusImeActionListener extends ActionListener {
    }

    public interface OnHexinImeActionListener extends ActionListener {
    }

    public static class OnHexinKeyboardListener implements ActionListener {
        @Override
        public void onHexinFocusChange(View v, boolean hasFocus) {
        }

        @Override
        public void onHexinImeAction(int imeId, View view) {
        }
    }

    public static class ImeActionListener extends OnHexinKeyboardListener {
    }

    /** Keys of a keyboard shown with no field, and its showing. */
    public interface SoftKeyboardListener {
        void onKey(int primaryCode);

        void onKeyboardShow(int keyboardType);
    }

    /** The string resource of the action key's label. */
    public interface ImeTextProvider {
        int getImeiTextId();
    }

    /** Background drawable and text colour of a key by its tag; -1 keeps the default. */
    public interface ButtonStyleProvider {
        int getViewBackgroundDrawableRes(int viewTag);

        int getViewTextColor(int viewTag);
    }

    public interface ThemeApplier {
        void apply(ViewGroup header);
    }

    public interface EditTextFilter {
        /**
         * Returning false keeps the field from getting either keyboard through focus or click.
         */
        boolean accept(EditText editText);
    }
}
