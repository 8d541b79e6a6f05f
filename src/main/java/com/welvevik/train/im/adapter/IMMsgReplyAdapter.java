/*
 * Shows every message of the list in the same IMMsgReplyItemView row. getViewTypeCount and
 * getItemViewType both report a single type, replacing the per-message kinds of
 * IMGroupChatAdapter. Because of that, any recycled convertView is already an IMMsgReplyItemView
 * and is cast directly. A position with no item returns the row unbound.
 */
package com.welvevik.train.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.im.view.IMMsgReplyItemView;

import unnamed.LayoutIds5;

/**
 * The "replies to me" list: every message, whatever its kind, is one IMMsgReplyItemView row.
 */
public class IMMsgReplyAdapter extends IMGroupChatAdapter {

    public IMMsgReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : View.inflate(mContext, LayoutIds5.tg_view_im_msg_reply_item, null);
        IMMessage message = getItem(position);
        if (message != null) {
            ((IMMsgReplyItemView) view).setDataAndUpdateUI(message, position);
        }
        return view;
    }
}
