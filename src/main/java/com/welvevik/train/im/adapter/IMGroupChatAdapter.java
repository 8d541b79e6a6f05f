package com.welvevik.train.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.train.im.model.ExtImg;
import com.welvevik.train.im.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The chat list's messages, in display order, with the chat's images kept beside them (mImgList)
 * so that the picture viewer can page through every image of the chat. A message's row kind is
 * its IMMessage.getTypeInAdapter(); subclasses inflate and bind the row for it.
 */
public abstract class IMGroupChatAdapter extends BaseAdapter {

    public Context mContext;
    public List<IMMessage> mList = new ArrayList<>();
    public List<ImgListData> mImgList = new ArrayList<>();
    /** Ids of messages already taken into this list (shown or about to be). */
    public Set<String> msgIdMap = Collections.synchronizedSet(new HashSet<String>());

    public IMGroupChatAdapter(Context context) {
        this.mContext = context;
    }

    public void add(IMMessage message) {
        if (message != null) {
            mList.add(message);
        }
    }

    public void add(int index, IMMessage message) {
        if (message != null) {
            mList.add(index, message);
        }
    }

    public IMMessage remove(int index) {
        return mList.remove(index);
    }

    public void putMsgIdToMap(String mid) {
        if (!TextUtils.isEmpty(mid)) {
            msgIdMap.add(mid);
        }
    }

    /** A message is in the list when an item has its id or its id was taken in already. */
    public boolean isMsgExist(String mid) {
        if (TextUtils.isEmpty(mid)) {
            return false;
        }
        if (msgIdMap.contains(mid)) {
            return true;
        }
        return indexOf(mid) >= 0;
    }

    /** Replaces the item with the same message id and shows the change. */
    public void changeIMMessage(IMMessage message) {
        if (message == null) {
            return;
        }
        int index = indexOf(message.getMid());
        if (index >= 0) {
            mList.set(index, message);
            notifyDataSetChanged();
        }
    }

    /** Re-reads the item of this message from its new raw form; the caller shows the change. */
    public void refreshMessage(Message message) {
        if (message == null) {
            return;
        }
        int index = indexOf(message.getMid());
        if (index >= 0) {
            mList.set(index, new IMMessage(message));
        }
    }

    /** Marks the message with this id as recalled (flag bit) and drops its image from the viewer list. */
    public void recallMessageByModify(String mid) {
        int index = indexOf(mid);
        if (index < 0) {
            return;
        }
        Message raw = mList.get(index).getRawMessage();
        if (raw == null) {
            return;
        }
        IMMessage recalled = new IMMessage(IMMessage.enableFlagBit(raw, IMMessage.FLAG_BIT_RECALLED));
        mList.set(index, recalled);
        removeImg(recalled);
    }

    public void addImg(IMMessage message) {
        ImgListData data = ImgListData.of(message);
        if (data != null && indexOfImg(data.getMid()) < 0) {
            mImgList.add(data);
        }
    }

    public void addImg(int index, IMMessage message) {
        ImgListData data = ImgListData.of(message);
        if (data != null && indexOfImg(data.getMid()) < 0) {
            mImgList.add(Math.min(index, mImgList.size()), data);
        }
    }

    public void removeImg(IMMessage message) {
        if (message == null) {
            return;
        }
        int index = indexOfImg(message.getMid());
        if (index >= 0) {
            mImgList.remove(index);
        }
    }

    public IMMessage getFirst() {
        return mList.isEmpty() ? null : mList.get(0);
    }

    public IMMessage getLast() {
        return mList.isEmpty() ? null : mList.get(mList.size() - 1);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public IMMessage getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage item = getItem(position);
        return item == null ? 0 : item.getTypeInAdapter();
    }

    private int indexOf(String mid) {
        if (TextUtils.isEmpty(mid)) {
            return -1;
        }
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(mList.get(i).getMid(), mid)) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfImg(String mid) {
        for (int i = 0; i < mImgList.size(); i++) {
            if (TextUtils.equals(mImgList.get(i).getMid(), mid)) {
                return i;
            }
        }
        return -1;
    }

    /** One image of the chat: its message, its url and its send time. */
    public static class ImgListData {
        private final String mid;
        private final String imgUrl;
        private final long stime;

        public ImgListData(String mid, String imgUrl, long stime) {
            this.mid = mid;
            this.imgUrl = imgUrl;
            this.stime = stime;
        }

        /** The image entry of a message that shows an image, else null. */
        static ImgListData of(IMMessage message) {
            if (message == null || message.isRecalled()) {
                return null;
            }
            ExtImg img = message.getExtImg();
            if (img == null || TextUtils.isEmpty(img.getFileUrl())) {
                return null;
            }
            return new ImgListData(message.getMid(), img.getFileUrl(), message.getStime());
        }

        public String getMid() {
            return mid;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public long getStime() {
            return stime;
        }
    }
}
