/*
 * Extends the framework keyboard view with theme colours, width fitting and spoken key labels.
 * setKeyboard stores the keyboard and its type and rescales key widths to the view's measured
 * width, and onSizeChanged rescales again whenever the size changes; the keyboard's private total
 * width is then overwritten to match. Attaching applies the theme and, while a screen reader is
 * enabled, creates a text-to-speech engine that long presses use to announce keys. Detaching shuts
 * that engine down. Three framework private fields are reached by reflection, and each of those
 * accesses logs and skips its work when it fails.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import unnamed.ColorResourceIds;
import unnamed.DebugLog;
import unnamed.DrawableRes;
import unnamed.SoftInputHelper;
import unnamed.StringUtils4;
import unnamed.ThemeResourceManager;

public class HexinKeyboardView extends KeyboardView {

    /**
     * Assigned before the superclass's setKeyboard runs, so adjustKeyWidths and onMeasure work on
     * the keyboard being installed; null until the first setKeyboard.
     */
    public Keyboard keyboard;
    /**
     * Zero until a CustomKeyboard is installed. initTheme reads it to decide whether key previews
     * stay enabled, so it only affects themes applied after setKeyboard.
     */
    public int keyboardType;
    public OnHexinKeyLongClickListener keyLongClickListener;

    /**
     * Read once in setKeyboard; width rescaling changes only widths and x positions, so it stays
     * valid.
     */
    public int keyboardHeight;

    public HexinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs in both constructors so the preview popup is unclipped before the view is ever
        // shown.
        disablePreviewClipping();
    }

    public HexinKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disablePreviewClipping();
    }

    //反射获取mPreview控制mClipping
    private PopupWindow getParentPreviewPop() {
        Class<?> parentClazz = getClass().getSuperclass();
        try {
            // Reads KeyboardView's private preview popup by reflection. If the field is missing,
            // inaccessible or not a PopupWindow, the error is logged and null is returned, and
            // disablePreviewClipping then does nothing.
            Field field = parentClazz.getDeclaredField("mPreviewPopup");
            field.setAccessible(true);
            Object value = field.get(this);
            if (value instanceof PopupWindow) {
                return (PopupWindow) value;
            }
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
        return null;
    }

    //预览弹窗不做裁剪
    public final void disablePreviewClipping() {
        PopupWindow previewPop = getParentPreviewPop();
        if (previewPop != null) {
            // Lets the preview popup be placed partly outside the screen instead of being clipped
            // to it.
            previewPop.setClippingEnabled(false);
        }
    }

    /**
     * Created lazily while the screen reader check passes, and released and reset to null on
     * detach, so every speaking path must check it or create it first.
     */
    public TextToSpeech textToSpeech = null;

    public final void initTextToSpeech(){
        if(textToSpeech == null){
            // The engine starts initialising in the background; the listener takes no action on
            // the reported status.
            textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {

                }
            });
        }
    }


    public final boolean isTalkBackEnabled(){
        // This setting holds the enabled services' component names joined by colons; an unset or
        // empty value means none are enabled.
        String string = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if(TextUtils.isEmpty(string)){
            return false;
        }
        // A plain substring test for one screen reader's service component; other accessibility
        // services do not count.
        return string.contains("com.google.android.marvin.talkback.TalkBackService");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Prepared at attach only when the screen reader is already on; onLongPress covers the
        // case where it is turned on later.
        if(isTalkBackEnabled() && textToSpeech == null){
            initTextToSpeech();
        }

        // Reapplied on every attach, so a night-mode change shows the next time the keyboard is
        // attached.
        initTheme();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops speech in progress and shuts the engine down so it does not outlive the view;
        // nulling it lets the next attach or long press build a fresh one.
        if(textToSpeech != null){
            if(textToSpeech.isSpeaking()){
                textToSpeech.stop();
            }
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        // The check is repeated on each long press, and speech is requested before the delete-key
        // and superclass handling below.
        if(isTalkBackEnabled()){
            if(textToSpeech == null){
                initTextToSpeech();
            }
            if(popupKey != null && textToSpeech != null){
                speakKeyLabel(popupKey);
            }
        }
        if (popupKey != null) {
            // Only the delete key reaches the custom listener, and its boolean result is ignored;
            // codes must hold at least one entry.
            if (popupKey.codes[0] == Keyboard.KEYCODE_DELETE) {
                if (null != keyLongClickListener) {
                    keyLongClickListener.onHexinKeyLongClick(popupKey);
                }
            }
        }
        // The superclass still handles the long press, and its result is what gets returned.
        return super.onLongPress(popupKey);
    }

    /**
     * Requires textToSpeech to be non-null; onLongPress ensures this before calling.
     */
    public final void speakKeyLabel(Keyboard.Key popupKey){
        //标签为空时按图标播报
        if (TextUtils.isEmpty(popupKey.label)) {
            if(popupKey.icon != null && popupKey.codes != null){
                //语音播放图标表示的键
                textToSpeech.setLanguage(Locale.CHINESE);
                String label = "";
                int keyCode = popupKey.codes[0];
                switch (keyCode){
                    case Keyboard.KEYCODE_CANCEL:
                        label = "隐藏键盘";
                        break;
                    case Keyboard.KEYCODE_SHIFT:
                        label = "大小写键";
                        break;
                    default:
                        break;
                }
                // QUEUE_FLUSH drops anything still queued, so rapid long presses speak only the
                // latest key.
                textToSpeech.speak(label, TextToSpeech.QUEUE_FLUSH, null);
            }
            return;

        }
        String label = popupKey.label.toString();
        // "ABC" is sent to the Chinese branch explicitly, whatever StringUtils4.isEnglish returns
        // for it. Any other label failing that check is also spoken in Chinese: it is replaced if
        // it is one of the four listed labels and spoken unchanged otherwise.
        if("ABC".equals(label) || !StringUtils4.isEnglish(label)){
            //异常键值替换
            textToSpeech.setLanguage(Locale.CHINESE);
            switch (label){
                case "123":
                    label = "数字键盘";
                    break;

                case "ABC":
                    label = "字母键盘";
                    break;
                case "←":
                    label = "删除键";
                    break;
                case ".":
                    label = "小数点";
                    break;
                default:
                    break;
            }
        }else{
            // Labels accepted as English are read with a US English voice exactly as written.
            textToSpeech.setLanguage(Locale.US);
        }
        textToSpeech.speak(label, TextToSpeech.QUEUE_FLUSH, null);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * Exceptions are caught after whatever steps already ran, so the background colour can be
     * applied even if a reflective write fails.
     */
    public void initTheme() {
        try {
            setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_bg_color));
            int color = ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color);
            // Night mode 0 picks the day key background; any other value picks the night drawable.
            Drawable drawable = ThemeResourceManager.getNightMode() == 0 ? getResources().getDrawable(DrawableRes.input_key_image_bg) : getResources().getDrawable(DrawableRes.input_key_image_bg_night);

            // Previews are turned off for types SoftInputHelper rejects and are not turned back on
            // here for a later allowed type.
            if(!SoftInputHelper.isKeyAllowed(keyboardType)){
                setPreviewEnabled(false);
            }

            // Below API 28 the key text colour and key background are written straight into
            // KeyboardView's private fields; from API 28 on, these two values are not changed
            // here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Field field = KeyboardView.class.getDeclaredField("mKeyTextColor");
                field.setAccessible(true);
                field.setInt(this, color);

                field = KeyboardView.class.getDeclaredField("mKeyBackground");
                field.setAccessible(true);
                field.set(this, drawable);
            }


        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        // Stored first so adjustKeyWidths below works on the new keyboard.
        this.keyboard = keyboard;
        // Rescales with force only when the view already has a width and minWidth differs from it
        // by more than 5 px: e.g. minWidth 1000 in a 1500 px view is rescaled, minWidth 1498 is
        // not.
        if (keyboard != null && getMeasuredWidth() > 0 && (keyboard.getMinWidth() > getMeasuredWidth() + 5 || keyboard.getMinWidth() < getMeasuredWidth() - 5))
            adjustKeyWidths(getMeasuredWidth(), this.keyboard.getMinWidth(), true);

        // Rescaling runs first, so the superclass receives keys already at their new positions.
        super.setKeyboard(keyboard);
        this.keyboardHeight = keyboard.getHeight();

        // Other keyboard classes leave keyboardType at its previous value.
        if (keyboard instanceof CustomKeyboard) {
            keyboardType = ((CustomKeyboard) keyboard).getKeyboardType();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes straight from the spec size whatever its mode, and height is the keyboard
        // height plus vertical padding; with no keyboard only the padding is reported.
        if (this.keyboard == null) {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
            return;
        } else {
            int height = keyboard.getHeight() + getPaddingTop() + getPaddingBottom();
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, height);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rescales without force, so keys are only widened to fill a larger width, never shrunk;
        // oldw is only logged.
        adjustKeyWidths(w, oldw, false);
    }


    /**
     * 根据横向的宽度调整按键的宽度
     *
     * @param force 是否强制调整大小
     */
    public final void adjustKeyWidths(int w, int oldw, boolean force) {
        if(keyboard == null){
            return;
        }
        // 计算原来的定长的按键的宽度(x,y,gap)
        Key lastKey = null;
        int minwidth = this.keyboard.getMinWidth();
        List<Key> keys = this.keyboard.getKeys();
        int totalwidth = 0;
        int totalgap = 0;
        int index = 0;
        // Sums width and gap over the first row only. The loop stops at the first key after index
        // 0 whose x is 0 or left of its predecessor, which starts the next row, and that key's
        // share is taken back out. A single-row keyboard sums every key.
        for (Key key : keys) {
            totalwidth += key.width;
            totalgap += key.gap;
            if (index != 0 && (key.x == 0 || (lastKey != null && lastKey.x > key.x))) {
                totalwidth -= key.width;
                totalgap -= key.gap;

                break;
            }
            lastKey = key;
            index++;
        }

        DebugLog.verbose("landevex", "HexinKeyboardView", "HexinKeyboardView_onSizeChanged:" + "totalwidth=" + (totalwidth + totalgap) + ", minwidth = " + minwidth + ", w = " + w + ", oldw = " + oldw);

        // Widens when the row is more than 5 px narrower than w; a row more than 5 px too wide
        // shrinks only with force. Gaps stay fixed and widths scale: ten keys of width 100 with
        // zero gap (total 1000) and w 1500 give px 1.5, so each key becomes 150 wide at x 0, 150,
        // 300 and so on.
        if ((totalwidth + totalgap) < (w - 5) || ((totalwidth + totalgap) > (w + 5) && force)) {
            float px = (float) (w - totalgap) / (float) totalwidth;
            int x = 0;
            int y = 0;
            for (int i = 0; i < keys.size(); i++) {
                Key key = keys.get(i);
                // A key lower than the current row starts a new row with x back at 0, so keys must
                // be ordered row by row, top to bottom.
                if (i == 0 || key.y > y) {
                    y = key.y;
                    x = 0;
                }

                x += key.gap;
                // Every row uses the first row's factor, and truncating to int can leave a row a
                // few pixels short of w.
                final int keyWidth = (int) (px * key.width);
                key.width = keyWidth;
                key.x = x;
                x += keyWidth;
            }
            Field field = null;
            try {
                // Overwrites Keyboard's private total width with w so the keyboard reports the new
                // width afterwards; a failure is only logged.
                field = Keyboard.class.getDeclaredField("mTotalWidth");
                field.setAccessible(true);
                field.set(keyboard, w);
            } catch (Exception e) {
                DebugLog.printStackTrace(e);
            }
        }
    }

    public void setOnHexinKeyLongClickListener(
            OnHexinKeyLongClickListener onKeyLongClick) {
        keyLongClickListener = onKeyLongClick;
    }

    /**
     * Callback for long presses on the delete key; onLongPress ignores the returned value.
     */
    public static interface OnHexinKeyLongClickListener {

        boolean onHexinKeyLongClick(Key pressedKey);
    }
}
