/*
 * Base keyboard layout that, once inflated, prepares the chat field for emoticons, installs the
 * emoticon adapter and wires up to three send actions, leaving send handling and scrolling to
 * subclasses. Each send action ignores input that is blank after trimming and passes the field's
 * Editable to onSendBtnClick. Emoticon clicks either delete from the same field or insert into it
 * at the cursor.
 */
package com.welvevik.train.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.welvevik.train.emotion.Constants;
import com.welvevik.train.emotion.EmotionUtils;

import sj.tgkeyboard.data.EmoticonEntity;
import sj.tgkeyboard.interfaces.EmoticonClickListener;
import sj.tgkeyboard.widget.EmoticonsEditText;

import unnamed.LayoutIds5;

public abstract class IMEmoticonsKeyBoardLayout extends AbsEmoticonKeyBoardLayout {

    public IMEmoticonsKeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initBaseEmo(){
        EmotionUtils.initEmoticonsEditText(getEtChat());
        setAdapter(EmotionUtils.getCommonAdapter(getContext(),emoticonClickListener));
        // The size listener is installed only when a subclass returns true here; the default is
        // false.
        if(scrollToBottomWhenEditTextSizeChanged()){
            getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
                @Override
                public void onSizeChanged(int w, int h, int oldw, int oldh) {
                    scrollToBottom();
                }
            });
        }

        if(getBtnSend()!=null)
            getBtnSend().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace-only input is not sent; the field's own Editable is handed on,
                    // not a String copy.
                    if (TextUtils.isEmpty(getEtChat().getText().toString().trim()))
                        return;
                    onSendBtnClick(getEtChat().getText());
                }
            });

        if(getMoreBtnSend()!=null){
            getMoreBtnSend().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(getEtChat().getText().toString().trim()))
                        return;
                    onSendBtnClick(getEtChat().getText());
                }
            });
        }

        // By default a send button is also pinned to the emoticon toolbar.
        if(addSendBtnToToolBar()){
            View sendBtn = mInflater.inflate(LayoutIds5.tg_view_im_emotion_keyboard_send, null);
            sendBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(getEtChat().getText().toString().trim()))
                        return;
                    onSendBtnClick(getEtChat().getText());
                }
            });
            getEmoticonsToolBarView().addFixedToolItemView(sendBtn, true);
        }

    }

    public EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {

        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            // The delete key goes through EmotionUtils.delClick; other clicks need a non-null
            // item.
            if (isDelBtn) {
                EmotionUtils.delClick(getEtChat());
            } else {

                if (o == null) {
                    return;
                }

                if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
                } else {
                    String content = null;
                    // Only EmoticonEntity items supply text; any other object, or empty content,
                    // inserts nothing.
                    if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    // Content is inserted at the selection start, so a selection is kept rather
                    // than replaced.
                    int index = getEtChat().getSelectionStart();
                    Editable editable = getEtChat().getText();
                    editable.insert(index, content);
                }
            }
        }
    };

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Emoticon wiring runs after the base onFinishInflate returns.
        initBaseEmo();
    }

    /**
     * 发送文本
     */
    public abstract void onSendBtnClick(CharSequence text);

    public abstract void scrollToBottom();


    public boolean scrollToBottomWhenEditTextSizeChanged(){
        return false;
    }

    public boolean addSendBtnToToolBar(){
        return true;
    }
}
