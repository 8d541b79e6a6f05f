/*
 * Implements an input method controller that swaps among many XML-defined keyboard layouts, each
 * tied to an integer mode, and turns key events into edits on the current InputConnection.
 * switchMode and initKeyboardForMode create the layouts into per-mode fields, point
 * currentKeyboard and the KeyboardView at the chosen one, and set which side areas are shown;
 * onPrepare rebuilds the current mode's layout when the screen width changes. onKey sends each key
 * either wholly to a KeyInterceptor or through the separator, delete, shift, mode-change,
 * fixed-text and listener branches, and letters gather in composingText when composing is allowed.
 * composingText, shiftLocked, keyboardMode and currentKeyboard are shared by all these paths, and
 * most edit paths end by refreshing the candidates and the shift state.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;
import unnamed.ColorResourceIds2;
import unnamed.DebugLog;
import unnamed.DrawableRes3;
import unnamed.KeyInterceptor;
import unnamed.LayoutRes4;
import unnamed.SkinResourceHelper;
import unnamed.SoftInputHelper;
import unnamed.StringResourceIds2;
import unnamed.TextViewProvider;
import unnamed.ThemeResourceManager;
import unnamed.ViewIdResources;
import unnamed.XmlResourceIds;
import unnamed.StringIds;

/**
 * 自定义输入法，实现在各个不同输入框支持对应的输入法虚拟键盘样式
 */
public class SoftKeyboard extends InputMethodController implements KeyboardView.OnKeyboardActionListener {
    /** 正在组合的字符 */
    public StringBuilder composingText = new StringBuilder();

    /** 分隔符 ****/
    public String wordSeparators;
    /**
     * The view inflated in createInputAreaView. It stays null until then, so every method that
     * touches it checks for null first, except commitCharacter, closeKeyboard and onPress.
     */
    public KeyboardView keyboardView;

    /** 自定义的确定键文本 */
    public String customTitle;
    /** 是否支持长按，默认支持 */
    public boolean longPressEnabled = true;

    /** 与输入法顶部栏结合的辅助对象 */
    public SoftKeyboardController imeBarHelper;

    /**
     * The only write in this class sets it to 0 when onStartInput runs without restarting.
     */
    public long lastInputTime ;

    /** 当前键盘 */
    public CustomKeyboard currentKeyboard;

    /** 键盘视图是否创建成功 */
    public boolean keyboardReady = true;

    /**
     * 数字切换到ABC的键盘
     */
    public CustomKeyboard numberToAbcKeyboard;
    /**
     * ABC切换到数字的键盘
     */
    public CustomKeyboard abcToNumberKeyboard;
    /**
     * 交易数量键盘
     */
    public CustomKeyboard transactionVolumeKeyboard;
    /**
     * 买入卖出键盘
     */
    public CustomKeyboard buySellKeyboard;
    /**
     * 数字键盘
     */
    public CustomKeyboard numberKeyboard;
    /**
     * ABC键盘
     */
    public CustomKeyboard abcKeyboard;
    /**
     * 字符键盘
     */
    public CustomKeyboard charactorKeyboard;

    /**
     * 交易价格键盘
     */
    public CustomKeyboard transactionPriceKeyboard;

    /**
     * 港股美股交易键盘
     */
    public CustomKeyboard hkusTransactionKeyboard;

    /**
     * Layout for mode 9, created the first time switchMode(9) runs.
     */
    public CustomKeyboard transactionPasswordKeyboard;

    /**
     * 快速下单
     */
    public CustomKeyboard flashOrderKeyboard;
    /**
     * Mode 21 keeps its own instance of the flash order layout, so rebuilding it does not touch
     * the instances used by modes 10 and 22.
     */
    public CustomKeyboard flashOrderKeyboardD;
    /**
     * Mode 22's own instance of the same flash order layout.
     */
    public CustomKeyboard flashOrderKeyboardE;

    /**
     * 快速下单
     */
    public CustomKeyboard flashPriceKeyboard;

    /**
     * Modes 19 and 20 each hold a separate keyboard built from the same transaction layout
     * resource that mode 12 uses.
     */
    public CustomKeyboard weituoTransactionKeyboardB;
    public CustomKeyboard weituoTransactionKeyboardC;

    /**
     * 贵金属交易数量
     */
    public CustomKeyboard metalVolumeKeyboard;

    /**
     * 贵金属交易价格
     */
    public CustomKeyboard metalPriceKeyboard;

    /**
     * Split number layout for mode 14. It is built with flag 14 and a day or night resource from
     * getNumInputLayoutRes.
     */
    public CustomKeyboard numInputKeyboard;

    public CustomKeyboard alphabetInputKeyboard;

    /**
     * 条件单设置界面
     */
    public CustomKeyboard conditionSettingKeyboard;

    /**
     * 条件单委托界面
     */
    public CustomKeyboard conditionPlaceKeyboard;

    /**
     * Both right-area buttons are assigned in createRightAreaView. Before that they are null, and
     * updateActionButton and initRightAreaTheme skip them.
     */
    public Button imeActionButton;
    public ImageButton deleteButton;

    /**
     * When true, the shift state survives typed characters. It is toggled by a second shift press
     * and by setShiftedState.
     */
    public boolean shiftLocked;

    public CandidateView candidateView;
    /**
     * Completions array read by pickCandidate. The only write in this class clears it at the start
     * of each input.
     */
    public CompletionInfo[] completions2;
    /** 是否显示备选项 */
    public boolean hasCompletions;
    /** 上次创建键盘时的屏幕宽度 */
    public int lastKeyboardId;
    /** 是否组合输入，false时所有按键都直接输出 */
    public boolean composingAllowed;

    /** 键盘按键点击接口，可以用于粗糙统计 */
    public OnKeyClickListener keyClickListener;

    /**
     * Called at the very start of switchMode, even when the mode does not change, with the current
     * mode still in keyboardMode.
     */
    public OnModeChangeListener modeChangeListener;
    public OnDeleteListener deleteListener;
    public OnModeChangedListener modeChangedListener;
    /**
     * Receives the -600xx action keys, with the keyboard view and the key's code array.
     */
    public OnKeyActionListener keyActionListener;
    /** 确定键文本提供者 */
    public SoftKeyboardController.ImeTextProvider imeTextProvider;
    /**
     * Supplies the background and text color for the action button in initRightAreaTheme. A
     * background id of -1 keeps the themed default.
     */
    public SoftKeyboardController.ButtonStyleProvider buttonStyleProvider;
    /** 键盘的一些头信息配置 */
    public SoftKeyboardController.ThemeApplier themeApplier;
    /** 键盘的自定义事件处理 */
    public KeyInterceptor keyInterceptor;

    /**
     * The editor view saved by swapHeaderView when input moves to a text view in the top area. It
     * is restored later and then cleared.
     */
    public View originalHeaderView;
    public View customHeaderView;

    /**
     * Set once a digit has been reported for modes 20 or 22. switchMode resets it on every real
     * mode change, so at most one report is sent per visit to those modes.
     */
    public boolean numberInputReported;

    /**
     * 构造函数
     */
    public SoftKeyboard(Context context, int theme) {
        // The superclass is built before the theme is replaced, so only layouts inflated
        // afterwards resolve their attributes and colors against the device default theme.
        super(context, theme);
        //换掉默认style，免得xml中用到的属性，或者颜色，出现问题
        context.setTheme(android.R.style.Theme_DeviceDefault);
    }

    @Override
    public void initDialog() {
        super.initDialog();
        // isSeparator searches this string, so word separators only work after initDialog has
        // loaded it.
        wordSeparators = context.getResources().getString(StringIds.word_separators);
    }

    /**
     * 创建候选列表区域的视图。
     */
    @Override
    public View createCandidatesView() {
        // The view keeps a back reference to this controller. The field is what setSuggestions and
        // pickCandidate later update.
        candidateView = new CandidateView(context);
        candidateView.setService(this);
        return candidateView;
    }

    /**
     * 创建按键区右侧的视图（主要是删除，搜索或下一项之类的）
     */
    @Override
    public View createRightAreaView(int mode) {
        // Modes 23 and 24 first try a component container. When its onFinishInit returns false,
        // the method falls through to the standard delete and action frame below.
        if (mode == 23 || mode == 24) {
            KeyboardRightAreaComponentContainer container = new KeyboardRightAreaComponentContainer(getContext());
            container.setSoftKeyboard(this);
            container.setKeyboardType(mode);
            if (container.onFinishInit()) {
                container.onInitTheme();
                return container;
            }
        }

        // The frame is inflated against inputAreaRight so that its layout params resolve, but it
        // is not attached. The caller decides where to place it.
        LinearLayout keyboardFrameLinear = (LinearLayout) getLayoutInflater().inflate(LayoutRes4.view_keyboard_right_frame, inputAreaRight, false);

        // One listener serves both buttons, and it tells them apart by comparing against the
        // current field values.
        View.OnClickListener keyboardFrameClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With an interceptor set, delete is only forwarded as KEYCODE_DELETE. No text is
                // removed here and deleteListener is not called.
                if (v == deleteButton) {
                    if (keyInterceptor != null) {
                        keyInterceptor.onKey(Keyboard.KEYCODE_DELETE);
                    } else {
                        handleBackspace();
                    }

                } else if (v == imeActionButton) {
                    // The action key is ignored until a keyboard has been chosen. It is then sent
                    // as code -101 to either the interceptor or the click listener, never to both.
                    if (currentKeyboard != null) {
                        if (keyInterceptor != null) {
                            keyInterceptor.onKey(-101);
                        } else {
                            fireKeyClick(-101, editorView);
                        }
                    }
                }
            }
        };

        // A long press on delete clears the whole field when long press is enabled. Otherwise it
        // returns false, so the normal click still happens.
        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (v == deleteButton && isLongPressEnabled()) {
                    clearText();
                    return true;
                }
                return false;
            }
        };

        // The fields are overwritten on every call, so the click listener above always compares
        // against the buttons of the most recently built frame.
        deleteButton = (ImageButton) keyboardFrameLinear.findViewById(ViewIdResources.keyboard_key_del);
        int resid = ThemeResourceManager.getThemedDrawable(getContext(), DrawableRes3.input_key_image_bg);
        deleteButton.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), DrawableRes3.input_new_delate));
        deleteButton.setBackgroundResource(resid);
        deleteButton.setOnClickListener(keyboardFrameClickListener);
        deleteButton.setOnLongClickListener(longClickListener);
        imeActionButton = (Button) keyboardFrameLinear.findViewById(ViewIdResources.keyboard_key_imeaction);
        imeActionButton.setBackgroundResource(resid);
        imeActionButton.setOnClickListener(keyboardFrameClickListener);
        // The button label depends on the editor's action and on the providers, so it is set as
        // soon as the button exists.
        updateActionButton();

        return keyboardFrameLinear;
    }

    @Override
    public View createTopAreaView(int mode) {
        // The same container-first rule as the right area. A container whose onFinishInit fails
        // falls back to the default switch bar.
        if (mode == 23 || mode == 24) {
            KeyboardHeaderAreaComponentContainer container = new KeyboardHeaderAreaComponentContainer(getContext());
            container.setSoftKeyboard(this);
            container.setKeyboardType(mode);
            if (container.onFinishInit()) {
                container.onInitTheme();
                return container;
            }
        }
        ImeChangeBar mSoftkeyboardBar = (ImeChangeBar) getLayoutInflater().inflate(
                    LayoutRes4.input_keyboard_bar, inputAreaTop, false);
        // The bar is only connected when a controller is set and the editor is an EditText.
        // Otherwise it is returned without being connected.
        if (imeBarHelper != null && editorView instanceof EditText) {
            mSoftkeyboardBar.setSoftKeyboard(imeBarHelper);
            mSoftkeyboardBar.setEditText((EditText)editorView);
        }
        return mSoftkeyboardBar;
    }

    /**
     * Empties the field directly and then commits an empty string through the connection.
     * Non-EditText editors are left unchanged.
     */
    public void clearText() {
        if (editorView instanceof EditText) {
            ((EditText) editorView).setText("");

            InputConnection ic = getInputConnection();
            if (ic != null) {
                ic.commitText("",1);
            }
        }
    }

    /**
     * Moves the whole composing buffer into the editor as committed text, empties the buffer and
     * refreshes candidates. It does nothing with a null connection or an empty buffer.
     */
    public final void commitComposing(InputConnection ic) {
        if (null == ic) {
            return;
        }
        if (composingText.length() > 0) {
            ic.commitText(composingText, composingText.length());
            composingText.setLength(0);
            updateCandidates();
        }
    }

    /**
     * Switches the visible layout to the given mode. Calling it with the current mode still
     * notifies modeChangeListener and refreshes the key background and input areas, but returns
     * before the layout or the header changes.
     */
    public void switchMode(int mode) {
        // The pre-change listener sees the old mode, the new mode and the editor, before any state
        // changes.
        if (modeChangeListener != null) {
            modeChangeListener.onModeChange(keyboardMode, mode, editorView);
        }
        // These run before the same-mode check, so re-selecting the current mode still reapplies
        // the background and area views.
        applyKeyBackground();
        updateInputAreaViews(mode);

        if (keyboardMode == mode) {
            // 模式未变化时不需要切换键盘
            return;
        }

        // swapHeaderView runs before keyboardMode is updated, so it can move input to a top-area
        // text field or back for the new mode.
        swapHeaderView();//切换头部的标题栏
        numberInputReported = false;

        // Kept so that modeChangedListener at the end receives the mode that was active before
        // this call.
        int oldMode = keyboardMode;

        switch (mode) {
            case 1://点击数字切换到数字键盘
                // Each case creates its layout once and reuses it afterwards, until
                // initKeyboardForMode replaces the field.
                if (abcToNumberKeyboard == null) {
                    abcToNumberKeyboard = new CustomKeyboard(context, XmlResourceIds.abctonumberkeyboard);
                }
                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(abcToNumberKeyboard);
                }
                currentKeyboard = abcToNumberKeyboard;
                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 0://点击ABC切换到ABC键盘
                if (numberToAbcKeyboard == null) {
                    numberToAbcKeyboard = new CustomKeyboard(context, XmlResourceIds.numbertoabckeyboard);
                }
                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(numberToAbcKeyboard);
                }
                currentKeyboard = numberToAbcKeyboard;
                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 2://交易价格键盘
                if(transactionPriceKeyboard == null){
                    transactionPriceKeyboard = new CustomKeyboard(getContext(), XmlResourceIds.hexin_transaction_price);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(transactionPriceKeyboard);
                }
                currentKeyboard = transactionPriceKeyboard;

                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;

            case 3://数量键盘
                if(transactionVolumeKeyboard == null){
                    transactionVolumeKeyboard = new CustomKeyboard(getContext(), XmlResourceIds.hexin_transaction_volume);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(transactionVolumeKeyboard);
                }
                currentKeyboard = transactionVolumeKeyboard;

                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 4://买入卖出
                if(buySellKeyboard == null){
                    buySellKeyboard = new CustomKeyboard(getContext(), XmlResourceIds.buy_or_sale_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(buySellKeyboard);
                }

                currentKeyboard = buySellKeyboard;

                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;

            case 5://字符键盘
                if(charactorKeyboard == null){
                    charactorKeyboard = new CustomKeyboard(context, XmlResourceIds.weituologin_charactor_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(charactorKeyboard);
                }

                currentKeyboard = charactorKeyboard;

                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 6://ABC键盘
                if (abcKeyboard == null) {
                    abcKeyboard = new CustomKeyboard(context, XmlResourceIds.weituologin_abc_keyboard);
                }
                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(abcKeyboard);
                }
                currentKeyboard = abcKeyboard;
                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 7://数字键盘
                if (numberKeyboard == null) {
                    numberKeyboard = new CustomKeyboard(context, XmlResourceIds.weituologin_number_keyboard);
                }
                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(numberKeyboard);
                }

                currentKeyboard = numberKeyboard;

                // From mode 7 onward, several layouts show the right-hand delete and action
                // column, while the letter and number-switch layouts of modes 0 to 6 hide it.
                setRightAreaVisible(true);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 8://港股、美股交易输入键盘
                if(hkusTransactionKeyboard == null){
                    hkusTransactionKeyboard = new CustomKeyboard(getContext(), XmlResourceIds.hkustrade_transaction_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(hkusTransactionKeyboard);
                }

                currentKeyboard = hkusTransactionKeyboard;

                setRightAreaVisible(true);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 9://交易密码键盘
                if(transactionPasswordKeyboard == null){
                    transactionPasswordKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_transaction_password);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(transactionPasswordKeyboard);

                }
                currentKeyboard = transactionPasswordKeyboard;

                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 10://快速下单
            // Modes 10 and 12 share flashOrderKeyboard. Whichever of the two first finds it null
            // picks its resource: switching 10 then 12 reuses the mode 10 layout for mode 12.
            case 12:
                if(flashOrderKeyboard == null){
                    switch (mode) {
                        case 10:
                            flashOrderKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_flash_order_keyboard);
                            break;

                        case 12:
                            flashOrderKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_weituo_transaction_keyboard);
                            break;
                    }
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(flashOrderKeyboard);
                }

                currentKeyboard = flashOrderKeyboard;

                setRightAreaVisible(true);
                setLeftAreaVisible(true);
                updateActionButton();
                break;
            case 11://快速下单
            case 13:
                // Modes 11 and 13 share flashPriceKeyboard under the same first-creator rule as
                // modes 10 and 12.
                if(flashPriceKeyboard == null){
                    switch (mode) {
                        case 11:
                            flashPriceKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_flash_order_price_keyboard);
                            break;

                        case 13:
                            flashPriceKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_weituo_transaction_price_keyboard);
                            break;
                    }
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(flashPriceKeyboard);
                }

                currentKeyboard = flashPriceKeyboard;
                setRightAreaVisible(true);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 17://条件单设置界面
                if(conditionSettingKeyboard == null){
                    conditionSettingKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_condition_order_setting_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(conditionSettingKeyboard);
                }

                currentKeyboard = conditionSettingKeyboard;
                setRightAreaVisible(true);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 18://条件单委托界面

                if(conditionPlaceKeyboard == null){
                    conditionPlaceKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_condition_order_place_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(conditionPlaceKeyboard);
                }

                currentKeyboard = conditionPlaceKeyboard;
                setRightAreaVisible(true);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 21://快速下单
                // Mode 21, like modes 19, 20 and 22, shows both side areas. The left one comes
                // from createLeftAreaView's component container.
                if(flashOrderKeyboardD == null){
                    flashOrderKeyboardD = new CustomKeyboard(context, XmlResourceIds.hexin_flash_order_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(flashOrderKeyboardD);
                }

                currentKeyboard = flashOrderKeyboardD;

                setRightAreaVisible(true);
                setLeftAreaVisible(true);
                updateActionButton();
                break;
            case 19://B型微拓
                // Mode 19 has its own field, so it does not share a keyboard instance with mode 12
                // even though both use the same resource.
                if(weituoTransactionKeyboardB == null){
                    weituoTransactionKeyboardB = new CustomKeyboard(context, XmlResourceIds.hexin_weituo_transaction_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(weituoTransactionKeyboardB);
                }

                currentKeyboard = weituoTransactionKeyboardB;

                setRightAreaVisible(true);
                setLeftAreaVisible(true);
                updateActionButton();
                break;
            case 20://C型微拓
                if(weituoTransactionKeyboardC == null){
                    weituoTransactionKeyboardC = new CustomKeyboard(context, XmlResourceIds.hexin_weituo_transaction_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(weituoTransactionKeyboardC);
                }

                currentKeyboard = weituoTransactionKeyboardC;

                setRightAreaVisible(true);
                setLeftAreaVisible(true);
                updateActionButton();
                break;
            case 22://新版快速下单页
                if(flashOrderKeyboardE == null){
                    flashOrderKeyboardE = new CustomKeyboard(context, XmlResourceIds.hexin_flash_order_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(flashOrderKeyboardE);
                }

                currentKeyboard = flashOrderKeyboardE;

                setRightAreaVisible(true);
                setLeftAreaVisible(true);
                updateActionButton();
                break;

            case 23://贵金属交易价格
                if(metalPriceKeyboard == null){
                    metalPriceKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_weituo_metal_transaction_price_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(metalPriceKeyboard);
                }

                currentKeyboard = metalPriceKeyboard;

                // The metal modes show the top area, where their component containers live, and
                // unlike the other cases they skip updateActionButton.
                setTopAreaVisible(true);
                setRightAreaVisible(true);
                setLeftAreaVisible(false);
                break;

            case 24://贵金属交易数量
                if(metalVolumeKeyboard == null){
                    metalVolumeKeyboard = new CustomKeyboard(context, XmlResourceIds.hexin_weituo_metal_transaction_volume_keyboard);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(metalVolumeKeyboard);
                }

                currentKeyboard = metalVolumeKeyboard;

                setTopAreaVisible(true);
                setRightAreaVisible(true);
                setLeftAreaVisible(false);
                break;
            case 14://左右分开的数字键盘
                if (numInputKeyboard == null) {
                    // The split layouts pass the mode as a flag to CustomKeyboard, and their
                    // resource follows the night mode at creation time.
                    numInputKeyboard = new CustomKeyboard(context, getNumInputLayoutRes(14), 14);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(numInputKeyboard);
                }

                currentKeyboard = numInputKeyboard;

                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
            case 15://左右分开的英文键盘
                if (alphabetInputKeyboard == null) {
                    alphabetInputKeyboard = new CustomKeyboard(context, getNumInputLayoutRes(15), 15);
                }

                keyboardMode = mode;
                if (keyboardView != null) {
                    keyboardView.setKeyboard(alphabetInputKeyboard);
                }

                currentKeyboard = alphabetInputKeyboard;

                setRightAreaVisible(false);
                setLeftAreaVisible(false);
                updateActionButton();
                break;
        }

        // keyboardHeight follows the layout that has just been selected.
        keyboardHeight = currentKeyboard.getHeight();
        // The post-change listener runs last, after the layout, visibility and height are settled,
        // with the old and new modes.
        if (modeChangedListener != null) {
            modeChangedListener.onModeChanged(oldMode, mode, editorView);
        }
    }

    /**
     * 创建输入框区域的主视图。
     */
    @Override
    public View createInputAreaView() {
        // Any exception while inflating or configuring the view marks the keyboard as not ready
        // instead of failing the input method.
        try {
            // On API 28 and above, night mode 0 selects the white layout and any other value
            // selects the default one. Older versions always use the default layout.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
                if (ThemeResourceManager.getNightMode() == 0) {
                    keyboardView = (KeyboardView)getLayoutInflater().inflate(
                            LayoutRes4.input_white, null);
                }else {
                    keyboardView = (KeyboardView)getLayoutInflater().inflate(
                            LayoutRes4.input, null);
                }
            }else {
                keyboardView = (KeyboardView)getLayoutInflater().inflate(
                        LayoutRes4.input, null);
            }

            // This controller receives all key, press, text and swipe callbacks from the view.
            keyboardView.setOnKeyboardActionListener(this);
            // currentKeyboard may still be null here if no mode has been set yet.
            keyboardView.setKeyboard(currentKeyboard);

            keyboardReady = true;

            // Only the project's own view subclass offers the long-press hook and its own height.
            // For a plain KeyboardView, keyboardHeight keeps its earlier value.
            if(keyboardView instanceof  HexinKeyboardView){
                HexinKeyboardView hexinKeyboardView = (HexinKeyboardView)keyboardView;
                hexinKeyboardView.setOnHexinKeyLongClickListener(new HexinKeyboardView.OnHexinKeyLongClickListener() {

                    @Override
                    public boolean onHexinKeyLongClick(Keyboard.Key key) {
                        if (isLongPressEnabled()) {
                            clearText();
                            return true;
                        }
                        return false;
                    }
                });

                // The height is taken from the view rather than from the layout, and
                // getCachedKeyboardHeight then returns it.
                keyboardHeight = hexinKeyboardView.getKeyboardHeight();
            }
        } catch (Exception e) {
            // keyboardView may be left at its earlier value or null, and that value is returned.
            keyboardReady = false;
        }

        // Returns the view inflated above, or keyboardView's previous value if inflating threw.
        return keyboardView;
    }

    /** 获取键盘的合适高度(像素) */
    public int getCachedKeyboardHeight() {
        // Returns the height recorded by the last switchMode or createInputAreaView, without
        // measuring again.
        return keyboardHeight;
    }

    /** {@inheritDoc} */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        int inputType;//输入框类型
        // The superclass handles the new editor first, so getEditorInfo and the input connection
        // refer to it in the steps below.
        super.onStartInput(attribute, restarting);
        // 复位输入状态
        composingText.setLength(0);
        updateCandidates();
        if (!restarting) {
            // A restart on the same field keeps the value. A new field sets it back to 0.
            lastInputTime = 0;
        }

        // 根据输入框类型重置键盘
        composingAllowed = false;
        // Completion state from the previous field is dropped, and for text fields the
        // auto-complete flag sets it again below.
        hasCompletions = false;
        completions2 = null;
        // Only the class bits of inputType pick the keyboard. Number, datetime and phone classes
        // all get transactionVolumeKeyboard. Text and other classes keep the current keyboard,
        // and setImeOptions below is skipped while the chosen keyboard is still null.
        inputType = attribute.inputType & InputType.TYPE_MASK_CLASS;
        switch (inputType) {
            case InputType.TYPE_CLASS_NUMBER:
                currentKeyboard = transactionVolumeKeyboard;
                break;
            case InputType.TYPE_CLASS_DATETIME:
                // Numbers and dates default to the symbols keyboard, with
                // no extra features.
                currentKeyboard = transactionVolumeKeyboard;
                break;
            case InputType.TYPE_CLASS_PHONE:
                // Phones will also default to the symbols keyboard, though
                // often you will want to have a dedicated phone keyboard.
                currentKeyboard = transactionVolumeKeyboard;
                break;
            case InputType.TYPE_CLASS_TEXT:
                // This is general text editing.  We will default to the
                // normal alphabetic keyboard, and assume that we should
                // be doing predictive text (showing candidates as the
                // user types).
                composingAllowed = true;

                // In the text class, password, visible password, email, URI and filter variations
                // all turn composing off, so letters are committed at once.
                int variation = attribute.inputType&InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    composingAllowed = false;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                        variation == InputType.TYPE_TEXT_VARIATION_URI ||
                        variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    composingAllowed = false;
                }
                // Auto-complete fields never compose. Completions are used only when
                // isHardKeyboard reports true.
                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    composingAllowed = false;
                    hasCompletions = isHardKeyboard();
                }
                // Text and unrecognized classes refresh shift from the cursor caps mode. The
                // number, datetime and phone branches do not.
                updateShiftState(attribute);
                break;
            default:
                updateShiftState(attribute);
        }
        // Applies the editor's IME options to the chosen layout, for example the label of its
        // enter key.
        if (currentKeyboard != null) {
            currentKeyboard.setImeOptions(context.getResources(), attribute);
        }
    }

    @Override
    public void onStartExtractView(EditorInfo editorInfo, boolean restarting) {
        // The action label is refreshed for the new editor, and the view is pointed back at
        // currentKeyboard before closing its popups.
        super.onStartExtractView(editorInfo, restarting);
        updateActionButton();
        if (keyboardView != null) {
            keyboardView.setKeyboard(currentKeyboard);
            keyboardView.closing();
        }

    }

    public final String getWordSeparators() {
        return wordSeparators;
    }

    /**
     * Uses Character.isLetter on the full code point, so non-Latin letters count too, and negative
     * function key codes never do.
     */
    public final boolean isLetterCode(int code) {
        if (Character.isLetter(code)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Used by onKey to report the first digit typed in modes 20 and 22.
     */
    public final boolean isDigitCode(int code) {
        return Character.isDigit(code);
    }

    /**
     * The code is cast to char before the search, so only the low 16 bits count. For example, 32
     * becomes " " and matches when the separators contain a space.
     */
    public boolean isSeparator(int code) {
        return getWordSeparators().contains(String.valueOf((char) code));
    }

    /**
     * 删除一个字符
     */
    public final void handleBackspace() {
        // Three cases: with "abc" composing it becomes "ab" and stays composing. A single
        // composing letter is cleared and an empty string committed. With nothing composing, one
        // character before the cursor is deleted from the field.
        int length = composingText.length();
        InputConnection ic = getInputConnection();
        if (ic == null) {
            return;
        }
        if (length > 1) {
            composingText.delete(length - 1, length);
            ic.setComposingText(composingText, 1);
            updateCandidates();
        } else if (length > 0) {
            composingText.setLength(0);
            ic.commitText("", 0);
            updateCandidates();
        } else {
            ic.deleteSurroundingText(1, 0);
        }
        // Shift is recomputed after each delete because removing text can change the cursor caps
        // mode.
        updateShiftState(getEditorInfo());
        // deleteListener runs for every backspace handled here, including one that only shortened
        // the composing buffer.
        if (deleteListener != null) {
            deleteListener.onDelete(Keyboard.KEYCODE_DELETE, editorView, keyboardMode);
        }
    }

    /**
     * 输出一个字符，字母在组合输入时进入组合区
     */
    public final void commitCharacter(int primaryCode, int[] keyCodes) {
        // Upper case is applied only when the layout has a shift key and the view is shifted.
        // keyboardView is used here without a null check.
        if (isCapsEnabled() && keyboardView.isShifted()) {
            primaryCode = Character.toUpperCase(primaryCode);
        }
        InputConnection ic = getInputConnection();
        if (ic == null) {
            return;
        }
        // Letters go into the composing buffer only when composing is allowed. Digits, symbols and
        // every code in non-composing fields are committed as single chars.
        if (isLetterCode(primaryCode) && composingAllowed) {
            composingText.append((char) primaryCode);
            ic.setComposingText(composingText, 1);
            updateShiftState(getEditorInfo());
            updateCandidates();
        } else {
            ic.commitText(String.valueOf((char) primaryCode), 1);
        }
        // ABC键盘未锁定大写时，输入一个字符后取消大写
        if (!shiftLocked && keyboardMode == 6) {
            // In mode 6 a single shift press covers one character, unless shift is locked.
            keyboardView.setShifted(false);
            updateKeyLabels();
        }
    }

    /**
     * Only type 800 builds the right area. The view is created once and reused, then themed and
     * installed before the action label is refreshed.
     */
    public void setupExtraView(int keyboardType) {
        if (keyboardType == 800) {
            if (rightComponentView == null) {
                rightComponentView = createRightAreaView(keyboardType);
            }
            if (rightComponentView != null) {
                initRightAreaTheme((ViewGroup)rightComponentView);
                //设置右区域view
                setRightAreaView(rightComponentView);
                updateActionButton();
            }
        }
    }

    /**
     * Uses the first completion, or commits the composing text when no completion applies.
     */
    public void pickDefaultCandidate() {
        pickCandidate(0);
    }

    public void pickCandidate(int index) {
        // Index 0 with a null array or hasCompletions false falls to the else branch. An index
        // outside the array behaves the same way.
        if (hasCompletions && completions2 != null && index >= 0 && index < completions2.length) {
            CompletionInfo ci = completions2[index];
            InputConnection ic = getInputConnection();
            if (ic != null) {
                ic.commitCompletion(ci);
            }

            if (candidateView != null) {
                candidateView.clear();
            }

            updateShiftState(getEditorInfo());
        } else if (composingText.length() > 0) {
            commitComposing(getInputConnection());
        }
    }

    /**
     * 切换右侧操作键。
     */
    public final void updateActionButton() {
        // The button label is set only when an editor is present, the button exists and the right
        // area is visible. Otherwise the IME options are applied to the layout's own enter key.
        if (getEditorInfo() != null && imeActionButton != null && inputAreaRight.getVisibility() == View.VISIBLE) {
            // DONE is recognized either from actionId or from the action bits of imeOptions. An
            // empty or null actionLabel falls back to the OK string, and every other action shows
            // the next label.
            if (getEditorInfo().actionId == EditorInfo.IME_ACTION_DONE
                    || (getEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                CharSequence text = getEditorInfo().actionLabel;
                if (text == null || "".equals(text)) {
                    text = context.getResources().getString(StringIds.label_ok_key);
                }
                imeActionButton.setText(text);
            } else {
                imeActionButton.setText(context.getResources().getString(StringIds.keyboard_key_next));
            }
        } else {
            if (null!=currentKeyboard) {
                currentKeyboard.setImeOptions(context.getResources(), getEditorInfo());
            }
        }
        // The layout's theme is refreshed on every call, whichever branch ran.
        if (null!=currentKeyboard) {
            currentKeyboard.updateTheme(getContext());
        }

        // Later steps override earlier ones: a custom title replaces the editor-derived label only
        // while an interceptor is set, and a text provider, checked last, overrides both.
        if (keyInterceptor != null) {
            if (customTitle != null && null != imeActionButton) {
                imeActionButton.setText(customTitle);
            }
        }

        if (imeTextProvider != null && imeActionButton != null) {
            int viewId = imeTextProvider.getImeiTextId();
            imeActionButton.setText(viewId);
        }
    }

    @Override
    public View createLeftAreaView(int mode) {
        // 这些交易模式使用自定义的左侧区域
        if (mode == 10
                || mode == 12
                || mode == 19
                || mode == 20
                || mode == 21
                || mode == 22) {
            // The container is kept in leftAreaContainer only when its onFinishInit succeeds.
            // Otherwise the superclass builds the default left area.
            KeyboardLeftAreaComponentContainer container = new KeyboardLeftAreaComponentContainer(getContext());
            container.setSoftKeyboard(this);
            container.setKeyboardType(mode);
            if (container.onFinishInit()) {
                container.onInitTheme();
                leftAreaContainer = container;
                return container;
            }
        }
        //使用之前的
        return super.createLeftAreaView(mode);
    }

    /**
     * 屏幕宽度变化或尚未创建键盘时，按当前模式重新创建键盘
     */
    @Override
    public void onPrepare() {
        // With no keyboard yet, the layout is always built. Otherwise it is rebuilt only when the
        // width differs from the last recorded one: 1080 then 1080 returns early, while 1080 then
        // 2340 rebuilds.
        if(currentKeyboard!=null){
            int screenWidth = getScreenWidth();
            int kbId = screenWidth;
            if(kbId== lastKeyboardId){
                return;
            }
            lastKeyboardId = kbId;
        }

        // initKeyboardForMode also sets currentKeyboard through createKeyboard, so the rebuilt
        // layout becomes current.
        initKeyboardForMode();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initRightAreaTheme(ViewGroup rightArea) {
        // Null areas are ignored, so callers may pass a view that was never created.
        if (rightArea == null) {
            return;
        }
        // The background, delete icon and both buttons' backgrounds come from the themed resources
        // each time, so calling this after a theme change restyles an existing area.
        rightArea.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.input_key_bg_color));

        ImageButton inputdel = (ImageButton) rightArea.findViewById(ViewIdResources.keyboard_key_del);
        Button okbtn = (Button) rightArea.findViewById(ViewIdResources.keyboard_key_imeaction);
        int textcolor = ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.input_key_label_color);
        int resid = ThemeResourceManager.getThemedDrawable(getContext(), DrawableRes3.input_key_image_bg);
        if (inputdel != null) {
            inputdel.setBackgroundResource(resid);
            inputdel.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), DrawableRes3.input_new_delate));
        }
        if (okbtn != null) {
            okbtn.setTextColor((textcolor));//设置确定文本颜色
            okbtn.setBackgroundResource(resid);
            // Provider values for view id 100001 are applied after the themed defaults and so
            // replace them. A background id of -1 keeps the themed background, while the text
            // color is always replaced.
            if (buttonStyleProvider != null) {
                int id = buttonStyleProvider.getViewBackgroundDrawableRes(100001);
                if (id != -1) {
                    okbtn.setBackgroundResource(id);
                }
                okbtn.setTextColor(buttonStyleProvider.getViewTextColor(100001));
            }
        }


        // Component containers also restyle their own children after the shared buttons are
        // styled.
        if (rightArea instanceof KeyboardRightAreaComponentContainer) {
            KeyboardRightAreaComponentContainer container = (KeyboardRightAreaComponentContainer) rightArea;
            container.onInitTheme();
        }
    }

    @Override
    public void applyHeaderTheme(ViewGroup header) {
        // The superclass styling is applied first, so themeApplier can override it.
        super.applyHeaderTheme(header);
        if (header != null) {
            if (themeApplier != null) {
                themeApplier.apply(header);
            }
        }
    }

    public void setImeBarHelper(SoftKeyboardController tradeHelper) {
        this.imeBarHelper = tradeHelper;
    }

    /** 将键盘模式传递给辅助对象 */
    public final void notifyHelperMode(int keyboardMode) {
        // Forwards the mode to the controller's mode listener. It does nothing without a
        // controller or a listener.
        if (imeBarHelper != null) {
            SoftKeyboardController.AuxModeListener listener = imeBarHelper.getModeListener();
            if (listener != null) {
                listener.onKeyboardModeChange(keyboardMode);
            }
        }
    }

    /**
     * 按当前模式重新创建键盘
     */
    public final void initKeyboardForMode() {

        // Replaces the layout field for the current mode only, and through createKeyboard also
        // makes the new instance current. An unlisted mode leaves everything as it was.
        switch (keyboardMode) {
            case 0:
                numberToAbcKeyboard = createKeyboard(XmlResourceIds.numbertoabckeyboard);
                break;
            case 1:
                abcToNumberKeyboard = createKeyboard(XmlResourceIds.abctonumberkeyboard);
                break;
            case 2:
                transactionPriceKeyboard = createKeyboard(XmlResourceIds.hexin_transaction_price);
                break;
            case 3:
                transactionVolumeKeyboard = createKeyboard(XmlResourceIds.hexin_transaction_volume);
                break;
            case 4:
                buySellKeyboard = createKeyboard(XmlResourceIds.buy_or_sale_keyboard);
                break;
            case 5:
                charactorKeyboard = createKeyboard(XmlResourceIds.weituologin_charactor_keyboard);
                break;
            case 6:
                // Only mode 6 picks a night variant here, and only when getNightMode returns 1.
                // switchMode(6) always creates the day resource.
                abcKeyboard = createKeyboard(ThemeResourceManager.getNightMode()==1?XmlResourceIds.weituologin_abc_keyboard_night:XmlResourceIds.weituologin_abc_keyboard);
                break;
            case 7:
                numberKeyboard = createKeyboard(XmlResourceIds.weituologin_number_keyboard);
                break;
            // Mode 8 stores the rebuilt keyboard in hkusTransactionKeyboard, which switchMode(8)
            // keeps reusing once it exists.
            case 8:
                hkusTransactionKeyboard = createKeyboard(XmlResourceIds.hkustrade_transaction_keyboard);
                break;
            case 9:
                transactionPasswordKeyboard = createKeyboard(XmlResourceIds.hexin_transaction_password);
                break;
            case 10:
                flashOrderKeyboard = createKeyboard(XmlResourceIds.hexin_flash_order_keyboard);
                break;
            case 11:
                flashPriceKeyboard = createKeyboard(XmlResourceIds.hexin_flash_order_price_keyboard);
                break;
            case 12:
                flashOrderKeyboard = createKeyboard(XmlResourceIds.hexin_weituo_transaction_keyboard);
                break;
            case 13:
                flashPriceKeyboard = createKeyboard(XmlResourceIds.hexin_weituo_transaction_price_keyboard);
                break;
            case 21://new d
                flashOrderKeyboardD = createKeyboard(XmlResourceIds.hexin_flash_order_keyboard);
                break;
            case 19://new b
                weituoTransactionKeyboardB = createKeyboard(XmlResourceIds.hexin_weituo_transaction_keyboard);
                break;
            case 20://new c
                weituoTransactionKeyboardC = createKeyboard(XmlResourceIds.hexin_weituo_transaction_keyboard);
                break;
            case 22://new e
                flashOrderKeyboardE = createKeyboard(XmlResourceIds.hexin_flash_order_keyboard);
                break;
            case 18:
                conditionPlaceKeyboard = createKeyboard(XmlResourceIds.hexin_condition_order_place_keyboard);
                break;
            case 17:
                conditionSettingKeyboard = createKeyboard(XmlResourceIds.hexin_condition_order_setting_keyboard);
                break;
            case 23:
                metalPriceKeyboard = createKeyboard(XmlResourceIds.hexin_weituo_metal_transaction_price_keyboard);
                break;
            case 24:
                metalVolumeKeyboard = createKeyboard(XmlResourceIds.hexin_weituo_metal_transaction_volume_keyboard);
                break;
            case 14:
                numInputKeyboard = createKeyboardWithFlag(getNumInputLayoutRes(keyboardMode), 14);
                break;
            case 15:
                alphabetInputKeyboard = createKeyboardWithFlag(getNumInputLayoutRes(keyboardMode), 15);
                break;
        }
    }

    /**
     * 顶部区域提供输入框时，把输入切到该输入框，否则切回原来的输入框
     */
    public final void swapHeaderView() {
        // When the top area provides a text view, the current editor is saved and input moves to
        // that text view.
        if (topComponentView instanceof TextViewProvider) {
            this.originalHeaderView = editorView;
            TextView textInputView = ((TextViewProvider)topComponentView).getTextView();
            startInputForView(textInputView);
            customHeaderView = textInputView;
        } else {
            // Input moves back only if it is still on the header's text view. If another field
            // took input meanwhile, the saved view is kept.
            if (originalHeaderView != null) {
                if (customHeaderView == editorView) {
                    startInputForView(originalHeaderView);
                    originalHeaderView = null;
                }
            }
        }
    }

    /**
     * Has a side effect: the new layout becomes currentKeyboard as well as being returned.
     */
    public final CustomKeyboard createKeyboard(int xmlLayoutResId) {
        currentKeyboard = new CustomKeyboard(context, xmlLayoutResId);
        return currentKeyboard;
    }

    /**
     * Same side effect as createKeyboard, and it passes the mode flag that the split layouts need.
     */
    public final CustomKeyboard createKeyboardWithFlag(int xmlLayoutResId, int flag) {
        currentKeyboard = new CustomKeyboard(context, xmlLayoutResId, flag);
        return currentKeyboard;
    }


    /**
     * Night mode 1 selects the night resource. Any other mode value returns -1, which callers only
     * avoid by passing 14 or 15.
     */
    public final int getNumInputLayoutRes(int mode) {
        if (ThemeResourceManager.getNightMode() == 1) {
            if (mode == 14) {
                return XmlResourceIds.input_num_keyboard_night;
            } else if (mode == 15) {
                return XmlResourceIds.input_alphabet_keyboard_night;
            }
        }
        if (mode == 14) {
            return XmlResourceIds.input_num_keyboard;
        } else if (mode == 15) {
            return XmlResourceIds.input_alphabet_keyboard;
        }
        return -1;
    }

    @Override public void finishComposingText() {
        // After the superclass finishes composing, the local buffer is emptied so the next letter
        // starts a new composition.
        super.finishComposingText();
        composingText.setLength(0);//复位
        updateCandidates();
        // The candidates are refreshed, the input view is updated and any key popups close.
        updateInputView(false);
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    /**
     * 根据大小写状态刷新按键的图标和文字
     */
    public final void updateKeyLabels() {
        // Reads the layout from the view, so the labels match what is on screen even when
        // currentKeyboard differs.
        if (keyboardView == null) {
            DebugLog.debug("landevex", "SoftKeyboard", "currentKeyboard is null when handleKeyLabel");
            return;
        }
        Keyboard keyboard = keyboardView.getKeyboard();
        if (keyboard == null) {
            DebugLog.debug("landevex", "SoftKeyboard", "currentKeyboard is null when handleKeyLabel");
            return;
        }
        for (Keyboard.Key key : keyboard.getKeys()) {
            int code = key.codes[0];
            // The shift key shows three states: locked, shifted once, or off. It counts as on
            // while locked or shifted.
            if (code == Keyboard.KEYCODE_SHIFT) {
                if (shiftLocked) {
                    key.icon = SkinResourceHelper.getSkinDrawable(context, DrawableRes3.caps_lock_3);
                } else {
                    key.icon = SkinResourceHelper.getSkinDrawable(context, keyboardView.isShifted() ? DrawableRes3.caps_lock_2 : DrawableRes3.caps_lock_1);
                }
                key.on = shiftLocked || keyboardView.isShifted();
            }
            // Letter key labels follow the shift state. For example, code 'a' shows "A" while
            // shifted and "a" otherwise.
            if (isLetterCode(code)) {
                key.label = String.valueOf((char) (keyboardView.isShifted() ? Character.toUpperCase(code)
                        : Character.toLowerCase(code)));
            }
        }
    }

    /**
     * 切换大小写，已是大写时切换锁定状态
     */
    public final void toggleShift() {
        // Shift only toggles while the view shows currentKeyboard.
        if (keyboardView == null) {
            return;
        }
        Keyboard keyboard = keyboardView.getKeyboard();
        if (currentKeyboard == keyboard) {
            // From off, the first press shifts without locking. The second press locks and stays
            // shifted. The third press unlocks and unshifts.
            if (keyboardView.isShifted()) {
                shiftLocked = !shiftLocked;
                keyboardView.setShifted(shiftLocked);
            } else {
                keyboardView.setShifted(true);
            }
            updateKeyLabels();
        }
    }

    /**
     * 结果回调接口
     */
    public interface HexinKeyListener {
        /**
         * 按键事件的回调
         *
         * @param primaryCode 主要代码
         * @param label 键盘按键标签，可能是数字之类的
         * @param text 如果是文本直接显示的文本
         */
        public boolean onHexinKey(int primaryCode, String label, String text);


    }

    /**
     * The title is used by updateActionButton only while a key interceptor is set.
     */
    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    /**
     * Locks or unlocks shift directly. Passing true leaves it locked until changed.
     */
    public void setShiftedState(boolean state) {
        if (keyboardView == null) {
            return;
        }
        shiftLocked = state;
        keyboardView.setShifted(state);
        updateKeyLabels();
    }

    /**
     * 是否长按支持长按弹出，默认支持
     *
     * @return the longPressEnabled
     */
    public boolean isLongPressEnabled() {
        return longPressEnabled;
    }

    /* (non-Javadoc)
     * @see android.inputmethodservice.KeyboardView.OnKeyboardActionListener#onKey(int, int[])
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Holds the statistic key chosen by a branch below and is sent once after the switch.
        String keyStat = null;//埋点
        // An interceptor receives every key code alone. No text is committed and no other listener
        // or statistic runs.
        if (keyInterceptor != null) {
            keyInterceptor.onKey(primaryCode);
        } else {

            // The statistic page is set before any key handling.
            AppContext.setStatPage(".keyboard");
            // A separator first commits any composing word and then is committed itself, so "ab"
            // followed by a space gives "ab " with nothing left composing.
            if (isSeparator(primaryCode)) {//是否为分隔符：空格、回车等
                if (composingText.length() > 0) {//如果缓冲区不为空，提交字符区字符
                    commitComposing(getInputConnection());
                }
                commitCharacter(primaryCode, keyCodes);
                updateShiftState(getEditorInfo());//切换shift状态
            } else {
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:
                        handleBackspace();
                        break;
                    case Keyboard.KEYCODE_CANCEL:
                        closeKeyboard();
                        // In modes 21 and 22, closing also sends a statistic event when statistics
                        // are enabled.
                        if ((keyboardMode == 22 || keyboardMode == 21) && AppContext.isStatEnabled()){
                            AppContext.sendStat("kjmairu.number.shouqi",true);
                        }
                        break;

                    case Keyboard.KEYCODE_SHIFT:
                        toggleShift();
                        break;

                    case Keyboard.KEYCODE_MODE_CHANGE:
                        // Mode change only moves between 0 and 1 or between 14 and 15. In modes 14
                        // and 15 the controller hears the new mode before the switch, and other
                        // modes ignore the key.
                        if (keyboardMode == 1) {
                            switchMode(0);
                            keyStat = "jianpan.123";
                        } else if (keyboardMode == 0) {
                            switchMode(1);
                            keyStat = "jianpan.abc";
                        }else if (keyboardMode == 14) {
                            notifyHelperMode(15);
                            switchMode(15);
                            keyStat = "jianpan.abc";
                        }else if (keyboardMode == 15) {
                            notifyHelperMode(14);
                            switchMode(14);
                            keyStat = "jianpan.123";
                        }

                        break;

                    case -103://字符
                        switchMode(5);
                        break;

                    case -102://ABC
                        switchMode(6);
                        break;

                    case -104://数字
                        switchMode(7);
                        break;

                    case -105:
                        break;

                    // The confirm key is passed to the click listener only once a keyboard is
                    // current.
                    case -101:
                        //确定
                        if(currentKeyboard!=null) {
                            fireKeyClick(-101, editorView);
                        }
                        break;

                    case -100:
                        onSwitchKey();
                        break;

                    // These keys commit fixed strings instead of their codes. For example, -50001
                    // commits "000" and sets its own statistic key.
                    case -30000:
                        commitSymbol(primaryCode, "300", keyCodes);
                        keyStat = "jianpan300";
                        break;
                    case -10000:
                        commitSymbol(primaryCode, "600", keyCodes);
                        keyStat = "jianpan600";
                        break;

                    case -50000:
                        commitSymbol(primaryCode, "00", keyCodes);
                        keyStat = "jianpan00";
                        break;
                    case -50001:
                        commitSymbol(primaryCode, "000", keyCodes);
                        keyStat = "jianpan000";
                        break;

                    case -60015:
                    case -60014:
                        if (keyActionListener != null) {
                            keyActionListener.onKeyAction(primaryCode, getCurrentKeyboardView(), keyCodes);
                        }
                        break;

                    // Before the listener runs, the guide counter in the transaction frame is
                    // decreased. With statistics on, -60005 and -60006 send different event names,
                    // which modes 21 and 22 prefix.
                    case -60006:
                    case -60005:
                        WeituoTransactionKeyboardFrame.reduceShowGuideTimes();
                        if (AppContext.isStatEnabled()) {
                            String amountStat = primaryCode != -60005 ? "shugushu" : "shujine";
                            if (keyboardMode != 22 && keyboardMode != 21) {
                                AppContext.sendStat(amountStat, true);
                            } else {
                                AppContext.sendStat("kjmairu.number." + amountStat, true);
                            }
                        }
                        if (keyActionListener != null) {
                            keyActionListener.onKeyAction(primaryCode, getCurrentKeyboardView(), keyCodes);
                        }
                        break;

                    case -60013:
                    case -60012:
                    case -60009:
                    case -60008:
                    case -60007:
                    case -60004:
                    case -60003:
                    case -60002:
                    case -60001:
                    case -60000:
                        // The listener may rewrite the field, so afterwards the cursor is moved to
                        // the end of the field's text. Without a listener, these keys do nothing.
                        if (keyActionListener != null) {
                            keyActionListener.onKeyAction(primaryCode, getCurrentKeyboardView(), keyCodes);
                            // 回调后把光标移到输入框末尾
                            if (editorView instanceof EditText) {
                                EditText editText = (EditText) editorView;
                                String text = editText.getText().toString();
                                editText.setSelection(text != null ? text.length() : 0);
                            }
                        }
                        break;

                    default:
                        commitCharacter(primaryCode, keyCodes);
                        break;
                }

                // Only the first digit after entering mode 22 or 20 sends its statistic. Later
                // digits are skipped until switchMode resets the flag.
                if(keyboardMode == 22){
                    if(isDigitCode(primaryCode)){
                        if(!numberInputReported) {
                            if(AppContext.isStatEnabled()){
                                AppContext.sendStat("fenshi_xiadan_kjmairu.shujine.input", false);
                            }
                            numberInputReported = true;
                        }
                    }
                }else if (keyboardMode == 20){
                    if(isDigitCode(primaryCode)){
                        if(!numberInputReported) {
                            if(AppContext.isStatEnabled()){
                                AppContext.sendStat("shujine.input", true);
                            }

                            numberInputReported = true;
                        }
                    }
                }

                // Only the mode-change and fixed-text branches set a statistic key.
                if(keyStat != null){
                    AppContext.sendKeyStat(keyStat);
                }
            }
        }
    }

    /**
     * 改成独立的消失方法
     */
    public final void closeKeyboard() {
        // Composing text is committed before the keyboard hides, so a half-typed word is kept and
        // not lost.
        InputConnection ic = getInputConnection();
        commitComposing(ic);
        // keyboardView is used without a null check, so this needs createInputAreaView to have
        // produced a view.
        hideInput(2);
        keyboardView.closing();
    }

    /**
     * Commits the given string with the cursor after it. The key code and code array are not used,
     * and a null connection drops the text.
     */
    public final void commitSymbol(int primaryCode, String symbol, int[] keyCodes) {
        InputConnection ic = getInputConnection();
        if (ic != null) {
            ic.commitText(String.valueOf(symbol), 1);
        }
    }

    /** Shift and upper case apply only on a keyboard that has a shift key (the letter layouts). */
    public final boolean isCapsEnabled() {
        return currentKeyboard != null && currentKeyboard.getShiftKeyIndex() >= 0;
    }

    /** The keyboard view that the key action listeners get with each key. */
    public final View getCurrentKeyboardView() {
        return keyboardView;
    }

    /**
     * Key -100 leaves the custom keyboard for the system input of the same field, as the
     * keyboard bar's switch does; without a controller, or already on the system input, it does
     * nothing.
     */
    public void onSwitchKey() {
        if (imeBarHelper != null && imeBarHelper.getKeyboardType() != SoftKeyboardController.TYPE_SYSTEM) {
            imeBarHelper.hideKeyboard();
            imeBarHelper.showSystemKeyboard();
        }
    }

    /**
     * Used for the confirm key from both the keyboard and the right-area button. Without a
     * listener it does nothing.
     */
    public final void fireKeyClick(int keycode, View view) {
        if (keyClickListener != null) {
            keyClickListener.onKeyClick(keycode, view);
        }
    }

    @Override
    public void onPress(int primaryCode) {
        // In mode 15, the switch, delete, 0, mode change, confirm and space keys show no preview
        // popup, while letters do.
        if (keyboardMode == 15) {
            if (primaryCode == -105 ||//切换键
                    primaryCode == Keyboard.KEYCODE_DELETE ||//删除键
                    primaryCode == 0 ||
                    primaryCode == Keyboard.KEYCODE_MODE_CHANGE ||//切123或者abc的键
                    primaryCode == -101 ||//确定键
                    primaryCode == 32//space
            ) {
                keyboardView.setPreviewEnabled(false);
            } else {
                keyboardView.setPreviewEnabled(true);
            }
        } else {
            // Other modes ask SoftInputHelper whether the mode allows previews, and set them for
            // every key in that mode.
            if (!SoftInputHelper.isKeyAllowed(keyboardMode)){
                keyboardView.setPreviewEnabled(false);
            }else {
                keyboardView.setPreviewEnabled(true);
            }
        }
    }

    @Override
    public void onRelease(int primaryCode) {

    }

    public void setLongPressEnabled(boolean longPressEnabled) {
        this.longPressEnabled = longPressEnabled;
    }


    /* (non-Javadoc)
     * @see android.inputmethodservice.KeyboardView.OnKeyboardActionListener#onText(java.lang.CharSequence)
     */
    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getInputConnection();
        if (ic == null) {
            return;
        }
        // The batch groups the composing commit and the new text, so the editor gets them as one
        // edit.
        ic.beginBatchEdit();
        if (composingText.length() > 0) {
            commitComposing(ic);
        }
        ic.commitText(text, 0);
        ic.endBatchEdit();
        updateShiftState(getEditorInfo());
    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {
        // A right swipe picks the first completion only when completions are active.
        if (hasCompletions) {
            pickDefaultCandidate();
        }
    }

    @Override
    public void swipeDown() {
        // A down swipe closes the keyboard like the cancel key, but without the statistic event.
        closeKeyboard();
    }

    @Override
    public void swipeUp() {
    }

    public void setModeChangeListener(OnModeChangeListener modeChangeListener) {
        this.modeChangeListener = modeChangeListener;
    }

    /**
     * 设置删除按键监听
     */
    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * 设置键盘模式改变监听
     */
    public void setModeChangedListener(OnModeChangedListener changedListener) {
        this.modeChangedListener = changedListener;
    }

    /**
     * 设置键盘按键事件监听
     */
    public void setKeyActionListener(OnKeyActionListener keyActionListener) {
        this.keyActionListener = keyActionListener;
    }

    public void setKeyClickListener(OnKeyClickListener keyClickListener) {
        this.keyClickListener = keyClickListener;
    }

    /**
     * 可以用于修改键盘右侧确定键的文本
     *
     * @param provider
     */
    public void setImeTextProvider(SoftKeyboardController.ImeTextProvider provider) {
        this.imeTextProvider = provider;
    }

    /**
     * 可以用于修改确定键的背景和文字颜色
     *
     * @param provider
     */
    public void setButtonStyleProvider(SoftKeyboardController.ButtonStyleProvider provider) {
        this.buttonStyleProvider = provider;
    }

    /**
     * 显示候选词或其他
     *
     * @param suggestions
     * @param completions
     * @param typedWordValid
     */
    public void setSuggestions(List<String> suggestions, boolean completions, boolean typedWordValid) {
        // The input view is refreshed when there are suggestions or when canShowInputView allows
        // it. An empty list updates it only in the second case.
        if (suggestions != null && suggestions.size() > 0) {
            updateInputView(true);//刷新,会显示候选
        } else if (canShowInputView()) {
            updateInputView(true);//刷新
        }

        // The candidate view is given the list even when it is null, so that passing null clears
        // it.
        if (null!=candidateView) {
            candidateView.setSuggestions(suggestions, completions, typedWordValid);
        }
    }

    /**
     * Without completions, the only candidate shown is the composing text itself. For example,
     * composing "ab" gives the list ["ab"], and an empty buffer clears the list. With completions
     * active, nothing changes here.
     */
    public final void updateCandidates() {
        if (!hasCompletions) {
            if (composingText.length() > 0) {
                ArrayList<String> list = new ArrayList<String>();
                list.add(composingText.toString());
                setSuggestions(list, true, true);
            } else {
                setSuggestions(null, false, false);
            }
        }
    }

    /**
     * 根据输入框的光标位置更新大小写状态
     */
    public final void updateShiftState(EditorInfo attr) {
        // Only runs with an editor and when the view shows currentKeyboard, so a stale layout is
        // never shifted.
        if (attr != null) {
            if (keyboardView != null && currentKeyboard == keyboardView.getKeyboard()) {
                int caps = 0;
                EditorInfo ei = getEditorInfo();
                // Caps come from the connection's cursor caps mode only when the editor has a
                // non-zero input type. Otherwise caps stays 0 and only the lock can shift.
                if (ei != null && ei.inputType != 0 && getInputConnection() != null) {
                    caps = getInputConnection().getCursorCapsMode(attr.inputType);
                }
                // A lock always forces shift on. Otherwise the caps mode decides, for example
                // after a sentence end in a caps-sentences field.
                keyboardView.setShifted(shiftLocked || caps != 0);
            }
        }
    }

    /**
     * 设置按键拦截器
     *
     * @param keyInterceptor
     */
    public void setKeyInterceptor(KeyInterceptor keyInterceptor) {
        this.keyInterceptor = keyInterceptor;
    }

    /**
     * 回调方法，回传edit对象和按键状态、键盘
     */
    public static interface OnDeleteListener {
        /**
         * Called after each handled backspace with KEYCODE_DELETE, the editor view and the current
         * mode.
         */
        public void onDelete(int primaryCode, View editText, int keyboardMode);
    }

    /**
     * 回调方法，回传oldmode，即将进入的newmode和当前的keyboard
     */
    public static interface OnModeChangedListener {
        /**
         * Called at the end of an actual mode change. The third argument is the editor view, not
         * the keyboard.
         */
        public void onModeChanged(int oldMode, int newMode, View keyboardView);

    }

    /**
     * Called before a mode change, including calls that keep the same mode.
     */
    public static interface OnModeChangeListener {
        /**
         * 回调方法，回传oldMode，即将进入的newMode和当前的keyboard
         */
        public void onModeChange(int oldMode, int newMode, View keyboardView);
    }

    /**
     * Receives -101 from the confirm key and the right-area action button.
     */
    public static interface OnKeyClickListener {
        public void onKeyClick(int keycode, View view);
    }

    /**
     * 键盘按键事件的回调
     * SoftKeyBoard --回调--> （应用层）
     */
    public static interface OnKeyActionListener {
        /**
         * 回调方法，回传控件对象和按键状态、键盘
         * @param keyCode 按键的keycode
         * @param keyboardView 键盘对象
         * @param keyId 键值
         */
        public void onKeyAction(int keyCode, View keyboardView, int[] keyId);
    }

    /**
     * Nothing in this class calls these methods.
     */
    public interface OnViewEventListener {

        public void onKeyboardShown(int viewId, View topView);
        public void onKeyboardHidden(int viewId, View topView);

    }

}
