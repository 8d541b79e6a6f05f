/*
 * Builds a chat input bar with a text field, a voice-mode button, an emoticon panel and a panel
 * for other actions, all inside a height-tracking layout. Subclasses pick the bar layout, which
 * the constructor inflates; `onFinishInflate` then finds the child views, registers the emoticon
 * panel and wires the listeners. Soft-keyboard and panel events from the parent and from
 * `FuncLayout` update the button icons. They also post delayed updates that switch between the
 * compact bar and the expanded actions row. Back presses close the keyboard and panels before any
 * other handling, and `mDispatchKeyEventPreImeLock` keeps one press from being handled twice.
 */
package com.welvevik.train.im.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welvevik.services.MiddlewareProvider;
import com.welvevik.services.UserInfoProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import sj.tgkeyboard.adpater.PageSetAdapter;
import sj.tgkeyboard.data.PageSetEntity;
import sj.tgkeyboard.utils.EmoticonsKeyboardUtils;
import sj.tgkeyboard.widget.AutoHeightLayout;
import sj.tgkeyboard.widget.EmoticonsEditText;
import sj.tgkeyboard.widget.EmoticonsFuncView;
import sj.tgkeyboard.widget.EmoticonsIndicatorView;
import sj.tgkeyboard.widget.EmoticonsToolBarView;
import sj.tgkeyboard.widget.FuncLayout;

import unnamed.ViewIds6;
import unnamed.LayoutIds5;
import unnamed.DrawableResourceIds2;

/**
 * Implements the callbacks of the emoticon pager, the toolbar, the edit text's back key and the
 * function layout, so that one object routes all panel and keyboard events.
 */
public abstract class AbsEmoticonKeyBoardLayout extends AutoHeightLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener, EmoticonsToolBarView.OnToolBarItemClickListener, EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener, FuncLayout.OnFuncKeyBoardListener {
    /**
     * Delay, in milliseconds, before the bar's visibility is switched after the keyboard or a
     * panel opens or closes.
     */
    public static final long DURATION_VISUBLE_DELAY = 100L;
    /**
     * Panel keys passed to `FuncLayout`: -1 marks the emoticon panel and -2 marks the panel added
     * through `addFuncView`.
     */
    public static final int FUNC_TYPE_APPPS = -2;
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final String LABEL_AT = "@";
    public static final String LABEL_TOPIC = "#";
    public View fastChatContainer;
    public View inputLayout;
    public ViewGroup mBg;
    public ImageView mBtnFace;
    public ImageView mBtnMultimedia;
    public Button mBtnSend;
    private Button mBtnSendMore;
    public Button mBtnVoice;
    public ImageView mBtnVoiceOrText;
    public EmoticonsFuncView mEmoticonsFuncView;
    public EmoticonsIndicatorView mEmoticonsIndicatorView;
    public EmoticonsToolBarView mEmoticonsToolBarView;
    public IMEditText mEtChat;
    private ImageView mIvAt;
    private ImageView mIvFace;
    private ImageView mIvMultimedia;
    private ImageView mIvPic;
    private ImageView mIvTopic;
    public ImageView mIvVoice;
    public FuncLayout mLyKvml;
    public RelativeLayout mRlInput;
    private LinearLayout mSelectedPics;
    private HorizontalScrollView mSvPics;
    public LinearLayout moreActions;
    public RelativeLayout multiSend;
    public LayoutInflater mInflater;
    /**
     * Set by `onBackKeyClick` and cleared by the next Back event that reaches `handleBack`, which
     * swallows that event.
     */
    public boolean mDispatchKeyEventPreImeLock = false;
    /**
     * One listener serves the bar's buttons and their twins in the actions row. Voice, face and
     * multimedia each match two ids, and ids not listed here are ignored.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id != ViewIds6.btn_voice_or_text && id != ViewIds6.iv_voice) {
                if (id != ViewIds6.btn_face && id != ViewIds6.iv_face) {
                    if (id != ViewIds6.btn_multimedia && id != ViewIds6.iv_multimedia) {
                        if (id == ViewIds6.iv_pic) {
                            AbsEmoticonKeyBoardLayout.this.onPicClick();
                            return;
                        } else if (id == ViewIds6.iv_at) {
                            AbsEmoticonKeyBoardLayout.this.onAtClick();
                            return;
                        } else {
                            if (id == ViewIds6.iv_topic) {
                                AbsEmoticonKeyBoardLayout.this.onTopicClick();
                                return;
                            }
                            return;
                        }
                    }
                    AbsEmoticonKeyBoardLayout.this.onMultiMediaCLick();
                    return;
                }
                AbsEmoticonKeyBoardLayout.this.onFaceClick();
                return;
            }
            AbsEmoticonKeyBoardLayout.this.onVoiceOrTextClick();
        }
    };
    /**
     * Only `handleKeyboardState` reads these two flags. Once set to false, that method no longer
     * shows the matching button again.
     */
    public Boolean mBtnFaceEnable = true;
    public Boolean mBtnVoiceEnable = true;

    /**
     * Called from the constructor, before any subclass field initializers run, so an override must
     * return a constant layout and must not rely on its own fields.
     */
    public abstract int getInputBarLayoutRes();

    @Override
    public void onFuncChange(int key) {
        // -1 means the emoticon panel is now open, so the face icons switch to keyboard icons
        // (tapping goes back to typing). Any other key, `Integer.MIN_VALUE` included, restores the
        // emotion icons.
        if (-1 == key) {
            this.mBtnFace.setImageResource(getKeyBoardIconResId());
            this.mIvFace.setImageResource(getMoreKeyBoardIconResId());
        } else {
            this.mBtnFace.setImageResource(getEmotionIconResId());
            this.mIvFace.setImageResource(getMoreEmotionIconResId());
        }
        // Keeps the voice/text toggle icon in step with the mode shown at that moment.
        checkVoice();
    }

    @Override
    public void OnFuncPop(int height) {
        handleKeyBoardPop();
    }

    @Override
    public void OnFuncClose() {
        handleKeyBoardClose();
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        this.mLyKvml.updateHeight(height);
    }

    @Override
    public void OnSoftPop(int height) {
        // Makes the function area visible at keyboard height, which `onSoftKeyboardHeightChanged`
        // keeps updated. If the reflective reset fails, the error is printed and the method goes
        // on.
        super.OnSoftPop(height);
        this.mLyKvml.setVisibility(true);
        // Reset the func layout's private current key so no function panel counts as selected
        try {
            Field declaredField = this.mLyKvml.getClass().getDeclaredField("mCurrentFuncKey");
            declaredField.setAccessible(true);
            declaredField.setInt(this.mLyKvml, Integer.MIN_VALUE);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // Passing `Integer.MIN_VALUE` takes the non-emoticon branch, so both face icons show the
        // emotion image while typing.
        onFuncChange(Integer.MIN_VALUE);
        // Schedules the switch to the actions row after the delay.
        handleKeyBoardPop();
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // The keyboard closed with no panel taking its place, so everything is collapsed and the
        // compact bar is restored later. Otherwise a panel replaced the keyboard and only the
        // icons are refreshed for that panel.
        if (this.mLyKvml.isOnlyShowSoftKeyboard()) {
            closeSoftKeyboard();
            handleKeyBoardClose();
            return;
        }
        onFuncChange(this.mLyKvml.getCurrentFuncKey());
    }

    public AbsEmoticonKeyBoardLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // `mInflater` must be set before `inflateKeyboardBar`, which uses it.
        this.mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        inflateKeyboardBar();
    }

    /**
     * Returns true when the Back event is consumed. Only the key code is checked, so the down and
     * the up event of one press each arrive here.
     */
    private boolean handleBack(KeyEvent keyEvent) {
        // The edit text already handled this press through `onBackKeyClick`, so one event is
        // swallowed and the lock is released.
        if (this.mDispatchKeyEventPreImeLock) {
            this.mDispatchKeyEventPreImeLock = false;
            return true;
        } else if (this.mLyKvml.isShown()) {
            closeSoftKeyboard();
            return true;
        } else {
            // Falls through to default dispatch, for example to leave the screen.
            return super.dispatchKeyEvent(keyEvent);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Every key but Back passes straight through.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return handleBack(keyEvent);
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onBackKeyClick() {
        // Only sets the lock when something was open to close, so a plain Back from the edit text
        // is not swallowed later.
        if (this.mLyKvml.isShown()) {
            this.mDispatchKeyEventPreImeLock = true;
            closeSoftKeyboard();
        }
    }

    @Override
    public void onFinishInflate() {
        // `initView` must run first: `initFuncView` uses `mLyKvml` and `mEtChat`, which it
        // assigns.
        initView();
        initFuncView();
        // The bar (and the fast-chat row) are added in the constructor, before the page content
        // that the XML gives, so they are moved below it.
        if (fastChatContainer != null) {
            bringChildToFront(fastChatContainer);
        }
        if (inputLayout != null) {
            bringChildToFront(inputLayout);
        }
        super.onFinishInflate();
    }

    /**
     * The view is inflated with no parent and stays detached until `addFuncView` takes it. An
     * override must still contain the `view_epv`, `view_eiv` and `view_etv` ids looked up in
     * `initEmoticonFuncView`.
     */
    public View inflateFunc() {
        return this.mInflater.inflate(LayoutIds5.tg_view_func_emoticon_user_def, null);
    }

    public void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }

    public void initEmoticonFuncView() {
        // The panel is added before the `findViewById` calls below, because those search this
        // layout and find the pager, indicator and toolbar only once the panel is attached.
        View inflateFunc = inflateFunc();
        this.mLyKvml.addFuncView(-1, inflateFunc);
        this.mEmoticonsFuncView = (EmoticonsFuncView) findViewById(ViewIds6.view_epv);
        this.mEmoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(ViewIds6.view_eiv);
        this.mEmoticonsToolBarView = (EmoticonsToolBarView) findViewById(ViewIds6.view_etv);
        this.mEmoticonsFuncView.setOnIndicatorListener(this);
        this.mEmoticonsToolBarView.setOnToolBarItemClickListener(this);
        this.mLyKvml.setOnFuncChangeListener(this);
        this.mLyKvml.addOnKeyBoardListener(this);
    }

    /**
     * Stored under key -2, the key `onMultiMediaCLick` toggles.
     */
    public void addFuncView(View view) {
        this.mLyKvml.addFuncView(-2, view);
    }

    public void setFuncViewHeight(int height) {
        // No-op by default.
    }

    public void initEditView() {
        this.mEtChat.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is inspected; other actions fall through to the edit text.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // A temporary user is sent to login, and the touch is consumed so the field takes
                // neither focus nor keyboard.
                if (UserInfoProvider.isUserInfoTemp()) {
                    MiddlewareProvider.gotoLoginActivity();
                    return true;
                } else if (AbsEmoticonKeyBoardLayout.this.mEtChat.isFocused()) {
                    return false;
                } else {
                    AbsEmoticonKeyBoardLayout.this.mEtChat.setFocusable(true);
                    AbsEmoticonKeyBoardLayout.this.mEtChat.setFocusableInTouchMode(true);
                    return false;
                }
            }
        });
    }

    /**
     * Apart from `et_chat`, every view may be missing from the subclass layout, and listeners are
     * attached only to those found. `mEtChat` is used without a check.
     */
    public void initView() {
        this.mBg = (ViewGroup) findViewById(ViewIds6.tg_id_autolayout);
        this.mBtnVoiceOrText = (ImageView) findViewById(ViewIds6.btn_voice_or_text);
        this.mBtnVoice = (Button) findViewById(ViewIds6.btn_voice);
        this.mEtChat = (IMEditText) findViewById(ViewIds6.et_chat);
        this.mBtnFace = (ImageView) findViewById(ViewIds6.btn_face);
        this.mRlInput = (RelativeLayout) findViewById(ViewIds6.rl_input);
        this.mBtnMultimedia = (ImageView) findViewById(ViewIds6.btn_multimedia);
        this.mBtnSend = (Button) findViewById(ViewIds6.btn_send);
        this.mLyKvml = (FuncLayout) findViewById(ViewIds6.ly_kvml);
        this.moreActions = (LinearLayout) findViewById(ViewIds6.more_actions);
        this.mIvVoice = (ImageView) findViewById(ViewIds6.iv_voice);
        this.mIvFace = (ImageView) findViewById(ViewIds6.iv_face);
        this.mIvMultimedia = (ImageView) findViewById(ViewIds6.iv_multimedia);
        this.mBtnSendMore = (Button) findViewById(ViewIds6.btn_send_more);
        this.mIvPic = (ImageView) findViewById(ViewIds6.iv_pic);
        this.mIvAt = (ImageView) findViewById(ViewIds6.iv_at);
        this.mIvTopic = (ImageView) findViewById(ViewIds6.iv_topic);
        this.multiSend = (RelativeLayout) findViewById(ViewIds6.rl_multi_and_send);
        this.mSvPics = (HorizontalScrollView) findViewById(ViewIds6.sv_pics);
        this.mSelectedPics = (LinearLayout) findViewById(ViewIds6.selected_pics);
        ImageView imageView = this.mBtnVoiceOrText;
        if (imageView != null) {
            imageView.setOnClickListener(this.mOnClickListener);
        }
        ImageView imageView2 = this.mIvVoice;
        if (imageView2 != null) {
            imageView2.setOnClickListener(this.mOnClickListener);
        }
        ImageView imageView3 = this.mBtnFace;
        if (imageView3 != null) {
            imageView3.setOnClickListener(this.mOnClickListener);
        }
        ImageView imageView4 = this.mIvFace;
        if (imageView4 != null) {
            imageView4.setOnClickListener(this.mOnClickListener);
        }
        ImageView imageView5 = this.mBtnMultimedia;
        if (imageView5 != null) {
            imageView5.setOnClickListener(this.mOnClickListener);
        }
        ImageView imageView6 = this.mIvMultimedia;
        if (imageView6 != null) {
            imageView6.setOnClickListener(this.mOnClickListener);
        }
        ImageView imageView7 = this.mIvPic;
        if (imageView7 != null) {
            imageView7.setOnClickListener(this.mOnClickListener);
        }
        ImageView imageView8 = this.mIvAt;
        if (imageView8 != null) {
            imageView8.setOnClickListener(this.mOnClickListener);
        }
        ImageView imageView9 = this.mIvTopic;
        if (imageView9 != null) {
            imageView9.setOnClickListener(this.mOnClickListener);
        }
        // Routes the edit text's back key to `onBackKeyClick`.
        this.mEtChat.setOnBackKeyClickListener(this);
    }

    public void inflateKeyboardBar() {
        // With a parent given, `inflate` attaches the layout to this view and returns this view,
        // so the lookup below searches the whole layout.
        View inflate = this.mInflater.inflate(getInputBarLayoutRes(), this);
        this.inputLayout = inflate.findViewById(ViewIds6.tg_id_autolayout);
    }

    public void onVoiceOrTextClick() {
        ImageView imageView = this.mBtnVoiceOrText;
        if (imageView != null && this.mRlInput != null) {
            // A visible text row means the bar is in text mode: switch to voice and show the
            // keyboard icon as the way back.
            if (this.mRlInput.isShown()) {
                this.mBtnVoiceOrText.setImageResource(getVoiceKeyboardResId());
                showVoice();
                return;
            }
            // Back to text: show the input row, restore the voice icon and raise the keyboard.
            showText();
            this.mBtnVoiceOrText.setImageResource(getVoiceIconResId());
            openSoftKeyboard();
        }
    }

    public void onFaceClick() {
        toggleFuncView(-1);
    }

    public void onMultiMediaCLick() {
        toggleFuncView(-2);
    }

    public void onPicClick() {
        showText();
    }

    /**
     * Inserts "@" at the caret. For "hi" with the caret at 2 (end) it appends, giving "hi@"; with
     * the caret at 1 it gives "h@i". A caret of -1 also appends, and selected text is kept, not
     * replaced.
     */
    public void onAtClick() {
        showText();
        EmoticonsEditText eTChat = getEtChat();
        if (eTChat != null) {
            Editable text = eTChat.getText();
            int selectionStart = eTChat.getSelectionStart();
            // The caret equal to the length (at the end) is sent to `append`, which has the same
            // effect as inserting there.
            if (selectionStart < 0 || selectionStart >= text.length()) {
                text.append(LABEL_AT);
                return;
            }
            text.insert(selectionStart, LABEL_AT);
        }
    }

    /**
     * Same caret rules as `onAtClick`, inserting "#" instead.
     */
    public void onTopicClick() {
        showText();
        EmoticonsEditText eTChat = getEtChat();
        if (eTChat == null) {
            return;
        }
        Editable text = eTChat.getText();
        int selectionStart = eTChat.getSelectionStart();
        if (selectionStart < 0 || selectionStart >= text.length()) {
            text.append(LABEL_TOPIC);
            return;
        }
        text.insert(selectionStart, LABEL_TOPIC);
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return this.mEmoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return this.mEmoticonsIndicatorView;
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return this.mEmoticonsToolBarView;
    }

    public void showText() {
        if (!(this.mRlInput == null || this.mBtnVoice == null)) {
            this.mRlInput.setVisibility(View.VISIBLE);
            this.mBtnVoice.setVisibility(View.GONE);
        }
    }

    public void setTopicButtonVisible(boolean visible) {
        ImageView imageView = this.mIvTopic;
        if (imageView != null) {
            int visibility = View.GONE;
            if (visible) {
                visibility = View.VISIBLE;
            }
            imageView.setVisibility(visibility);
        }
    }

    public void showVoice() {
        if (!(this.mBtnVoice == null || this.mRlInput == null)) {
            this.mRlInput.setVisibility(View.GONE);
            this.mBtnVoice.setVisibility(View.VISIBLE);
            closeSoftKeyboard();
        }
    }

    /**
     * Adds one toolbar tab for each page set on every call, then hands the adapter, even a null
     * one, to the pager.
     */
    public void setAdapter(PageSetAdapter pageSetAdapter) {
        if (pageSetAdapter != null) {
            ArrayList<PageSetEntity> pageSetEntityList = pageSetAdapter.getPageSetEntityList();
            if (pageSetEntityList != null) {
                Iterator<PageSetEntity> it = pageSetEntityList.iterator();
                while (it.hasNext()) {
                    this.mEmoticonsToolBarView.addToolItemView(it.next());
                }
            }
        }
        // `emoticonSetChanged`, `playTo` and `playBy` below forward pager events to the toolbar
        // and indicator.
        this.mEmoticonsFuncView.setAdapter(pageSetAdapter);
    }

    public int getVoiceIconResId() {
        return DrawableResourceIds2.tg_btn_voice_or_text;
    }

    public int getVoiceKeyboardResId() {
        return DrawableResourceIds2.tg_btn_voice_or_text_keyboard;
    }

    public int getKeyBoardIconResId() {
        return DrawableResourceIds2.tgbase_live_keyboard;
    }

    public int getMoreKeyBoardIconResId() {
        return DrawableResourceIds2.tgchat_icon_im_keyboard_more;
    }

    public int getEmotionIconResId() {
        return DrawableResourceIds2.tgbase_live_emotion;
    }

    public int getMoreEmotionIconResId() {
        return DrawableResourceIds2.tgbase_im_keyboard_emotion;
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        this.mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        this.mEmoticonsToolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        this.mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        this.mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    /**
     * In a full-screen host activity this layout refuses focus, and `requestChildFocus` does not
     * pass child focus requests up.
     */
    @Override
    public boolean requestFocus(int direction, Rect rect) {
        if (EmoticonsKeyboardUtils.isFullScreen(EmoticonsKeyboardUtils.getActivityFromContext(getContext()))) {
            return false;
        }
        return super.requestFocus(direction, rect);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Returning without calling super stops the focus change from reaching parent views.
        if (EmoticonsKeyboardUtils.isFullScreen(EmoticonsKeyboardUtils.getActivityFromContext(getContext()))) {
            return;
        }
        super.requestChildFocus(child, focused);
    }

    public boolean isFuncPop() {
        return this.mLyKvml.isFuncPop();
    }

    /**
     * True if either the soft keyboard or a function panel is up.
     */
    public boolean isFuncOrKeyboardPop() {
        return isSoftKeyboardPop() || isFuncPop();
    }

    public ViewGroup getBgView() {
        return this.mBg;
    }

    public Button getBtnSend() {
        return this.mBtnSend;
    }

    public Button getMoreBtnSend() {
        return this.mBtnSendMore;
    }

    public EmoticonsEditText getEtChat() {
        return this.mEtChat;
    }

    public ImageView getBtnVoiceOrText() {
        return this.mBtnVoiceOrText;
    }

    public Button getBtnVoice() {
        return this.mBtnVoice;
    }

    public ImageView getBtnFace() {
        return this.mBtnFace;
    }

    public ImageView getBtnMultimedia() {
        return this.mBtnMultimedia;
    }

    public ImageView getIvTopic() {
        return this.mIvTopic;
    }

    public ImageView getIvFace() {
        return this.mIvFace;
    }

    public ImageView getMoreMultimedia() {
        return this.mIvMultimedia;
    }

    public ImageView getVoiceOfMore() {
        return this.mIvVoice;
    }

    public ImageView getBtnPic() {
        return this.mIvPic;
    }

    public LayoutInflater getLayoutInflater() {
        return this.mInflater;
    }

    public void openSoftKeyboard() {
        EmoticonsKeyboardUtils.openSoftKeyboard(getEtChat());
    }

    /**
     * Hides the keyboard, collapses every panel and resets the face button to the emotion icon.
     * `mIvFace` is left as it is.
     */
    public void closeSoftKeyboard() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        this.mLyKvml.hideAllFuncView();
        this.mBtnFace.setImageResource(getEmotionIconResId());
    }

    /**
     * These affect only whether `handleKeyboardState` shows the buttons again. `showMoreActions`
     * still hides them either way.
     */
    public void disableBtnVoice() {
        this.mBtnVoiceEnable = false;
    }

    public void disableBtnFace() {
        this.mBtnFaceEnable = false;
    }

    /**
     * Switches back to text mode first, so a panel never opens while the voice button is shown.
     * `FuncLayout` is told whether the keyboard is currently up.
     */
    public void toggleFuncView(int key) {
        showText();
        this.mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), this.mEtChat);
    }

    /**
     * A visible voice button means voice mode, so the toggle shows the keyboard icon. Otherwise it
     * shows the voice icon.
     */
    public void checkVoice() {
        if (this.mBtnVoice == null || this.mBtnVoiceOrText == null) {
            return;
        }
        if (this.mBtnVoice.isShown()) {
            this.mBtnVoiceOrText.setImageResource(getVoiceKeyboardResId());
        } else {
            this.mBtnVoiceOrText.setImageResource(getVoiceIconResId());
        }
    }

    public View getInputLayout() {
        return this.inputLayout;
    }

    public View getFastChatContainer() {
        return this.fastChatContainer;
    }

    /**
     * Reads the field's text when the delayed task runs, not when it was posted.
     */
    public void handleKeyboardState() {
        // Empty text gives the compact bar: the actions row is hidden, and the voice, face and
        // multimedia/send controls come back, subject to the enable flags.
        if (TextUtils.isEmpty(this.mEtChat.getText())) {
            this.moreActions.setVisibility(View.GONE);
            if (this.mBtnVoiceEnable.booleanValue()) {
                this.mBtnVoiceOrText.setVisibility(View.VISIBLE);
            }
            if (this.mBtnFaceEnable.booleanValue()) {
                this.mBtnFace.setVisibility(View.VISIBLE);
            }
            this.multiSend.setVisibility(View.VISIBLE);
            return;
        }
        // Non-empty text keeps the expanded actions row and hides the compact controls.
        this.moreActions.setVisibility(View.VISIBLE);
        this.mBtnVoiceOrText.setVisibility(View.GONE);
        this.mBtnFace.setVisibility(View.GONE);
        this.multiSend.setVisibility(View.GONE);
    }

    /**
     * Both delayed methods post on this view's handler. If a pop and a close are pending together,
     * the task that runs last decides what is shown.
     */
    public void handleKeyBoardClose() {
        postDelayed(new Runnable() {

            @Override
            public final void run() {
                AbsEmoticonKeyBoardLayout.this.handleKeyboardState();
            }
        }, DURATION_VISUBLE_DELAY);
    }

    /**
     * Always shows the actions row after the delay, whatever the text holds.
     */
    public void handleKeyBoardPop() {
        postDelayed(new Runnable() {

            @Override
            public final void run() {
                AbsEmoticonKeyBoardLayout.this.showMoreActions();
            }
        }, DURATION_VISUBLE_DELAY);
    }

    /**
     * Same visibility as the non-empty branch of `handleKeyboardState`, applied without checking
     * the text or the enable flags.
     */
    private void showMoreActions() {
        this.moreActions.setVisibility(View.VISIBLE);
        this.mBtnVoiceOrText.setVisibility(View.GONE);
        this.mBtnFace.setVisibility(View.GONE);
        this.multiSend.setVisibility(View.GONE);
    }

    public HorizontalScrollView getSvPicsContainer() {
        return this.mSvPics;
    }

    public LinearLayout getPicsContainer() {
        return this.mSelectedPics;
    }
}
