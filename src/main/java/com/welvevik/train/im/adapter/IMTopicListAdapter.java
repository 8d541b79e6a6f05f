package com.welvevik.train.im.adapter;

import android.content.Context;

import com.welvevik.train.im.IMPrivateChatAdapter;

/**
 * The topic dialog's list (TopicListFragment): the topic's messages, each in the row the chat shows for its kind.
 */
public class IMTopicListAdapter extends IMPrivateChatAdapter {

    public IMTopicListAdapter(Context context) {
        super(context);
    }
}
