/*
 * Holds the push-message rows for a list and, in a second list, the picture links of those rows.
 * Callers add a row at the end or at an index with add. They call addImg with the same message and
 * index so the picture list keeps the rows' order; a row without a picture adds nothing to it.
 * getView picks one of two row layouts, by whether the row's ProtocolInfo is the welcome kind.
 */
package com.welvevik.train.im.pushmsg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welvevik.train.im.pushmsg.model.ProtocolInfo;
import com.welvevik.train.im.pushmsg.model.PushMsgInfo;
import com.welvevik.train.im.pushmsg.view.IMPushMsgJiaoYiItemView;
import com.welvevik.train.im.pushmsg.view.IMPushMsgWelcomeTip;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds5;

/**
 * The rows of a service account's push messages, oldest on top: the local welcome row
 * (ProtocolInfo.TYPE_WELCOME) and the message rows. The pictures of the messages are kept apart,
 * in the same order, for a picture preview.
 */
public class PushMsgAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<PushMsgInfo> mItems = new ArrayList<>();
    /**
     * Only non-empty picture links are kept, so its indexes do not line up with mItems when some
     * rows have no picture.
     */
    private final List<String> mImgs = new ArrayList<>();

    public PushMsgAdapter(Context context) {
        mContext = context;
    }

    public void add(PushMsgInfo info) {
        mItems.add(info);
    }

    public void add(int index, PushMsgInfo info) {
        mItems.add(index, info);
    }

    public void addImg(PushMsgInfo info) {
        String img = imageOf(info);
        if (img != null) {
            mImgs.add(img);
        }
    }

    public void addImg(int index, PushMsgInfo info) {
        String img = imageOf(info);
        if (img != null) {
            // The index is a row index, capped at the picture list's size so that an index past
            // the end appends. For example, index 5 with 2 pictures inserts at 2.
            mImgs.add(Math.min(index, mImgs.size()), img);
        }
    }

    private static String imageOf(PushMsgInfo info) {
        ProtocolInfo protocol = info == null ? null : info.getmProtocolInfo();
        // Gives null for a missing message, a missing protocol or an empty link, so addImg skips
        // that row.
        return protocol == null || TextUtils.isEmpty(protocol.getImageUrl()) ? null : protocol.getImageUrl();
    }

    public List<String> getImgs() {
        return mImgs;
    }

    public void clear() {
        mItems.clear();
        mImgs.clear();
    }

    public PushMsgInfo getFirstItem() {
        return mItems.isEmpty() ? null : mItems.get(0);
    }

    public PushMsgInfo getLastItem() {
        return mItems.isEmpty() ? null : mItems.get(mItems.size() - 1);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public PushMsgInfo getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // There are two layouts: 0 for message rows and 1 for the welcome row. getItemViewType
        // must stay within 0..1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        ProtocolInfo protocol = getItem(position).getmProtocolInfo();
        // A row without a ProtocolInfo counts as a message row.
        return protocol != null && protocol.getTypeInAdapter() == ProtocolInfo.TYPE_WELCOME ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PushMsgInfo info = getItem(position);
        // A reused convertView comes from the same view type, so each cast matches the layout
        // inflated for that type.
        if (getItemViewType(position) == 1) {
            if (convertView == null) {
                convertView = View.inflate(mContext, LayoutIds5.tg_view_push_msg_welcome_tip, null);
            }
            ((IMPushMsgWelcomeTip) convertView).setData(info);
        } else {
            if (convertView == null) {
                convertView = View.inflate(mContext, LayoutIds5.tg_view_push_msg_jiao_yi_item, null);
            }
            ((IMPushMsgJiaoYiItemView) convertView).setData(info);
        }
        return convertView;
    }
}
