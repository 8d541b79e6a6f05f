/*
 * Backs a swipeable list of conversations, where each row is inflated from a layout and bound to a
 * ChatGroupListItemInfo. The swipe buttons close their row and post a MessageSummaryEvent on
 * EventBus carrying the row's conversation, and they record analytics. A row click is debounced
 * and either closes open rows or clears the conversation's unread count and navigates to it. Data
 * is changed only through the add, remove and sort methods, and sortItemDat puts pinned items
 * first and orders the rest by chat time, newest first.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.evtanix.imsdk.msg.model.Conversation;
import com.welvevik.train.event.MessageSummaryEvent;
import com.welvevik.train.im.IMCommon;
import com.welvevik.train.im.manager.ConversationCenter;
import com.welvevik.train.im.model.ChatGroupListItemInfo;
import com.welvevik.train.utils.RouterUtils;
import com.welvevik.util.Log;
import com.welvevik.util.UmsAgentUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.LayoutIds5;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import unnamed.ViewIds6;

/**
 * 会话列表适配器
 */
@Deprecated
public class ChatGroupListAdapter extends BaseSwipeAdapter {

    private final Context mContext;

    //会话列表集合
    private final List<ChatGroupListItemInfo> groupLists;

    /**
     * This is the debounce window for row clicks. After an accepted click at 1000 ms, a click at
     * 1500 ms is ignored (500 < 900), while one at 1950 ms is accepted.
     */
    private final long maxClickTime = 900L;
    private long currentTime = 0L;

    //构造函数
    public ChatGroupListAdapter(Context context) {
        mContext = context;
        groupLists = new ArrayList<>();
    }

    //获取Item条目数
    @Override
    public int getCount() {
        return groupLists == null ? 0 : groupLists.size();
    }

    //获取Item条目
    @Override
    public ChatGroupListItemInfo getItem(int position) {
        return groupLists == null ? null : groupLists.get(position);
    }

    //获取Item条目id
    @Override
    public long getItemId(int position) {
        return groupLists == null ? 0 : position;
    }

    //获取条目布局
    @Override
    public View generateView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(LayoutIds5.tg_view_chat_group_list_item, parent, false);
    }

    //滑动布局
    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The id of the SwipeLayout inside each row, which the base swipe adapter uses to track
        // open and closed rows.
        return ViewIds6.swipe;
    }

    //删除所有Item条目
    public void removeAllData() {
        groupLists.clear();
    }

    //删除指定Item条目
    public void removeItemData(ChatGroupListItemInfo itemInfo) {
        groupLists.remove(itemInfo);
    }

    //添加Item条目
    public void addItemData(ChatGroupListItemInfo itemInfo) {
        groupLists.add(itemInfo);
    }

    //添加未推送列表Item条目
    public void addNoPushData(List<ChatGroupListItemInfo> itemInfos) {
        // Items are inserted at the front in their given order. They are not sorted until
        // sortItemDat is called.
        groupLists.addAll(0, itemInfos);
    }

    //更新Item条目
    @Override
    public void fillValues(int position, View convertView) {
        // Views that are not ChatGroupListItemView are left unbound.
        if (convertView instanceof ChatGroupListItemView) {
            final ChatGroupListItemView itemView = (ChatGroupListItemView) convertView;
            final ChatGroupListItemInfo itemInfo = getItem(position);
            final Conversation conversation = itemInfo.getConversation();
            itemView.setData(itemInfo);

            //删除按钮，删除当前条目
            View delete = itemView.findViewById(ViewIds6.group_delete);
            // Listeners are replaced on every bind, so each one captures the conversation of the
            // row it currently shows. The swipe is closed before the event is posted.
            delete.setOnClickListener(clickedView -> {
                closeSwipe(convertView);
                EventBus.getDefault().post(new MessageSummaryEvent(2, conversation));
                //统计埋点
                UmsAgentUtilsKt.onUmsEvent(mContext, "sns_message_index.Delete_group_chat");
                UmsAgentUtilsKt.onUmsEvent(mContext, "sns_X_message.list.delete");
            });
            //置顶按钮，置顶当前条目
            View placeTop = itemView.findViewById(ViewIds6.group_place_top);
            placeTop.setOnClickListener(clickedView -> {
                closeSwipe(convertView);
                EventBus.getDefault().post(new MessageSummaryEvent(3, conversation));
                //统计埋点
                UmsAgentUtilsKt.onUmsEvent(mContext, "sns_X_message.list.top");
            });
            itemView.setOnClickItemListener(new ChatGroupListItemView.OnClickItemListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * 限制item快速点击
                     */
                    if ((System.currentTimeMillis() - currentTime) < maxClickTime) {
                        return;
                    }
                    currentTime = System.currentTimeMillis();
                    List<Integer> openItemPositions = getOpenItems();
                    // If any row is open and the reported positions contain no -1, the click only
                    // closes the rows and does not open a conversation.
                    if (openItemPositions != null && openItemPositions.size() > 0 && !openItemPositions.contains(-1)) {
                        closeAllItems();
                    } else {
                        //处理推送信息
                        dealWithPushInfo(itemInfo);
                    }
                }
            });
        }
    }

    //关闭当前Item的Swipe
    private void closeSwipe(View convertView) {
        // The cast fails if the row is not a SwipeLayout; that failure is logged rather than
        // thrown.
        try {
            ((SwipeLayout) convertView).close(false);
        } catch (Exception e) {
            Log.e("Swipe", "closeSwipe", e);
        }
    }

    //处理推送信息
    private void dealWithPushInfo(ChatGroupListItemInfo itemInfo) {
        final Conversation conversation = itemInfo.getConversation();
        //清除未读数
        ConversationCenter.INSTANCE.clearUnread(mContext, conversation.getCid());
        //跳转到聊天界面
        if (TextUtils.equals(conversation.getRtype(), "group")) {
            IMCommon.jumpToChatPage(conversation.getRid(), "group");
            //统计埋点
            UmsAgentUtilsKt.onUmsEvent(mContext, "sns_message_index.group_chat");
            UmsAgentUtilsKt.onUmsEvent(mContext, "sns_X_message.list.group");
        } else {//单聊
            UmsAgentUtilsKt.onUmsEvent(mContext, "sns_X_message.list.chat");
            //特定账号跳转专属页面
            switch (conversation.getRid()) {
                case "176284771": {
                    RouterUtils.navigateTo(10253);
                    break;
                }
                case "175109988": {
                    RouterUtils.navigateTo(10252);
                    break;
                }
                case "520790143": {
                    RouterUtils.navigateTo(10261, conversation);
                    break;
                }
                case "608292566": {
                    RouterUtils.navigateTo(10260);
                    break;
                }
                default: {
                    IMCommon.jumpToChatPage(conversation.getRid(), "private");
                    break;
                }
            }
        }
    }

    /**
     * item条目排序
     */
    public void sortItemDat() {
        // Lists with fewer than two items are left untouched.
        if (groupLists.size() > 1) {
            Collections.sort(groupLists, new Comparator<ChatGroupListItemInfo>() {
                @Override
                public int compare(ChatGroupListItemInfo lhs, ChatGroupListItemInfo rhs) {
                    // 置顶item排在前面
                    if (lhs.isItemTop() && !rhs.isItemTop()) {
                        return -1;
                    }
                    if (!lhs.isItemTop() && rhs.isItemTop()) {
                        return 1;
                    }
                    // 置顶状态相同时，按聊天时间倒序排序
                    if (lhs.getChatTime() < rhs.getChatTime()) {
                        return 1;
                    } else if (lhs.getChatTime() == rhs.getChatTime()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }
    }
}
