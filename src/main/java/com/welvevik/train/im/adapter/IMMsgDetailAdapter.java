package com.welvevik.train.im.adapter;

import android.content.Context;

import com.welvevik.train.im.IMPrivateChatAdapter;

/**
 * The message detail dialog's list (MsgDetailFragment): the messages it is handed, each in the row the chat shows for its kind.
 */
public class IMMsgDetailAdapter extends IMPrivateChatAdapter {

    public IMMsgDetailAdapter(Context context) {
        super(context);
    }
}
