/*
 * Loads a group discussion's message history one page at a time, newest pages first. Each page
 * comes from the local message store, optionally limited to one sender; when that yields nothing,
 * the page is fetched from the server instead. Server results are saved into the local store. Two
 * cursors, the inherited oldest_time and oldestPid, record where the previous page ended, and both
 * loaders read them and then advance them. nextPage does the loading on a pool thread and hands
 * the result to the view through GlobalHandler; an empty result is passed on as null together with
 * a "no more history" toast.
 */
package com.welvevik.train.im.common;

import android.content.Context;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.middleware.GlobalHandler;
import com.welvevik.train.im.model.IMMsgListFromSNS;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.util.HexinThreadPool;
import com.welvevik.util.Log;
import com.welvevik.util.STHexinUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HXIMClient;
import unnamed.StringRes2;

/**
 * 小组讨论群聊
 */
public class GroupMessageLogic extends MessageLogicTrain {
    /**
     * Server-side paging cursor, sent as the first URL argument in loadFromSNS; it starts at "0"
     * and is advanced by both loaders.
     */
    private String oldestPid = "0";

    public GroupMessageLogic(Conversation conversation) {
        super(conversation);
    }

    /**
     * 从本地数据库获取消息
     */
    private List<Message> loadFromDatabase(Context context, int pageSize) {
        List<Message> list;
        // A non-empty specificUserId restricts the page to that sender; sqlEscapeString quotes the
        // id so it can be embedded in the WHERE text.
        if (!TextUtils.isEmpty(specificUserId)) {
            //没写错，就是小于
            String where = "sid = " + DatabaseUtils.sqlEscapeString(specificUserId) + " and stime < " + oldest_time;

            list = HXIMClient.getInstance().getLocalStore().queryMessagesByCondition(
                    context,
                    conversation.getCid(),
                    where,
                    pageSize);
        } else
            list = HXIMClient.getInstance().getLocalStore().queryMessagesBefore(
                    context,
                    conversation.getCid(),
                    oldest_time,
                    pageSize);
        // The last row is treated as the oldest, so its time becomes the cursor for the next page;
        // an empty result leaves both cursors unchanged.
        if (list != null && !list.isEmpty()) {
            Message message = list.get(list.size() - 1);
            oldest_time = message.getStime();
            try {
                // The message body is expected to be JSON carrying a "pid", which keeps the server
                // cursor in step with the local one.
                JSONObject jsonObject = new JSONObject(message.getBody().getContent());
                oldestPid = jsonObject.optString("pid");
            } catch (JSONException e) {
                // If parsing fails, oldest_time has already advanced but oldestPid keeps its
                // previous value.
                Log.e(this.getClass().getSimpleName(), "saveOldestPidFailed", e);
            }
        }
        return list;
    }

    private List<Message> loadFromSNS(Context context) {
        // When offline this returns an empty list, so nextPage shows the no-more-history toast.
        if (!STHexinUtils.isNetConnected(context)) {
            return Collections.emptyList();
        }
        String url = context.getString(StringRes2.tg_url_im_get_group_msg_list_new);
        // "1" asks the server for the sender-filtered variant whenever a specific user is
        // selected, otherwise "0".
        String isFuzzy = TextUtils.isEmpty(specificUserId) ? "0" : "1";
        // The URL template is filled in this order: pid cursor, conversation rid, fuzzy flag. The
        // request is blocking, which is acceptable only because callers run on a worker thread.
        String response = STOkHttpTools.getSync(String.format(url, oldestPid, conversation.getRid(), isFuzzy));
        IMMsgListFromSNS imMsgListFromSNS = new IMMsgListFromSNS("group");
        imMsgListFromSNS.parse(response);
        if (!imMsgListFromSNS.isSuccess()) {
            return Collections.emptyList();
        }
        // With no parsed messages, whatever database list the parser built is returned, and
        // neither cursor moves nor is anything saved.
        if (imMsgListFromSNS.getMessageList() == null || imMsgListFromSNS.getMessageList().isEmpty()) {
            return imMsgListFromSNS.getmDatabaseList();
        }
        // Here the first server entry is taken as the oldest, which is the opposite end from the
        // database path.
        oldestPid = imMsgListFromSNS.getMessageList().get(0).getPid();
        oldest_time = imMsgListFromSNS.getMessageList().get(0).getStime();
        Map<String, List<Message>> messageMap = new HashMap<>();
        // The saved messages are keyed by the conversation rid so later local queries can serve
        // the same history.
        messageMap.put(conversation.getRid(), imMsgListFromSNS.getmDatabaseList());
        HXIMClient.getInstance().getLocalStore().saveMessages(context, messageMap, null);
        return imMsgListFromSNS.getmDatabaseList();
    }

    @Override
    public void nextPage(final Context context, final int page_size) {
        // Checked again inside the task because the field may change between submission and
        // execution.
        if (conversation == null) {
            return;
        }
        HexinThreadPool.getThreadPool().execute(() -> {
            if (conversation == null) {
                return;
            }
            long start = System.currentTimeMillis();
            //从数据库获取消息
            List<Message> list = loadFromDatabase(context, page_size);
            // The server is consulted only when the local page is null or empty.
            if (list == null || list.isEmpty()) {
                //db没有获取到，从sns获取
                list = loadFromSNS(context);
                Log.d(TAG, "im_get_msg_from_db_empty");
            }

            if (list == null || list.isEmpty()) {
                // Null is forwarded so the view still receives a callback and can end its loading
                // state.
                notifyView(null);
                ToastUtils.showShortToast(context, StringRes2.tg_str_im_no_more_history_message);
                Log.d(TAG, "im_get_msg_from_sns_empty");
            } else {
                notifyView(list);
            }

            // The logged time covers both the database read and any server fallback.
            Log.d(TAG, "im_get_msg_cost = " + (System.currentTimeMillis() - start));
        });
    }

    private void notifyView(List<Message> list) {
        GlobalHandler.post(() -> {
            // The view may have detached by the time the posted task runs, so a missing view state
            // drops the result.
            if (getViewState() == null) {
                return;
            }
            getViewState().onMessageList(list);
        });
    }

}
