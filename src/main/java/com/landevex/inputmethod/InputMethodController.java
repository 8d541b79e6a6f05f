/*
 * Runs an in-app input window inside an InputDialog and keeps it in step with the editing state.
 * It tracks whether input has started, whether the window is shown and whether fullscreen extract
 * mode is on, and changes the dialog's views to match. The constructor calls initialize, which
 * builds the dialog, inflates the layout and caches its areas in initViews, then runs the
 * onPrepare hook once through ensureInitialized. startInput and startInputForView record the
 * editor and its connection. showInput and showInputWithContext go through showInputInternal to
 * showInputWindow, which applies the layouts, attaches candidates and shows the dialog, while
 * hideInputWindow finishes composing and dismisses it.
 */
package com.landevex.inputmethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.inputmethodservice.ExtractEditText;
import android.os.PowerManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DebugLog;
import unnamed.StringResourceIds;
import unnamed.ColorResourceIds2;
import com.ellevik.stockscreener.R;
import unnamed.InputDialog;
import unnamed.ViewIdResources;
import unnamed.EditInputConnection;
import unnamed.ThemeResourceManager;
import unnamed.LayoutRes4;

/**
 * 输入控制器
 * from android inputMethodService
 */
public class InputMethodController {

    /**
     * Theme set on the context and passed to the InputDialog in initDialog; being static, it is
     * shared by every controller.
     */
    public static int defaultThemeResId;

    static {
        defaultThemeResId = android.R.style.Theme_DeviceDefault_InputMethod;
        defaultThemeResId = android.R.style.Theme_DeviceDefault_InputMethod;
    }

    /**
     * Set to null by release; isLandscape and checkHardKeyboard then return false, and
     * showInputWithContext can supply a new one.
     */
    public Context context;

    /**
     * Fixed at construction; it picks which side and top areas may show and is passed to the area
     * factories and the visibility listener.
     */
    public int keyboardMode;
    /**
     * Created in initDialog and given inputRootView as content; shown by showInputWindow and
     * dismissed by hideInputWindow or release.
     */
    public InputDialog dialog;

    /**
     * 标记是否已经调用过onPrepare()
     */
    public boolean started;

    /**
     * 输入窗口的rootView
     */
    public View inputRootView;

    /**
     * 是否attach到window
     */
    public boolean viewAttached;

    /**
     * The view that is currently shown for the input area.
     */
    public View inputAreaView;

    /**
     * True if the candidates view has been set up for the dialog.
     */
    public boolean dialogShown;

    /**
     * True if the app has requested fullscreen mode, false if not.
     */
    public boolean fullscreenMode;
    /**
     * False until updateFullscreenLayout first runs. It forces that first call to apply the layout
     * even though hardwareKeyboard already equals the computed state; initViews resets it.
     */
    public boolean fullscreenLayoutApplied;
    /**
     * Holds the fullscreenMode value at the last window layout update; a difference from the
     * current mode makes updateFullscreenLayout resize the window again.
     */
    public boolean lastFullscreenMode;

    //---start 底下的区域共享几个View
    /**
     * This will be non-null if input is starting in fullscreen mode and
     * the app has supplied an extract view the presents the input as it
     * is edited in the larger fullscreen mode.
     */
    public View extractView;

    /**
     * This is the view containing the extract area, used when in fullscreen mode.
     */
    public ViewGroup fullscreenArea;

    /**
     * This is set to true whenever we are in fullscreen mode and currently
     * hiding the extract view to show the soft keyboard.
     */
    public boolean extractViewHidden;
    /**
     * This is the EditText display when in fullscreen mode, for non-candidates
     * IME.
     */
    public ExtractEditText extractEditText;

    /**
     * Container of the extract view.
     */
    public FrameLayout extractArea;

    /**
     * Container of the candidates view.
     */
    public FrameLayout candidatesArea;

    /**
     * Containers looked up in initViews; the top, left and right ones receive component views, and
     * their visibility depends on keyboardMode.
     */
    public LinearLayout inputAreaLayout;
    public LinearLayout inputArea;
    public LinearLayout inputAreaTop;
    public LinearLayout inputAreaRight;
    public LinearLayout inputAreaLeft;
    public View headlineView; // 标题栏下方的分割线
    public View leftLineView; // 键盘左侧的分割线
    public View rightLineView; // 键盘右侧的分割线
    //---end 线以上内容共享

    public ViewGroup extractAccessoriesArea;
    /**
     * Found inside the extract view by setExtractView; updateActionButton sets its label and
     * attaches or clears its click listener.
     */
    public Button extractActionButton;
    public KeyboardLeftAreaComponentContainer leftAreaContainer;
    /**
     * When true, setTopAreaVisible shows the top area whatever the requested visibility or mode,
     * provided headlineView was found.
     */
    public boolean topAreaForced = false; //是否强制显示top区域
    /**
     * True if the input area is currently shown.
     */
    public boolean inputAreaShown;

    /**
     * LayoutInflater obtained from the context.
     */
    public LayoutInflater layoutInflater;

    /**
     * Attributes of the InputMethodService style.
     */
    public TypedArray styleAttributes;

    /**
     * Current visibility of the candidates area.
     */
    public int inputAreaVisibility;
    public boolean fullscreenStarted;
    public boolean inputStarted;
    public boolean inputViewStarted;
    public EditorInfo editorInfo;
    /**
     * Gates the enter and exit animation in updateExtractVisibility. During a show it equals
     * whether the window was already visible, so a first show does not animate; afterwards it
     * returns to true.
     */
    public boolean extractAnimationEnabled;
    public CompletionInfo[] completions;
    public InputConnection inputConnection;
    /**
     * Only updateFullscreenLayout writes this, storing fullscreenMode && isLandscape().
     * isHardKeyboard, canShowInputView, updateExtractText and updateExtractVisibility therefore
     * read it as "fullscreen extract UI is active".
     */
    public boolean hardwareKeyboard;
    public boolean windowCreated;
    /**
     * Incremented before each extraction request so every request carries a fresh token; the first
     * request uses 1.
     */
    public int extractToken;
    public ExtractedText extractedText;
    /**
     * Re-entrancy guard: while true, a nested showInputInternal call returns without showing.
     */
    public boolean showInProgress;
    /**
     * True from showInputWindow until hideInputWindow; startInput and updateInputView branch on
     * it.
     */
    public boolean inputViewShown;
    /**
     * Pixel height applied by updateInputAreaHeights; a value of 0 or less keeps the inflated
     * heights.
     */
    public int keyboardHeight;
    /**
     * Set by startInputForView; getInputConnection wraps it when no connection is stored, and both
     * notify methods pass it to the listener.
     */
    public View editorView;
    /**
     * Replaced on every showInputInternal call, including with null when showInput is used.
     */
    public SoftKeyboard.OnViewEventListener visibilityListener = null;
    /**
     * Cached area views; updateInputAreaLayout creates each only while null, while
     * updateInputAreaViews may rebuild the left and top ones for a new mode.
     */
    public View rightComponentView, leftComponentView, topComponentView;
    /**
     * 点击键盘Action按钮后调用
     */
    public final View.OnClickListener editorActionListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // An explicit actionId takes priority; otherwise the action bits of imeOptions are
            // sent unless they equal IME_ACTION_NONE. For example, with actionId 0 and imeOptions
            // IME_ACTION_SEARCH | IME_FLAG_NO_EXTRACT_UI, the masked value IME_ACTION_SEARCH is
            // performed.
            final EditorInfo ei = getEditorInfo();
            final InputConnection ic = getInputConnection();
            if (ei != null && ic != null) {
                if (ei.actionId != 0) {
                    ic.performEditorAction(ei.actionId);
                } else if ((ei.imeOptions & EditorInfo.IME_MASK_ACTION) != EditorInfo.IME_ACTION_NONE) {
                    ic.performEditorAction(ei.imeOptions & EditorInfo.IME_MASK_ACTION);
                }
            }
        }
    };


    /**
     * Builds the dialog and views at once, so ctx must already support theming, inflation and
     * hosting a dialog.
     */
    public InputMethodController(Context ctx, int type) {
        this.context = ctx;
        this.keyboardMode = type;
        initialize();
    }

    /**
     * Return whether the candidates and input area is
     * currently shown.
     */
    public boolean isInputAreaShown() {
        // The input area counts as shown only while its own flag and the window's shown flag are
        // both true.
        return inputAreaShown && inputViewShown;
    }

    /**
     * Sizes the dialog window to full width and content height.
     */
    public void updateWindowLayout(Window window, boolean fillWidth, boolean fillHeight) {
        if (fillWidth) {
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The theme is set before the inflater and dialog are obtained, so the layout inflated and the
     * styled attributes read in initViews resolve against it. initViews needs both layoutInflater
     * and dialog, so it must come after them.
     */
    public void initDialog() {
        context.setTheme(defaultThemeResId);
        // 获取系统布局加载器
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialog = new InputDialog(context, defaultThemeResId);
        initViews();
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Creates the layout for showing extracted text.
     * Only called when in fullscreen mode.  The returned view hierarchy must
     * have an {@link ExtractEditText} whose ID is
     * {@code ViewIdResources.inputExtractEditText}.
     */
    public View createExtractView() {
        // Inflated without a parent; setExtractView adds it to extractArea with match-parent
        // params.
        return layoutInflater.inflate(LayoutRes4.input_method_extract_view, null);
    }


    /**
     * The dialog is dismissed only if it was ever attached. Any exception from dismiss is logged
     * so the context is still cleared.
     */
    public void release() {
        if (dialogShown) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                DebugLog.printStackTrace(e);
            }
        }
        context = null;
    }

    public boolean isLandscape() {
        if (context != null) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the configuration reports no keys, a QWERTY keyboard, or a hidden hard
     * keyboard; returns false when there is no context.
     */
    public boolean checkHardKeyboard() {
        if (context != null) {
            final Configuration config = context.getResources().getConfiguration();
            final int kbd = config.keyboard;
            if (kbd == Configuration.KEYBOARD_NOKEYS || kbd == Configuration.KEYBOARD_QWERTY
                    || config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
                return true;
            }
        }
        return false;
    }

    /**
     * A TYPE_NULL field has nothing to edit, so the whole window is hidden rather than just the
     * extract UI.
     */
    public void adjustForNoInputType(EditorInfo ei) {
        // Without an input type there is nothing to edit, so hide the input window.
        if (ei.inputType == InputType.TYPE_NULL) {
            hideInput(InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Called to notify that the given input field has been hidden
     *
     * @param restarting {@code true} if input will be restarted after this. Otherwise, {@code false}.
     */
    public void finishComposingOnHide(boolean restarting) {
        // With restarting true this does nothing, so the composing text survives into the
        // restarted input.
        if (!restarting) {
            final InputConnection ic = getInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }


    /**
     * Commits any composing text unconditionally when a connection is available.
     */
    public void finishComposingText() {
        final InputConnection ic = getInputConnection();
        if (ic != null) {
            ic.finishComposingText();
        }
    }

    /**
     * Called to notify that the given input field has been shown
     *
     * @param restarting {@code true} if input will be restarted after this. Otherwise, {@code false}.
     */
    public void finishComposingOnShow(boolean restarting) {
        // Same rule as finishComposingOnHide: only a non-restarting call finishes composing.
        if (!restarting) {
            final InputConnection ic = getInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    /**
     * Runs only while the extract UI is active and an accessories container exists. An explicit
     * actionLabel always enables the button. Otherwise it is disabled for IME_ACTION_NONE, for
     * IME_FLAG_NO_ACCESSORY_ACTION, or for a TYPE_NULL field.
     */
    public void updateActionButton(EditorInfo ei) {
        if (!canShowInputView() || extractAccessoriesArea == null) {
            return;
        }

        boolean enabled = true;
        if (ei.actionLabel != null) {
            enabled = true;
        } else if ((ei.imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_NONE
                || (ei.imeOptions & EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION) != 0) {
            enabled = false;
        } else if (ei.inputType == InputType.TYPE_NULL) {
            enabled = false;
        }
        if (enabled) {
            extractAccessoriesArea.setVisibility(View.VISIBLE);
            if (ei.actionLabel != null) {
                extractActionButton.setText(ei.actionLabel);
            } else {
                extractActionButton.setText(getActionLabel(ei.imeOptions));
            }

            extractActionButton.setOnClickListener(editorActionListener);
        } else {
            extractAccessoriesArea.setVisibility(View.GONE);
            extractActionButton.setOnClickListener(null);
        }
    }

    /**
     * Because setExtractHidden stores the opposite of its argument, a TYPE_NULL field or
     * IME_FLAG_NO_EXTRACT_UI ends with extractViewHidden true, and any other field ends with it
     * false.
     */
    public void updateExtractHidden(EditorInfo ei) {
        if (ei.inputType == InputType.TYPE_NULL || (ei.imeOptions & EditorInfo.IME_FLAG_NO_EXTRACT_UI) != 0) {
            setExtractHidden(false);
        } else {
            setExtractHidden(true);
        }
    }

    /**
     * Reports keyboardMode and the current editor view to the listener registered by the last show
     * call.
     */
    public void notifyHidden() {
        if (visibilityListener != null) {
            visibilityListener.onKeyboardHidden(keyboardMode, editorView);
        }
    }

    /**
     * Notify to others that the keyboard is shown
     */
    public void notifyShown() {
        if (visibilityListener != null) {
            visibilityListener.onKeyboardShown(keyboardMode, editorView);
        }
    }

    /**
     * Delegates to hideInputWindow.
     */
    public void hideInput(int flags) {
        hideInputWindow();
    }

    /**
     * Replaces any earlier candidates child; the new view is full width and content height.
     */
    public void setCandidatesView(View view) {
        candidatesArea.removeAllViews();
        candidatesArea.addView(view, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The restarting=true calls below are no-ops, so composing text is committed only through
     * finishComposingText when input had started. The connection and completions are then dropped,
     * and the next getInputConnection falls back to editorView.
     */
    public void resetInputState() {
        if (fullscreenStarted) {
            finishComposingOnShow(true);
        } else if (inputViewStarted) {
            finishComposingOnHide(true);
        }
        fullscreenStarted = false;
        inputViewStarted = false;
        if (inputStarted) {
            finishComposingText();
        }
        inputStarted = false;
        inputConnection = null;
        completions = null;
    }

    /**
     * Updates the candidates visibility and shows or hides the input window accordingly.
     */
    public void updateInputView(boolean hardwareKeyboard) {
        // Outside fullscreen mode, the window is shown when the argument is true and hidden when
        // it is false. Nothing happens if the window's shown state already matches.
        updateCandidatesVisibility(hardwareKeyboard);
        if (!fullscreenMode && inputViewShown != hardwareKeyboard) {
            if (hardwareKeyboard) {
                showInput(false);
            } else {
                hideInputWindow();
            }
        }
    }

    /**
     * A fresh start first resets the previous session; a restart keeps it. The extract or input
     * view is started only if the window is already shown. In fullscreen, extract text is also
     * refreshed with changeActionButton true, which can hide the window for a TYPE_NULL field.
     */
    public void startInput(InputConnection ic, EditorInfo ei, boolean restarting) {
        if (!restarting) {
            resetInputState();
        }
        inputStarted = true;
        inputConnection = ic;
        editorInfo = ei;
        ensureInitialized();
        onStartInput(ei, restarting);
        if (inputViewShown) {
            if (fullscreenMode) {
                fullscreenStarted = true;
                onStartExtractView(editorInfo, restarting);
                updateExtractText(true);
            } else if (inputAreaVisibility == View.VISIBLE) {
                inputViewStarted = true;
                onStartInputView(editorInfo, restarting);
            }
        }
    }

    /**
     * The EditorInfo copies only the package, view id and the TextView's IME action settings;
     * inputType stays 0. Clearing inputConnection forces getInputConnection to wrap this view, and
     * restarting=true skips resetInputState.
     */
    public void startInputForView(View v) {
        editorView = v;

        EditorInfo ei = new EditorInfo();
        ei.packageName = v.getContext().getPackageName();
        ei.fieldId = v.getId();
        if (v instanceof TextView) {
            TextView tv = (TextView) v;

            ei.imeOptions = tv.getImeOptions();
            ei.actionId = tv.getImeActionId();
            ei.actionLabel = tv.getImeActionLabel();
        }

        inputConnection = null;
        startInput(getInputConnection(), ei, true);

        boolean isEditText = v instanceof EditText;
    }

    /**
     * The candidates area uses View.GONE whenever it is not shown, so it takes no layout space.
     */
    public int getHiddenVisibility() {
        // 候选区隐藏时使用的可见性
        canShowInputView();
        return View.GONE;
    }

    /**
     * Sets the view showing the extracted text from the application when an
     * input method is in fullscreen mode.  follow method <code>onCreateExtractTextView()</code>
     *
     * @param view The view to be installed.
     */
    public void setExtractView(View view) {
        // A non-null view must contain the ExtractEditText id. The accessories container is looked
        // up only when the action button was found. A null view clears all three references, so
        // updateExtractText and updateActionButton return early.
        extractArea.removeAllViews();
        extractArea.addView(view, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        extractView = view;
        if (view != null) {
            extractEditText = (ExtractEditText) view.findViewById(
                    ViewIdResources.inputExtractEditText);

            extractActionButton = (Button) view.findViewById(
                    ViewIdResources.inputExtractAction);
            if (extractActionButton != null) {
                extractAccessoriesArea = (ViewGroup) view.findViewById(
                        ViewIdResources.inputExtractAccessories);
            }
            updateExtractText(false);
        } else {
            extractEditText = null;
            extractAccessoriesArea = null;
            extractActionButton = null;
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Updates whether the extracted text UI is hidden.
     */
    public void setExtractHidden(boolean hiddenState) {
        // Acts only when the flag equals the argument and then stores its negation. For example,
        // with extractViewHidden false, setExtractHidden(false) sets it to true and refreshes
        // visibility, while setExtractHidden(true) changes nothing.
        if (extractViewHidden == hiddenState) {
            extractViewHidden = !hiddenState;
            updateExtractVisibility();
        }
    }

    /**
     * A stored connection wins. Otherwise each call wraps editorView in a new EditInputConnection
     * and first sets its raw input type to TYPE_TEXT_FLAG_NO_SUGGESTIONS. It returns null when
     * editorView is not a TextView.
     */
    public InputConnection getInputConnection() {
        if (inputConnection != null) {
            return inputConnection;
        }
        TextView view = (editorView instanceof TextView) ? (TextView) editorView : null;
        if (view != null) {
            view.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            return new EditInputConnection(view);
        }
        return null;
    }

    /**
     * 更新inputareaview各区域的高度，使得首次显示的keyboard高度与algo显示时高度相近
     */
    public void updateInputAreaHeights() {
        // With keyboardHeight 600, the layout and the left and right areas all get height 600,
        // while the top area keeps its existing params or gets wrap-content ones.
        if (keyboardHeight > 0) { //仅在keyboardHeight有效时进行
            ViewGroup.LayoutParams layoutParams = inputAreaLayout.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyboardHeight);
            } else {
                layoutParams.height = keyboardHeight;
            }
            inputAreaLayout.setLayoutParams(layoutParams);

            layoutParams = inputAreaLeft.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyboardHeight);
            } else {
                layoutParams.height = keyboardHeight;
            }
            inputAreaLeft.setLayoutParams(layoutParams);

            layoutParams = inputAreaRight.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyboardHeight);
            } else {
                layoutParams.height = keyboardHeight;
            }
            inputAreaRight.setLayoutParams(layoutParams);

            layoutParams = inputAreaTop.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            inputAreaTop.setLayoutParams(layoutParams);
        }
    }

    public View getEditorView() {
        return editorView;
    }

    /**
     * The divider-colour background sits behind the single child, which replaces any earlier one
     * and fills the area.
     */
    public void setLeftAreaView(View view) {
        inputAreaLeft.removeAllViews();
        inputAreaLeft.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.key_deviderline_color));
        inputAreaLeft.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRightAreaView(View view) {
        inputAreaRight.removeAllViews();
        inputAreaRight.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.key_deviderline_color));
        inputAreaRight.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EditorInfo getEditorInfo() {
        return editorInfo;
    }

    public void setTopAreaView(View view) {
        inputAreaTop.removeAllViews();
        inputAreaTop.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.key_deviderline_color));
        inputAreaTop.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isInputStarted() {
        return inputStarted;
    }

    public int getKeyboardMode() {
        return keyboardMode;
    }

    /**
     * Stores the view so updateInputAreaLayout creates the input area content only once.
     */
    public void setInputAreaView(View view) {
        inputArea.removeAllViews();
        inputArea.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputAreaView = view;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public void setInputStarted(boolean started) {
        this.inputStarted = started;
    }

    /**
     * Width in pixels of the default display, read through the window service.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Passes a null listener, so any listener set by showInputWithContext is dropped.
     */
    public void showInput(boolean handleShow) {
        showInputInternal(handleShow, null);
    }

    /**
     * Only the action bits of imeOptions are considered. IME_ACTION_NONE gives null, and any
     * action without its own case, such as IME_ACTION_PREVIOUS, gets the default label.
     */
    public CharSequence getActionLabel(int imeOptions) {
        switch (imeOptions & EditorInfo.IME_MASK_ACTION) {
            case EditorInfo.IME_ACTION_NONE:
                return null;
            case EditorInfo.IME_ACTION_GO:
                return context.getText(StringResourceIds.ime_action_go);
            case EditorInfo.IME_ACTION_SEARCH:
                return context.getText(StringResourceIds.ime_action_search);
            case EditorInfo.IME_ACTION_SEND:
                return context.getText(StringResourceIds.ime_action_send);
            case EditorInfo.IME_ACTION_NEXT:
                return context.getText(StringResourceIds.ime_action_next);
            case EditorInfo.IME_ACTION_DONE:
                return context.getText(StringResourceIds.ime_action_done);
            default:
                return context.getText(StringResourceIds.ime_action_default);
        }
    }

    /**
     * 在调用showInput方法之前，context有可能为空，这时，可以使用此方法替换
     */
    public void showInputWithContext(boolean handleShow, Context finalContext, SoftKeyboard.OnViewEventListener listener) {
        // A context that is already set is kept; finalContext is used only after release or before
        // one was given.
        if (context == null) {
            context = finalContext;
        }
        showInputInternal(handleShow, listener);
    }

    public void setLeftAreaVisible(boolean visible) {
        if (inputAreaLeft != null) {
            // The left area and its divider show only for the listed keyboardMode values; any
            // other mode or a false argument hides both.
            if (visible && (keyboardMode == 10 || keyboardMode == 12
                    || keyboardMode == 19 || keyboardMode == 20
                    || keyboardMode == 21 || keyboardMode == 22)) {
                inputAreaLeft.setVisibility(View.VISIBLE);
                leftLineView.setVisibility(View.VISIBLE);
            } else {
                inputAreaLeft.setVisibility(View.GONE);
                leftLineView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nothing is shown while the screen is off or a show is already running. The finally block
     * restores the animation flag and clears the guard even if showing throws.
     */
    public void showInputInternal(boolean handleShow, SoftKeyboard.OnViewEventListener viewListener) {
        visibilityListener = viewListener;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!showInProgress && pm.isScreenOn()) {
            try {
                extractAnimationEnabled = inputViewShown;
                showInProgress = true;
                showInputWindow(handleShow);
            } finally {
                extractAnimationEnabled = true;
                showInProgress = false;
            }
        }
    }

    public void setRightAreaVisible(boolean visible) {
        if (inputAreaRight != null) {
            // The right area and its divider show only for the listed keyboardMode values when
            // visible is true.
            if (visible && (keyboardMode == 7 || keyboardMode == 8 || keyboardMode == 10
                    || keyboardMode == 11 || keyboardMode == 12 || keyboardMode == 13
                    || keyboardMode == 17 || keyboardMode == 18
                    || keyboardMode == 19 || keyboardMode == 20 || keyboardMode == 21
                    || keyboardMode == 22 || keyboardMode == 23 || keyboardMode == 24)) {
                inputAreaRight.setVisibility(View.VISIBLE);
                rightLineView.setVisibility(View.VISIBLE);
            } else {
                inputAreaRight.setVisibility(View.GONE);
                rightLineView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs only while the extract UI is active and input has started. The request asks for styled
     * text, hinting at most 10 lines and 10000 characters, and the monitor flag asks the editor to
     * keep reporting changes.
     */
    public void updateExtractText(boolean changeActionButton) {
        if (extractEditText == null) {
            return;
        }
        if (!isInputStarted() || !isHardKeyboard()) {
            return;
        }

        extractToken++;
        ExtractedTextRequest req = new ExtractedTextRequest();
        req.token = extractToken;
        req.flags = InputConnection.GET_TEXT_WITH_STYLES;
        req.hintMaxLines = 10;
        req.hintMaxChars = 10000;
        if (getInputConnection() != null) {
            extractedText = getInputConnection().getExtractedText(req, InputConnection.GET_EXTRACTED_TEXT_MONITOR);
        }
        EditorInfo ei = getEditorInfo();
        try {
            // Field updates happen between startInternalChanges and finishInternalChanges; the
            // finally block closes that bracket even if a setter throws.
            extractEditText.startInternalChanges();
            updateExtractHidden(ei);
            updateActionButton(ei);
            int inputType = ei.inputType;
            // A text field that allows multi-line IME input also gets TYPE_TEXT_FLAG_MULTI_LINE,
            // so the extract editor can wrap across lines.
            if ((inputType & EditorInfo.TYPE_MASK_CLASS) == EditorInfo.TYPE_CLASS_TEXT
                    && (inputType & EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE) != 0) {
                inputType |= EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            extractEditText.setInputType(inputType);
            extractEditText.setHint(ei.hintText);
            // Without extracted text, the editor is disabled and emptied.
            if (extractedText != null) {
                extractEditText.setEnabled(true);
                extractEditText.setExtractedText(extractedText);
            } else {
                extractEditText.setEnabled(false);
                extractEditText.setText("");
            }
        } finally {
            extractEditText.finishInternalChanges();
        }

        if (changeActionButton) {
            adjustForNoInputType(ei);
        }
    }

    /**
     * Nothing changes unless both the top area and headlineView exist. Apart from the forced case,
     * only modes 14, 15, 23 and 24 show the top area.
     */
    public void setTopAreaVisible(boolean visible) {
        if (inputAreaTop != null && headlineView != null) {
            if (topAreaForced) {
                inputAreaTop.setVisibility(View.VISIBLE);
                return;
            }
            if (visible) {
                if (keyboardMode == 15
                        || keyboardMode == 14
                        || keyboardMode == 23
                        || keyboardMode == 24) {
                    inputAreaTop.setVisibility(View.VISIBLE);
                } else {
                    inputAreaTop.setVisibility(View.GONE);
                }
            } else {
                inputAreaTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the input window and shows the system soft input for the focused view.
     */
    public void showSoftInput2() {
        // Hides this window, then asks the system to show soft input for the focused view, so
        // context must be an Activity.
        hideInput(0);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(((Activity) context).getCurrentFocus(), 0);
    }

    /**
     * Prepares the input window and shows the dialog if it was not shown yet.
     */
    public void showInputWindow(boolean showInput) {
        // fullscreenMode is switched on only when it is off, input has started and the caller
        // passes true. isNewState then records that switch so the extract text is refreshed below.
        final boolean wasShown = inputViewShown;
        inputViewShown = true;
        boolean isNewState = false;
        if (!fullscreenMode) {
            if (inputStarted) {
                if (showInput) {
                    isNewState = true;// 全屏
                    fullscreenMode = true;
                }
            }
        }
        ensureInitialized();
        updateFullscreenLayout();
        updateInputAreaLayout();

        // The candidates view is created and attached on the first show after the dialog was
        // built; later shows reuse it.
        if (!viewAttached || !dialogShown) {
            dialogShown = true;
            viewAttached = true;
            ensureInitialized();
            View v = createCandidatesView();
            if (v != null) {
                setCandidatesView(v);
            }
        }
        // Each start flag makes its hook run once until hideInputWindow or resetInputState clears
        // it.
        if (fullscreenMode) {
            if (!fullscreenStarted) {
                fullscreenStarted = true;
                onStartExtractView(editorInfo, false);
            }
        } else {
            if (!inputViewStarted) {
                inputViewStarted = true;
                onStartInputView(editorInfo, false);
            }
        }
        // Wait for the caller to bring up the window, if necessary...  but
        // if we are bringing up the window in fullscreen mode, then we assume
        // the window will come up so we need to adjust the UI.
        if (isNewState) {
            updateExtractText(false);
        }
        // Only a transition from hidden to shown notifies the listener and shows the dialog. The
        // dialog context is unwrapped one ContextWrapper level so a finishing Activity can be
        // detected. A BadTokenException from show is logged instead of thrown.
        if (!wasShown) {
            notifyShown();
            Context c = dialog.getContext();
            if (c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity && ((Activity) c).isFinishing()) {
                return;
            }
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                DebugLog.printStackTrace(e);
            }
        }
    }

    /**
     * The view is touched only when the visibility really changes; a false argument yields
     * View.GONE.
     */
    public void updateCandidatesVisibility(boolean hardwareKeyboard) {
        int modeVis = hardwareKeyboard ? View.VISIBLE : getHiddenVisibility();
        if (inputAreaVisibility != modeVis) {
            candidatesArea.setVisibility(modeVis);
            inputAreaVisibility = modeVis;
        }
    }

    /**
     * The started flag makes onPrepare run once per layout build, since initViews clears it.
     */
    public void ensureInitialized() {
        if (!started) {
            started = true;
            onPrepare();
        }
    }

    public void onPrepare() {
        throw new NullPointerException();
    }

    /**
     * The extract UI must be active and the extract view not hidden.
     */
    public boolean canShowInputView() {
        return hardwareKeyboard && !extractViewHidden;
    }

    public boolean isHardKeyboard() {
        return hardwareKeyboard;
    }

    /**
     * Composing text is committed with restarting=false. The dialog is dismissed and the listener
     * told only if the window was shown, and a failing dismiss is logged so the flags still reset.
     */
    public void hideInputWindow() {
        if (fullscreenStarted) {
            finishComposingOnShow(false);
        } else if (inputViewStarted) {
            finishComposingOnHide(false);
        }
        fullscreenStarted = false;
        inputViewStarted = false;
        if (inputViewShown) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                DebugLog.printStackTrace(e);
            }
            inputViewShown = false;
            notifyHidden();
            extractAnimationEnabled = false;
        }
    }

    /**
     * Without the extract UI, the extract area is removed and the fullscreen area stays visible.
     * With it, the extract area shows and the fullscreen area becomes INVISIBLE when hidden, which
     * keeps its space.
     */
    public void updateExtractVisibility() {
        final int vis;
        if (!isHardKeyboard()) {
            vis = View.VISIBLE;
            extractArea.setVisibility(View.GONE);
        } else {
            if (extractViewHidden) {
                vis = View.INVISIBLE;
            } else {
                vis = View.VISIBLE;
            }
            extractArea.setVisibility(View.VISIBLE);
        }

        // Passes true only when the area is already VISIBLE, so the candidates visibility is
        // re-asserted rather than changed.
        updateCandidatesVisibility(inputAreaVisibility == View.VISIBLE);
        // An animation plays only when animations are enabled and the fullscreen area's visibility
        // is about to change; a resource id of 0 means the style defines none.
        if (extractAnimationEnabled && fullscreenArea.getVisibility() != vis) {
            int animRes = styleAttributes.getResourceId(
                    vis == View.VISIBLE
                            ? R.styleable.InputMethodService_imeExtractEnterAnimation
                            : R.styleable.InputMethodService_imeExtractExitAnimation, 0);
            if (animRes != 0) {
                fullscreenArea.startAnimation(AnimationUtils.loadAnimation(
                        context, animRes));
            }
        }
        fullscreenArea.setVisibility(vis);
    }

    /**
     * Needs dialog and layoutInflater from initDialog. It resets the lifecycle and extract state,
     * then starts with every input area, side area and divider hidden and no extract view.
     */
    public void initViews() {
        started = false;
        viewAttached = false;
        fullscreenMode = false;
        windowCreated = false;
        styleAttributes = context.obtainStyledAttributes(R.styleable.InputMethodService);
        int resId = LayoutRes4.input_method;

        inputRootView = layoutInflater.inflate(resId, null);

        dialog.setContentView(inputRootView);

        fullscreenArea = (ViewGroup) inputRootView.findViewById(ViewIdResources.fullscreenArea);
        extractViewHidden = false;
        extractArea = (FrameLayout) inputRootView.findViewById(android.R.id.extractArea);
        extractView = null;
        extractEditText = null;
        extractAccessoriesArea = null;
        extractActionButton = null;
        fullscreenLayoutApplied = false;
        candidatesArea = (FrameLayout) inputRootView.findViewById(android.R.id.candidatesArea);
        inputAreaLayout = (LinearLayout) inputRootView.findViewById(ViewIdResources.inputAreaLayout);
        inputArea = (LinearLayout) inputRootView.findViewById(android.R.id.inputArea);
        inputAreaTop = (LinearLayout) inputRootView.findViewById(ViewIdResources.inputAreaTop);
        inputAreaRight = (LinearLayout) inputRootView.findViewById(ViewIdResources.inputAreaRight);
        inputAreaLeft = (LinearLayout) inputRootView.findViewById(ViewIdResources.inputAreaLeft);
        headlineView = inputRootView.findViewById(ViewIdResources.input_headline);
        leftLineView = inputRootView.findViewById(ViewIdResources.input_leftline);
        rightLineView = inputRootView.findViewById(ViewIdResources.input_rightline);
        inputAreaView = null;
        inputAreaShown = false;
        extractArea.setVisibility(View.GONE);
        inputAreaVisibility = getHiddenVisibility();
        candidatesArea.setVisibility(inputAreaVisibility);
        inputArea.setVisibility(View.GONE);
        inputAreaTop.setVisibility(View.GONE);
        inputAreaRight.setVisibility(View.GONE);
        rightLineView.setVisibility(View.GONE);
        inputAreaLeft.setVisibility(View.GONE);
        leftLineView.setVisibility(View.GONE);
    }

    public View createCandidatesView() {
        throw new NullPointerException();
    }

    /**
     * Builds the dialog and views, then runs onPrepare through ensureInitialized.
     */
    public void initialize() {
        initDialog();
        ensureInitialized();

    }

    /**
     * Reflect the current fullscreen mode into the UI. Does nothing
     * if the state has not changed, so can be called repeatedly.
     */
    public void updateFullscreenLayout() {
        // The extract UI is active only in fullscreen mode and landscape orientation. For example,
        // fullscreenMode true in portrait gives false, so the extract area stays gone.
        boolean newState = fullscreenMode && isLandscape();
        boolean needFadeEffect = lastFullscreenMode != fullscreenMode;
        // The layout is rebuilt only when the active state flips or has never been applied, and
        // the new state is also reported to the editor connection.
        if (hardwareKeyboard != newState || !fullscreenLayoutApplied) {
            hardwareKeyboard = newState;
            final InputConnection ic = getInputConnection();
            if (ic != null) {
                ic.reportFullscreenMode(newState);
            }
            fullscreenLayoutApplied = true;
            ensureInitialized();
            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) fullscreenArea.getLayoutParams();
            if (newState) {
                fullscreenArea.setBackgroundDrawable(styleAttributes.getDrawable(
                        R.styleable.InputMethodService_imeFullscreenBackground));
                // In fullscreen mode the area takes the remaining height.
                lp.height = 0;
                lp.weight = 1;
            } else {
                fullscreenArea.setBackgroundDrawable(null);
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                lp.weight = 0;
            }

            ((ViewGroup) fullscreenArea.getParent())
                    .updateViewLayout(fullscreenArea, lp);

            // The extract view is created the first time fullscreen becomes active and is then
            // kept and refreshed.
            if (newState) {
                // Place the extract edit text.
                if (extractView == null) {
                    View v = createExtractView();
                    if (v != null) {
                        setExtractView(v);
                    }
                }
                updateExtractText(false);
            }
            updateExtractVisibility();
            needFadeEffect = true;
        }
        // The window is resized after any rebuild or when fullscreenMode changed since the last
        // resize.
        if (needFadeEffect) {
            updateWindowLayout(dialog.getWindow(), newState, !fullscreenMode);
            lastFullscreenMode = fullscreenMode;
        }
    }

    /**
     * Colours whichever of the three divider views were found in the layout.
     */
    public void applyKeyBackground() {
        if (headlineView != null) {
            headlineView.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.input_key_bg_color));
        }

        if (leftLineView != null) {
            leftLineView.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.input_key_bg_color));
        }

        if (rightLineView != null) {
            rightLineView.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.input_key_bg_color));
        }
    }

    /**
     * Shows or hides the input area and creates its views on first use.
     */
    public void updateInputAreaLayout() {
        // The area changes only while the window is shown and the computed state differs. Its
        // content and the side and top views are created the first time the area is made visible,
        // and each side's visibility follows newState and keyboardMode.
        boolean newState = fullscreenMode && checkHardKeyboard();
        if (inputAreaShown != newState && inputViewShown) {
            inputAreaShown = newState;
            inputArea.setVisibility(newState ? View.VISIBLE : View.GONE);
            if (inputAreaView == null) {
                ensureInitialized();
                View v = createInputAreaView();
                if (v != null) {
                    setInputAreaView(v);
                    updateInputAreaHeights();
                    //右边区域
                    if (rightComponentView == null) {
                        rightComponentView = createRightAreaView(keyboardMode);
                    }
                    if (rightComponentView != null) {
                        initRightAreaTheme((ViewGroup) rightComponentView);
                        setRightAreaView(rightComponentView);
                        setRightAreaVisible(newState);
                    }
                    //左边区域
                    if (leftComponentView == null) {
                        leftComponentView = createLeftAreaView(keyboardMode);
                    }
                    if (leftComponentView != null) {
                        applyThemeToGroup((ViewGroup) leftComponentView);
                        setLeftAreaView(leftComponentView);
                        setLeftAreaVisible(newState);
                    }
                    //top区域
                    if (topComponentView == null) {
                        topComponentView = createTopAreaView(keyboardMode);
                    }
                    if (topComponentView != null) {
                        applyHeaderTheme((ViewGroup) topComponentView);
                        setTopAreaView(topComponentView);
                        setTopAreaVisible(newState);
                    }
                }
            }
        }
    }

    /**
     * A KeyboardLeftAreaComponentContainer themes itself; any other group only gets the divider
     * colour as background. A null group is ignored.
     */
    public final void applyThemeToGroup(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        if (viewGroup instanceof KeyboardLeftAreaComponentContainer) {
            ((KeyboardLeftAreaComponentContainer) viewGroup).onInitTheme();
        } else {
            viewGroup.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.key_deviderline_color));
        }
    }

    /**
     * The right view is created once and then reused. The left view is rebuilt whenever mode
     * differs from keyboardMode, and the top view only when mode is 23 or 24 and differs.
     * keyboardMode itself is not changed here, so later comparisons still use the construction
     * mode.
     */
    public void updateInputAreaViews(int mode) {
        //右边区域
        if (rightComponentView == null) {
            rightComponentView = createRightAreaView(mode);
        }
        if (rightComponentView != null) {
            initRightAreaTheme((ViewGroup) rightComponentView);
            setRightAreaView(rightComponentView);
        }
        //左边区域
        if (leftComponentView == null || keyboardMode != mode) {
            leftComponentView = createLeftAreaView(mode);
        }
        if (leftComponentView != null) {
            applyThemeToGroup((ViewGroup) leftComponentView);
            setLeftAreaView(leftComponentView);
        }
        //top区域
        if (topComponentView == null ||
                (23 == mode || 24 == mode)
                        && keyboardMode != mode) {
            topComponentView = createTopAreaView(mode);
        }
        if (topComponentView != null) {
            applyHeaderTheme((ViewGroup) topComponentView);
            setTopAreaView(topComponentView);
        }

        // Visibility still follows keyboardMode unless topAreaForced is set.
        setTopAreaVisible(true);
    }

    /**
     * Only a KeyboardHeaderAreaComponentContainer is themed; other groups keep their look.
     */
    public void applyHeaderTheme(ViewGroup viewGroup) {
        if (viewGroup instanceof KeyboardHeaderAreaComponentContainer) {
            ((KeyboardHeaderAreaComponentContainer) viewGroup).onInitTheme();
        }
    }

    public View createInputAreaView() {
        throw new NullPointerException();
    }

    /**
     * Empty hook called when fullscreen extract input starts, from startInput and showInputWindow.
     */
    public void onStartExtractView(EditorInfo info, boolean restarting) {
    }

    public void initRightAreaTheme(ViewGroup rightArea) {
        throw new NullPointerException();
    }

    public View createRightAreaView(int keyboardMode) {
        throw new NullPointerException();
    }

    /**
     * Returning null makes updateInputAreaLayout and updateInputAreaViews leave the left area
     * empty.
     */
    public View createLeftAreaView(int keyboardMode) {
        return null;
    }

    public View createTopAreaView(int keyboardMode) {
        throw new NullPointerException();
    }

    /**
     * Empty hook called when non-fullscreen input starts with the window shown.
     */
    public void onStartInputView(final EditorInfo info, boolean restarting) {
    }

    /**
     * Empty hook called on every startInput, before either view hook.
     */
    public void onStartInput(final EditorInfo info, boolean restarting) {
    }
}
