/*
 * Extends the emoticon keyboard bar with chat behaviour: it forwards bar events to a
 * KeyBoredListener, colours user names and a preset topic, and tracks a "#topic " being typed in
 * mEtChat. The text watcher set up in initEditView works in two steps. onTextChanged records where
 * a '#' was typed and how far the topic runs, and afterTextChanged then either colours a finished
 * topic through handleTopicEnd or asks the TopicPopListener to show a suggestion window placed
 * from the cursor. The three topic index fields are shared by these callbacks and by the
 * suggestion callback, and recoverTopicIndex resets them. Topic tracking runs only after
 * setTopicLabelData(true).
 */
package com.welvevik.train.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.welvevik.services.ApplicationProvider;
import com.welvevik.services.MiddlewareProvider;
import com.welvevik.train.im.topics.OnItemClickListener;
import com.welvevik.train.im.topics.TopicModel;
import com.welvevik.train.utils.STAppUtils;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.util.STHexinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ColorRes2;
import unnamed.DimenRes5;
import unnamed.DrawableResourceIds2;
import unnamed.LayoutIds5;
import unnamed.ViewIds6;

public class EmotionsKeyBoardLayout extends IMEmoticonsKeyBoardLayout {


    /**
     * Gates all topic tracking in the text watcher, and the topic window dismissal on keyboard
     * close.
     */
    public boolean needSetTopicLabel = false;
    private boolean isEtChatVisible = true; // et_chat是否可见
    private boolean isSimpleMode = false; // 简单模式，一些东西不要了

    private int mFuncHeight; // 功能布局高度
    public KeyBoredListener mListener;
    private List<String> mImUserNameList = new ArrayList<>();
    private String mTopicName = "";
    /**
     * Last text seen by afterTextChanged; a callback whose text equals it is skipped, so a
     * span-only rewrite such as the setText in handleTopicEnd does not re-run topic handling.
     */
    private String mAfterTextChangedValue = "";
    /**
     * Last text seen by onTextChanged, compared and updated by isTextChanged.
     */
    private String mOnTextChangedValue = "";
    private boolean needListenerTextChange = true;
    /**
     * Vertical scroll of mEtChat, subtracted from the cursor's screen top when placing the topic
     * window.
     */
    private int mEditScrollY = 0;

    public TopicPopListener mTopicPopListener;
    /**
     * Offsets into mEtChat's text, INVAILD when unused: start is the '#', changed is the end of
     * the part typed so far, and end is one past the closing space.
     */
    private int topicStartIndex = -1, topicChangedIndex = -1, topicEndIndex = -1;
    private static final String TAG = "EmotionsKbLayout";
    /**
     * Matches one character that is neither a word character nor in the CJK ideograph range
     * U+4E00–U+9FA5; any such character rejects a topic.
     */
    private static final String TOPIC_REG = "[^\\w\\x{4e00}-\\x{9fa5}]";
    /**
     * A topic that reaches 11 characters, the '#' plus ten, gets a space inserted after it, which
     * closes it.
     */
    private static final int TOPIC_MAX_LENGTH = 11, INVAILD = -1;
    public static final String TAG_TOPIC_END = " ";

    public interface KeyBoredListener {
        void onFuncPop(int height);

        void onSendBtnClick(CharSequence msg);

        void onVoiceOrTextClick();

        void onPicClick();

        void etChatTextChanged(String etChatTextChanged);

        void etChatAfterTextChanged(Editable s);

        void showVoice();

        void showText();
    }

    public interface TopicPopListener {
        void topicPopInterrupt(boolean interrupt);

        void topicPopDismiss();

        void showTopicWindow(String topicName, int topHeight, OnItemClickListener listener);
    }

    @Override
    public void scrollToBottom() {

    }

    @Override
    public void OnFuncPop(int height) {
        super.OnFuncPop(height);
        if (mListener != null) mListener.onFuncPop(height);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // When the soft keyboard closes while function key -2 is current, the function panel goes
        // back to mFuncHeight.
        if (mLyKvml.getCurrentFuncKey() == -2)
            setFuncViewHeight(mFuncHeight);
    }

    public EmotionsKeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getInputBarLayoutRes() {
        return LayoutIds5.tg_view_im_chat_input_layout;
    }

    @Override
    public int getEmotionIconResId() {
        return DrawableResourceIds2.tgbase_im_keyboard_emotion;
    }

    @Override
    public int getVoiceIconResId() {
        return DrawableResourceIds2.tgchat_im_keyboard_voice;
    }

    @Override
    public int getVoiceKeyboardResId() {
        return DrawableResourceIds2.tgchat_icon_im_keyboard;
    }

    @Override
    public int getKeyBoardIconResId() {
        return DrawableResourceIds2.tgchat_icon_im_keyboard_more;
    }

    /**
     * Returns the start of every non-overlapping occurrence, resuming the search after each match;
     * e.g. "aaaa" with "aa" gives [0, 2].
     */
    private List<Integer> getAllStrIndex(String values, String subStr) {
        List<Integer> num = new ArrayList<>();
        int index = 0;
        int startIndex = 0;
        while (true) {
            index = values.indexOf(subStr, startIndex);
            if (index < 0) {
                break;
            } else {
                num.add(index);
                startIndex = index + subStr.length();
            }

        }
        return num;
    }

    @Override
    public void inflateKeyboardBar() {
        super.inflateKeyboardBar();
        // Inflates the fast-chat layout attached to this view and keeps its inner view in the
        // inherited fastChatContainer field.
        View fastChat = mInflater.inflate(LayoutIds5.tg_fast_chat_container, this);
        fastChatContainer = fastChat.findViewById(ViewIds6.tg_id_fast_chat);
    }

    @Override
    public void handleKeyBoardClose() {
        super.handleKeyBoardClose();
        // In simple mode the voice/text toggle stays hidden after the base close handling.
        if (mBtnVoiceOrText != null && isSimpleMode)
            mBtnVoiceOrText.setVisibility(View.GONE);
        if (needSetTopicLabel && mTopicPopListener != null)
            mTopicPopListener.topicPopDismiss();
    }

    @Override
    public void closeSoftKeyboard() {
        super.closeSoftKeyboard();
        // Turns the multimedia button back to 0 degrees.
        getBtnMultimedia().animate().rotation(0);
    }

    /**
     * 初始化输入框监听
     */
    @Override
    public void initEditView() {
        // Without an input field, neither the watcher nor the selection and scroll listeners are
        // installed.
        if (mEtChat == null) {
            return;
        }
        mEtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged s="+ s +",start="+start+",after="+after+",count="+count+",length="+s.length());
                isBeforeTextValid(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "onTextChanged s="+ s +",start="+start+",before="+before+",count="+count+",length="+s.length());
                // isTextChanged also stores s, so a callback repeating the last text stops here.
                if (!isTextChanged(s)) {
                    return;
                }

                mOnTextChangedValue = s.toString();
                // end is one past the inserted characters; changeString is what was inserted, and
                // it is empty for a pure deletion.
                int end = start + count;
                String changeString = TextUtils.substring(s, start, end);
                // A single typed '@' is reported to the listener unless
                // setNeedListenerTextChange(false) muted it.
                if (count == 1 && TextUtils.equals(changeString, "@") && mListener != null && needListenerTextChange)
                    mListener.etChatTextChanged(changeString);
                if (!needSetTopicLabel) {
                    return;
                }
                // count is the number of inserted characters: 1 for a key, more for a paste or an
                // emoticon, 0 for a deletion.
                if (count == 1) {
                    // A new '#' starts a fresh topic at its offset, dropping any earlier partial
                    // one.
                    if (TextUtils.equals(changeString, "#")) {
                        topicChangedIndex = INVAILD;
                        topicStartIndex = start;
                    } else {
                        if (topicStartIndex == INVAILD) {
                            return;
                        }
                        // Length from the '#' to just past the new character; e.g. "#ab" then a
                        // space at offset 3 gives end 4 and length 4.
                        int topicLength = end - topicStartIndex;
                        // A space closes the topic when at least one character lies between '#'
                        // and it and the span is at most 12 ('#', up to ten characters, the
                        // space); topicEndIndex then points past the space.
                        if (TextUtils.equals(changeString, " ") && topicLength >= 3 && topicLength <= (TOPIC_MAX_LENGTH + 1))
                            topicEndIndex = start + 1;
                        else {
                            // At '#' plus ten characters a closing space is inserted at end; the
                            // insert re-enters this watcher as a one-character space with length
                            // 12, which sets topicEndIndex.
                            if (topicLength == TOPIC_MAX_LENGTH) {
                                mEtChat.getText().insert(topicStartIndex + TOPIC_MAX_LENGTH, " ");
                            } else {
                                topicChangedIndex = end;
                            }
                        }
                    }
                } else if (count > 1) {
                    // Multi-character inserts are ignored when no topic is open, or when they end
                    // in the closing space as a chosen suggestion does.
                    if (topicStartIndex == INVAILD || changeString.endsWith(TAG_TOPIC_END)) {
                        return;
                    }

                    // An insert that runs the topic to the limit gets a space at topicStartIndex +
                    // 11, cutting the topic there even inside the pasted text.
                    if (end - topicStartIndex >= TOPIC_MAX_LENGTH) {
                        mEtChat.getText().insert(topicStartIndex + TOPIC_MAX_LENGTH, " ");
                    } else {
                        topicChangedIndex = end;

                    }
                } else if (count == 0) {
                    // Deletions at or before the '#' are left to the '#' check in
                    // afterTextChanged; later ones move the typed end back to start.
                    if (topicStartIndex == INVAILD || start <= topicStartIndex) {
                        return;
                    }
                    topicChangedIndex = start;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "afterTextChanged s=" + s.toString()+",length is "+s.length());
                // Skipped when the text equals the last one seen, so the listener is not told
                // twice.
                if (!isAfterTextChanged(s)) {
                    return;
                }
                mAfterTextChangedValue = s.toString();
                if (mListener != null) {
                    mListener.etChatAfterTextChanged(s);
                }

                if (!needSetTopicLabel) {
                    return;
                }

                // A closed topic whose end still fits the text is checked and coloured; otherwise
                // an open topic is validated and offered suggestions.
                if (topicStartIndex != INVAILD && (topicEndIndex != INVAILD && topicEndIndex <= s.length()) ) {
                    handleTopicEnd(s);
                } else if (topicStartIndex != INVAILD) {
                    //话题起始位置不再是 # 时中断
                    String startStr = topicStartIndex > s.length() - 1 ?
                            "" :
                            s.subSequence(topicStartIndex, topicStartIndex + 1).toString();
                    if (!startStr.equals("#")) {
                        recoverTopicIndex();
                        return;
                    }
                    // If deletions left the stored end past the text, the cursor position is used
                    // instead.
                    if (topicChangedIndex > s.length()) {
                        topicChangedIndex = mEtChat.getSelectionStart();
                    }
                    // With nothing typed after '#' the label is just "#"; e.g. "#ab" typed from
                    // offset 0 gives topicChangedIndex 3 and label "#ab".
                    int matchEnd = topicChangedIndex == INVAILD ? topicStartIndex + 1 : topicChangedIndex;
                    String topicLabel = s.subSequence(topicStartIndex, matchEnd).toString();
                    //中间不是 # 或者合法的文字，取消
                    if (!topicLabel.equals("#") && !topicLabel.isEmpty() && STHexinUtils.isRegMatch(topicLabel.substring(1), TOPIC_REG)) {
                        recoverTopicIndex();
                        return;
                    }

                    // Distance used for the window: decor view height minus (cursor screen top −
                    // edit scroll − status bar); e.g. 2000 − (1500 − 0 − 80) = 580.
                    int rawTop = STAppUtils.getCursorRawTop(mEtChat);
                    int offsetY = rawTop - mEditScrollY - STHexinUtils.getStatusBarHeight(ApplicationProvider.provide());
                    offsetY = STHexinUtils.getDecorViewHeight(MiddlewareProvider.getCurrentActivity(), true) - offsetY;
                    showTopicPop(topicLabel, offsetY);

                }
            }
        });
        // The selection listener keeps the cursor out of coloured topics, and the scroll listener
        // feeds mEditScrollY.
        setEcChatChangeListener();
    }

    /**
     * Colours the span from '#' through the closing space only if its inner characters pass
     * topicRegMatch. Tracking is reset either way. setText swaps in the coloured copy of an
     * unchanged string, so the watcher's equality checks let it through. The old cursor is
     * restored, or the text end when it was out of range.
     */
    private void handleTopicEnd(Editable s) {
        String inputTopicContent = s.subSequence(topicStartIndex, topicEndIndex).toString();
        if (topicRegMatch(inputTopicContent)) {
            CharSequence topStr = STHexinUtils.changePartColor(s, topicStartIndex, topicEndIndex, ColorRes2.tg_add_topic_color);
            int oldSelection = mEtChat.getSelectionStart();
            mEtChat.setText(topStr == null ? "" : topStr);
            mEtChat.setSelection(oldSelection < 0 || oldSelection >= s.length() ? s.length() : oldSelection);
        }
        recoverTopicIndex();
    }

    private boolean matchTopic(String s) {
        // True for the shape of a finished topic: '#' first and a space last.
        return s.startsWith("#") && s.endsWith(" ");
    }

    private boolean topicRegMatch(String token) {
        // Drops the first and last characters before searching; e.g. "#ab " checks "ab" and
        // passes, while "#a-b " fails on '-'.
        String result = token.length() > 1 ? token.substring(1, token.length() - 1) : token;
        Pattern pattern = Pattern.compile(TOPIC_REG);
        Matcher matcher = pattern.matcher(result);
        return !matcher.find();
    }

    private void recoverTopicIndex() {
        // Used whenever a topic is finished, invalid or abandoned; the listener is told the window
        // was interrupted and then to dismiss it.
        topicChangedIndex = topicEndIndex = topicStartIndex = INVAILD;
        if (mTopicPopListener != null) {
            mTopicPopListener.topicPopInterrupt(true);
            mTopicPopListener.topicPopDismiss();
        }
    }

    private boolean isBeforeTextValid(CharSequence s) {
        return mAfterTextChangedValue.equals(s.toString());
    }

    private boolean isTextChanged(CharSequence s) {
        boolean isChanged = !mOnTextChangedValue.equals(s.toString());
        mOnTextChangedValue = s.toString();
        return isChanged;
    }

    private boolean isAfterTextChanged(Editable s) {
        return !mAfterTextChangedValue.equals(s.toString());
    }

    private void setEcChatChangeListener() {
        mEtChat.setSelectionChangedListener((selStart, selEnd) -> {
            Log.i(TAG,"selStart ="+selStart+",selEnd="+selEnd);
            Editable text = mEtChat.getText();
            if (text == null) {
                return;
            }
            int length = text.length();
            // Each ForegroundColorSpan is checked, including the whole-text default span from
            // setTextColor, but only text of topic shape counts.
            for (ForegroundColorSpan span : text.getSpans(0, length, ForegroundColorSpan.class)) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                // The cursor must lie strictly inside, and ties go to spanStart; e.g. span 0–6
                // sends cursor 3 to 0 and cursor 4 to 6. The new position is on a boundary, so the
                // re-entered listener leaves it.
                if (matchTopic(text.subSequence(spanStart, spanEnd).toString())
                        && selStart > spanStart && selStart < spanEnd) {
                    // 光标落在话题内部时移到较近的话题边界
                    mEtChat.setSelection(selStart - spanStart > spanEnd - selStart ? spanEnd : spanStart);
                    break;
                }
            }
        });
        mEtChat.setScrollChangedListener(new ScrollChangedListener() {
            @Override
            public void scrollChanged(int l, int t) {
                mEditScrollY = t;
            }
        });
    }

    private void showTopicPop(String topicLabel, int topHeight) {
        if (mTopicPopListener == null) {
            return;
        }
        Log.i(TAG, "showTopicWindow--label=" + topicLabel);
        // The chosen item is cast to TopicModel; one without a name is ignored.
        mTopicPopListener.showTopicWindow(topicLabel, topHeight, itemModel -> {
            TopicModel topicModel = (TopicModel) itemModel;
            if (topicModel.getTopicName() == null) {
                return;
            }
            String topicName = topicModel.getTopicName();
            // End is set before the replace so the re-entered watcher colours '#', the name and a
            // space; e.g. "#ab" at 0 with name "abcd" gives end 6, and replacing offsets 1–3 with
            // "abcd " yields "#abcd ".
            topicEndIndex = topicStartIndex + topicName.length() + 2;
            mEtChat.getText().replace(
                    topicStartIndex + 1,
                    topicChangedIndex == INVAILD ? topicStartIndex + 1 : topicChangedIndex,
                    topicName + " "
            );

            if (mTopicPopListener != null)
                mTopicPopListener.topicPopDismiss();
        });
    }

    @Override
    public void onPicClick() {
        super.onPicClick();
        if (mListener != null)
            mListener.onPicClick();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Panel height reapplied when the multimedia button is pressed and when the keyboard
        // closes on key -2.
        mFuncHeight = getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_218);

    }

    public void addKeyBoardListener(KeyBoredListener l) {
        this.mListener = l;
    }

    public void addTopicPopListener(TopicPopListener l) {
        this.mTopicPopListener = l;
    }

    @Override
    public void onSendBtnClick(CharSequence msg) {
        if (mListener != null)
            mListener.onSendBtnClick(msg);
    }

    @Override
    public void onVoiceOrTextClick() {
        if (mListener != null)
            mListener.onVoiceOrTextClick();
    }

    @Override
    public void openSoftKeyboard() {
        super.openSoftKeyboard();
    }

    @Override
    public void onFuncChange(int key) {
        super.onFuncChange(key);
        // Key -2 shows the close icon on the more button; any other key restores the more icon.
        if (-2 == key) {
            getMoreMultimedia().setImageResource(DrawableResourceIds2.tgchat_icon_im_close);
        } else {
            getMoreMultimedia().setImageResource(DrawableResourceIds2.tgchat_im_keyboard_more);
        }

    }

    @Override
    public void onMultiMediaCLick() {
        super.onMultiMediaCLick();
        setFuncViewHeight(mFuncHeight);
    }

    @Override
    public void showVoice() {
        if (mListener != null) mListener.showVoice();
    }

    @Override
    public void showText() {
        if (mListener != null) mListener.showText();
    }

    public void setEtChatShow(int visibility) {
        if (mEtChat != null) {
            mEtChat.setVisibility(visibility);
            // isShown is false while any ancestor is hidden, so the flag can stay false after
            // VISIBLE.
            isEtChatVisible = mEtChat.isShown();
        }

    }

    public boolean isEtChatShow() {
        return isEtChatVisible;
    }

    public void setImUserNameList(List<String> imUserNameList) {
        this.mImUserNameList = imUserNameList;
        // Recolours the current input at once; setTopicName does the same.
        setTextColor(getEtChat().getText().toString());
    }

    public void setTopicName(String topicName) {
        this.mTopicName = topicName;
        setTextColor(getEtChat().getText().toString());
    }

    /**
     * 设置EditText中文字的颜色
     *
     * @param keyboradStr 输入框的内容
     */
    public void setTextColor(String keyboradStr) {
        Log.i(TAG, "setTextColor keyboradStr is " + keyboradStr);
        SpannableStringBuilder spannable;
        //先给输入框全部内容设置默认颜色
        spannable = new SpannableStringBuilder(keyboradStr);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.tg_black_262728)), 0, keyboradStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start;
        if (mImUserNameList != null && mImUserNameList.size() > 0) {
            for (int i = 0; i < mImUserNameList.size(); i++) {
                // Every occurrence of each user name gets the highlight colour over the default
                // one.
                if (keyboradStr.contains(mImUserNameList.get(i))) {
                    List<Integer> allImUserNameIndex = getAllStrIndex(keyboradStr, mImUserNameList.get(i));
                    for (int j = 0; j < allImUserNameIndex.size(); j++) {
                        start = allImUserNameIndex.get(j);
                        ForegroundColorSpan flySpan = new ForegroundColorSpan(getResources().getColor(ColorRes2.tg_add_topic_color));
                        int end = start + mImUserNameList.get(i).length();
                        spannable.setSpan(flySpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

        }
        //处理话题高亮显示
        if (!StringUtils.isEmptyOrNull(mTopicName) && keyboradStr.startsWith("#" + mTopicName)) {
            ForegroundColorSpan flySpan = new ForegroundColorSpan(getResources().getColor(ColorRes2.tg_add_topic_color));
            int end = mTopicName.length() + 1;
            spannable.setSpan(flySpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When the string is the current input, as from setImUserNameList or setTopicName, the
        // watcher's equality checks skip topic handling.
        mEtChat.setText(spannable);
    }

    public void setSimpleMode(boolean isSimpleMode) {
        this.isSimpleMode = isSimpleMode;
        // Simple mode hides the voice/text toggle and the voice entry of the more area; otherwise
        // both are shown.
        getBtnVoiceOrText().setVisibility(isSimpleMode ? View.GONE : View.VISIBLE);
        getVoiceOfMore().setVisibility(!isSimpleMode ? View.VISIBLE : View.GONE);
    }

    public void setNeedListenerTextChange(boolean needListenerTextChange) {
        this.needListenerTextChange = needListenerTextChange;
    }

    public void setTopicLabelData(boolean needSetTopicLabel) {
        this.needSetTopicLabel = needSetTopicLabel;
        // The topic button's visibility follows the flag.
        setTopicButtonVisible(needSetTopicLabel);
    }
}
