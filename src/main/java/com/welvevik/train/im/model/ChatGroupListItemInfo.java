package com.welvevik.train.im.model;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.im.IMCommon;

import java.util.Objects;

import unnamed.ColorRes2;
import unnamed.StringRes2;

public class ChatGroupListItemInfo {
    private boolean itemTop;
    private long chatTime;

    private Conversation conversation;
    private IMMessage lastMessage;

    public ChatGroupListItemInfo(Conversation conversation) {
        this.conversation = conversation;
        this.chatTime = conversation.getLastTime();
        this.itemTop = conversation.isTop();
        this.lastMessage = new IMMessage(conversation.buildMessage(ApplicationProvider.provide()));
    }

    /**
     * With a null message lastMessage stays null, and getLastContent reads it without a check.
     */
    public ChatGroupListItemInfo(Conversation conversation, Message message) {
        this.conversation = conversation;
        this.chatTime = conversation.getLastTime();
        this.itemTop = conversation.isTop();
        if (message != null) {
            this.lastMessage = new IMMessage(message);
        }
    }

    /**
     * 头像
     *
     * @return String
     */
    public String getAvatar() {
        return conversation.getRavatar();
    }

    /**
     * 获取会话时间
     *
     * @return long
     */
    public long getChatTime() {
        // Starts as the conversation's last time, but setChatTime can move it away from getTime,
        // which always reads the conversation.
        return chatTime;
    }

    /**
     * 返回对应的会话对象
     *
     * @return Conversation
     */
    public Conversation getConversation() {
        return conversation;
    }

    /**
     * 消息摘要
     *
     * @return 最后一条消息内容
     */
    public SpannableStringBuilder getLastContent(Html.ImageGetter imgGetter) {
        Context context = ApplicationProvider.provide();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence content = lastMessage.getContent();
        // Precedence: the two listed rids use their own text, otherwise a non-empty draft,
        // otherwise the last message.
        IMDraftModel draftEntity = IMCommon.getInputDraft(lastMessage.getRid(), true);

        if (TextUtils.equals("175109988", conversation.getRid()) || TextUtils.equals("176284771", conversation.getRid())) {
            content = getContentServiceAccount(imgGetter, context, content);
        } else {
            if (draftEntity != null && !TextUtils.isEmpty(draftEntity.getContent())) {
                // A draft is shown without the at-me or sender prefixes.
                content = Html.fromHtml(draftEntity.getContent(), imgGetter, null);
            } else {
                // Content of "mix" messages is appended as is, without HTML parsing.
                if (!TextUtils.equals(lastMessage.getExtType(), "mix")) {
                    content = Html.fromHtml(lastMessage.getContent(), imgGetter, null);
                }
                if (IMCommon.hasUnreadAtMeInConversationByDB()) {
                    String atMe = context.getString(StringRes2.tg_str_im_list_at_me);
                    builder.append(atMe);
                    // The builder is still empty here, so the span from 0 to atMe.length() covers
                    // exactly the prefix.
                    builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(ColorRes2.tg_red_fc512a)), 0, atMe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The sender prefix appears only for group messages from others that are not
                // images and whose adapter type is neither 6 nor 16.
                if (nonPrivateMessage() && nonSysAndImgMessage() && nonImgMessage() && nonMyMessage()) {
                    builder.append(lastMessage.getNickname()).append("：");
                }
            }
        }
        builder.append(content);
        return builder;
    }

    /**
     * For the two rids the caller routes here, null or empty content is always replaced with a
     * tip, so content is not null when toString() runs.
     */
    private CharSequence getContentServiceAccount(Html.ImageGetter imgGetter, Context context, CharSequence content) {
        if (TextUtils.isEmpty(content)) {
            if (TextUtils.equals("175109988", conversation.getRid())) {
                content = context.getString(StringRes2.tg_str_jiaoyi_welcome_tip);
            }
            if (TextUtils.equals("176284771", conversation.getRid())) {
                content = context.getString(StringRes2.tg_str_tgzy_welcome_tip);
            }
            if (TextUtils.equals("608292566", conversation.getRid())) {
                content = context.getString(StringRes2.tg_str_zuhe_welcome_tip);
            }
        }

        return Html.fromHtml(content.toString(), imgGetter, null);
    }

    private boolean nonImgMessage() {
        return !"img".equals(lastMessage.getExtType());
    }

    private boolean nonMyMessage() {
        return !Objects.equals(UserInfoProvider.getUserId(), lastMessage.getSid());
    }

    private boolean nonPrivateMessage() {
        return !"private".equals(lastMessage.getRtype());
    }

    private boolean nonSysAndImgMessage() {
        // Both checks call getTypeInAdapter, so the result relies on it returning the same value
        // each time.
        return lastMessage.getTypeInAdapter() != 6 && lastMessage.getTypeInAdapter() != 16;
    }

    /**
     * 群名
     *
     * @return String
     */
    public String getName() {
        return conversation.getRname();
    }


    /**
     * 获取会话的时间
     *
     * @return long
     */
    public long getTime() {
        return conversation.getLastTime();
    }

    /**
     * 返回此条会话的未读消息数
     *
     * @return int
     */
    public int getUnread() {
        return conversation.getUnread();
    }

    /**
     * 是否置顶
     */
    public boolean isItemTop() {
        return itemTop;
    }

    public void setChatTime(long chatTime) {
        this.chatTime = chatTime;
    }

    public IMMessage getLastMessage() {
        return lastMessage;
    }
}
