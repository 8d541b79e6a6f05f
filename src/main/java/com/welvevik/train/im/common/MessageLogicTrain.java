/*
 * Pages through a conversation's stored messages from the local store on a pool thread and
 * delivers each page to the view through GlobalHandler. Paging relies on the inherited oldest_time
 * cursor, which each page moves back to its last row. An optional sender filter, specificUserId,
 * narrows the query; showSpecificUserMsg sets that filter and resets the cursor, so it should be
 * called before paging restarts.
 */
package com.welvevik.train.im.common;

import android.content.Context;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.middleware.GlobalHandler;
import com.welvevik.util.HexinThreadPool;
import com.welvevik.util.Log;

import java.util.List;

import unnamed.ConversationMessagePresenter;
import unnamed.HXIMClient;

public class MessageLogicTrain extends ConversationMessagePresenter {

    public static final String TAG = "MessageLogicTrain";
    /**
     * Null or empty means no sender filter; GroupMessageLogic reads the same field.
     */
    public String specificUserId;

    public MessageLogicTrain(Conversation conversation) {
        super(conversation);
    }

    @Override
    public void nextPage(final Context context, final int page_size) {
        if (conversation != null) {
            HexinThreadPool.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the field may change before the pool runs this task.
                    if (conversation == null) {
                        return;
                    }
                    List<Message> list;
                    long start = System.currentTimeMillis();
                    // The filtered branch builds a raw WHERE clause on sender and time; the
                    // unfiltered branch uses the store's time-based query.
                    if (!TextUtils.isEmpty(specificUserId)) {
                        //没写错，就是小于
                        String where = "sid = " + DatabaseUtils.sqlEscapeString(specificUserId) + " and stime < " + oldest_time;

                        list = HXIMClient.getInstance().getLocalStore().queryMessagesByCondition(
                                context,
                                conversation.getCid(),
                                where,
                                page_size);
                        // The last row is treated as the oldest; if a page ends at stime 1000, the
                        // next filtered query asks for "stime < 1000".
                        if (list.size() > 0) {
                            oldest_time = list.get(list.size() - 1).getStime();
                        }

                        GlobalHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Skips delivery when the view has gone away in the meantime.
                                if (getViewState() == null) {
                                    return;
                                }
                                getViewState().onMessageList(list);
                            }
                        });

                    } else {
                        list = HXIMClient.getInstance()
                                .getLocalStore()
                                .queryMessagesBefore(
                                        context,
                                        conversation.getCid(),
                                        oldest_time,
                                        page_size);

                        if (list.size() > 0) {
                            oldest_time = list.get(list.size() - 1).getStime();
                        }

                        GlobalHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getViewState() == null) {
                                    return;
                                }
                                getViewState().onMessageList(list);
                            }
                        });
                    }

                    // Measures only the local query plus scheduling of the post.
                    Log.d(TAG, "im_get_msg_from_db_cost = " + (System.currentTimeMillis() - start));

                }
            });
        }
    }

    /**
     * Switches the sender filter and restarts paging. An empty uid resets the cursor to 0 for the
     * unfiltered query. A uid instead sets it to the current clock time, so the strict less-than
     * filter covers everything sent before now.
     */
    public void showSpecificUserMsg(String uid) {
        specificUserId = uid;
        if (TextUtils.isEmpty(specificUserId)) {
            oldest_time = 0L;
        } else {
            oldest_time = System.currentTimeMillis();
        }

    }
}
