package com.welvevik.train.im.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevik.train.common.ImageHelper;

import com.welvevik.train.emotion.EmotionUtils;
import com.welvevik.train.event.IMRecallEvent;
import com.welvevik.train.im.manager.ChatUrlManager;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.im.view.dialog.MessageFunction;
import com.welvevik.train.im.view.dialog.MessageFunctionPop;
import com.welvevik.train.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewIds6;

/**
 * 消息cell基类: holds the bound message and its content container, shows the sender and time, and
 * offers the long-press menu
 * (copy; recall for the user's own messages).
 */
public class BaseIMChatItemView extends RelativeLayout {

    /**
     * The bubble of the message; null when the layout has none.
     */
    public View mContentContainer;
    public IMMessage mMessage;
    private PopupWindow mPopupWindow;
    private TextView mTvSendTime;
    private ImageView mIvSenderAvatar;
    private TextView mTvSenderName;

    public BaseIMChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIMChatItemView(Context context) {
        super(context);
    }

    /**
     * A relative file url ("/a/b.png" or "//host/b.png") made absolute; absolute and empty urls
     * come back as given.
     */
    public static String getFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return "https://" + ChatUrlManager.INSTANCE.getHOST_MAIN_PRODUCTION() + (url.startsWith("/") ? "" : "/") + url;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mContentContainer = findViewById(ViewIds6.rl_container);
        mTvSendTime = findViewById(ViewIds6.tv_time);
        mIvSenderAvatar = findViewById(ViewIds6.iv_avatar);
        mTvSenderName = findViewById(ViewIds6.tv_user_name);
    }

    /**
     * Whether this cell shows the message's time, sender avatar and sender name from the message;
     * cells that fill those views themselves return false.
     */
    public boolean initUIWithData() {
        return true;
    }

    /**
     * Whether a long press may open the message menu.
     */
    public boolean isPopupMenuEnable() {
        return true;
    }

    public void setDataAndUpdateUI(IMMessage message, int position) {
        mMessage = message;
        if (message == null || !initUIWithData()) {
            return;
        }
        if (mTvSendTime != null) {
            mTvSendTime.setText(DateUtils.getIMChatTime(message.getStime()));
        }
        if (mIvSenderAvatar != null) {
            ImageHelper.displayAvatar(message.getAvatarInChat(), mIvSenderAvatar);
        }
        if (mTvSenderName != null) {
            mTvSenderName.setText(message.getNickname());
        }
    }

    public boolean isSendMsg() {
        return mMessage != null && mMessage.isSendMsg();
    }

    /**
     * Asks the chat page to recall this message: the page confirms and sends the recall.
     */
    public void recallTheMsg() {
        if (mMessage != null) {
            EventBus.getDefault().post(new IMRecallEvent(mMessage.getRawMessage()));
        }
    }

    /**
     * Shows the message menu above the view: copy, and recall when the message is the user's own.
     */
    public void showPopupWindow(View anchor) {
        if (!isPopupMenuEnable()) {
            return;
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        List<MessageFunction> functions = new ArrayList<>();
        functions.add(MessageFunction.COPY);
        if (isSendMsg()) {
            functions.add(MessageFunction.RECALL);
        }
        View contentView = new MessageFunctionPop().show(getContext(), functions, func -> {
            mPopupWindow.dismiss();
            if (func == MessageFunction.COPY) {
                copyContent();
            } else if (func == MessageFunction.RECALL) {
                recallTheMsg();
            }
        });
        contentView.measure(0, 0);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // Centred over the view, and lifted above its top edge.
        int xOff = (anchor.getMeasuredWidth() - contentView.getMeasuredWidth()) / 2;
        int yOff = -(contentView.getMeasuredHeight() + anchor.getMeasuredHeight() + 10);
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Copies the message as plain text: emotions back to their text, HTML tags dropped.
     */
    private void copyContent() {
        if (mMessage == null || TextUtils.isEmpty(mMessage.getContent())) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            CharSequence text = Html.fromHtml(EmotionUtils.transformEmotionUrl2Text(mMessage.getContent()));
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }
}
