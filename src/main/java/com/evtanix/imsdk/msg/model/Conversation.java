/*
 * Holds one conversation record: the owner uid, the cid, a group of r-prefixed strings, the unread
 * count, top and unremind flags, draft, extras and several state ints. Instances come from the
 * constructors or from obtain(), which reuses instances from a static linked list guarded by
 * poolLock. The record travels between Android components through Parcel and through Java
 * serialization. writeToParcel and the Parcel constructor must keep the same field order, because
 * Parcel values carry no names. buildMessage and buildOtherMessage hand this conversation's cid to
 * the MessageRouter instance fetched for its uid.
 */
package com.evtanix.imsdk.msg.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.MessageRouter;

public class Conversation implements Parcelable, Serializable {

    public boolean unremind = false;

    public boolean top = false;
    public int unread = 0;
    public long lastTime = 0;
    /**
     * Starts at 1, unlike the other ints, so an instance from the no-arg constructor reports
     * status 1 until it is set.
     */
    public int status = 1;
    public int sendState = 0;

    public int msgType = 0;

    /**
     * Numeric conversation id; it is parcelled first and printed as id by toString.
     */
    public long convId = 0;
    public String uid = "";
    public String cid = "";

    public String rid = "";
    public String rtype = "";
    public String rname = "";
    public String ravatar = "";
    public String rdevice = "";

    public String draft = "";
    public String extras = "";

    // Head of the linked list of pooled instances
    public static Conversation poolHead;
    /**
     * Number of instances linked from poolHead; obtain lowers it by one each time it unlinks the
     * head, and it is guarded by poolLock together with poolHead.
     */
    public static int poolSize = 0;
    /**
     * Guards both poolHead and poolSize, so that unlinking the head and updating the count happen
     * as one step.
     */
    public static final Object poolLock = new Object();

    /**
     * Link to the next pooled instance; obtain sets it to null once the instance leaves the list.
     * It is not written to a Parcel.
     */
    public Conversation nextInPool;

    /**
     * Under poolLock, takes the head, moves poolHead to its successor, clears the taken instance's
     * link and lowers poolSize. Fields are not reset here, so a reused instance keeps the values
     * it held when it entered the list. With an empty list, a new instance with field defaults is
     * built outside the lock.
     */
    public static Conversation obtain() {
        synchronized (poolLock) {
            if (poolHead != null) {
                Conversation inst = poolHead;
                poolHead = inst.nextInPool;
                inst.nextInPool = null;
                poolSize--;
                return inst;
            }
        }
        return new Conversation();
    }

    public Conversation() {

    }

    public void setConvId(long id) {
        this.convId = id;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public void setRavatar(String ravatar) {
        this.ravatar = ravatar;
    }

    public void setRdevice(String rdevice) {
        this.rdevice = rdevice;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setUnremind(boolean unremind) {
        this.unremind = unremind;
    }

    public String getCid() {
        return cid;
    }

    public String getDraft() {
        return draft;
    }

    public String getExtras() {
        return extras;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * Delegates to the router for this conversation's uid and passes the cid; the returned Message
     * comes entirely from that router.
     */
    public Message buildMessage(Context context) {
        return getHandler().buildMessage(context, getCid());
    }

    public Message buildOtherMessage(Context context) {
        return getHandler().buildOtherMessage(context, getCid());
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getSendState() {
        return sendState;
    }

    /**
     * The router is looked up on every call from the current uid, so after setUid the build
     * methods use the router for the new uid.
     */
    public MessageRouter getHandler() {
        return MessageRouter.getInstance(getUid());
    }

    public String getRavatar() {
        return ravatar;
    }

    public String getRdevice() {
        return rdevice;
    }

    public String getRid() {
        return rid;
    }

    public String getRname() {
        return rname;
    }

    public String getRtype() {
        return rtype;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public int getUnread() {
        return unread;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isUnremind() {
        return unremind;
    }

    @Override
    public String toString() {
        // Prints convId under the label id and lastTime under lasttime; sendState and msgType are
        // not included.
        return "Conversation{" +
                "id=" + convId + "" +
                ", uid='" + uid + '\'' +
                ", cid='" + cid + '\'' +
                ", rid='" + rid + '\'' +
                ", rtype='" + rtype + '\'' +
                ", rname='" + rname + '\'' +
                ", ravatar='" + ravatar + '\'' +
                ", rdevice='" + rdevice + '\'' +
                ", draft='" + draft + '\'' +
                ", extras='" + extras + '\'' +
                ", top=" + top +
                ", unremind=" + unremind +
                ", unread=" + unread +
                ", lasttime=" + lastTime +
                ", status=" + status +
                '}';
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format: the Parcel constructor must read each value in the same
        // position. For example, writing a new string between uid and cid would make the reader
        // load it into cid and move every later string one field along.
        dest.writeLong(this.convId);
        dest.writeString(this.uid);
        dest.writeString(this.cid);
        dest.writeString(this.rid);
        dest.writeString(this.rtype);
        dest.writeString(this.rname);
        dest.writeString(this.ravatar);
        dest.writeString(this.rdevice);
        dest.writeString(this.draft);
        dest.writeString(this.extras);
        // Each boolean is sent as a single byte, 1 or 0; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unremind ? (byte) 1 : (byte) 0);
        dest.writeInt(this.unread);
        dest.writeLong(this.lastTime);
        dest.writeInt(this.status);
        dest.writeInt(this.sendState);
        dest.writeInt(this.msgType);
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Used by Android to rebuild instances and arrays from a Parcel; each call builds a new object
     * and does not draw from the pool.
     */
    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel source) {
            return new Conversation(source);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    /**
     * Reads the 17 values in the order writeToParcel writes them. A string written as null reads
     * back as null, so fields can be null after a round trip despite their "" defaults. nextInPool
     * is left null.
     */
    public Conversation(Parcel in) {
        this.convId = in.readLong();
        this.uid = in.readString();
        this.cid = in.readString();
        this.rid = in.readString();
        this.rtype = in.readString();
        this.rname = in.readString();
        this.ravatar = in.readString();
        this.rdevice = in.readString();
        this.draft = in.readString();
        this.extras = in.readString();
        this.top = in.readByte() != 0;
        this.unremind = in.readByte() != 0;
        this.unread = in.readInt();
        this.lastTime = in.readLong();
        this.status = in.readInt();
        this.sendState = in.readInt();
        this.msgType = in.readInt();
    }
}
