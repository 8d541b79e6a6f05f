package com.welvevik.train.event;

import com.welvevik.train.im.model.group.MsgReadMemberItem;

import java.util.List;

/**
 * Posted (sticky) when a message's read info is opened: the conversation id and who has read the
 * message. The read and unread member lists of that conversation take it.
 */
public class MsgReadJumpEvent {
    private final String cid;
    private final List<MsgReadMemberItem> msgReadList;

    public MsgReadJumpEvent(String cid, List<MsgReadMemberItem> msgReadList) {
        this.cid = cid;
        this.msgReadList = msgReadList;
    }

    public String getCid() {
        return cid;
    }

    public List<MsgReadMemberItem> getMsgReadList() {
        return msgReadList;
    }
}
