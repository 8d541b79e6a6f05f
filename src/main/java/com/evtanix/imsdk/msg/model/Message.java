/*
 * Holds one chat message: identifiers, the s-prefixed and r-prefixed field groups with their
 * times, an optional Body, sync and receipt flags, a status and error code, and several strings.
 * It moves between components through Parcel and through Java serialization. For Parcel,
 * writeToParcel and the Parcel constructor agree on a fixed order of 23 values, with the nested
 * Body parcelled in place. FtsMsg.copyFrom reads its fields to build search records, and
 * Conversation's build methods return instances of it.
 */
package com.evtanix.imsdk.msg.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Message implements Parcelable, Serializable {

    /**
     * Numeric id, separate from the string mid; it is parcelled first and printed as id.
     */
    public long msgId = 0;
    public String uid = "";
    public String mid = "";
    public String mtype = "";

    public String sid = "";
    public String sname = "";
    public long stime = 0;

    public String rid = "";
    public String rtype = "";
    public long rtime = 0;

    /**
     * Null until setBody is called; toString then prints null, and FtsMsg.copyFrom skips content.
     */
    public Body body = null;
    public String cindex = "";
    /**
     * Defaults to true, so a new message counts as needing sync until setNeedSync(false) is
     * called.
     */
    public boolean needSync = true;
    public boolean received = false;
    /**
     * One field shared by setStatus, setSendStatus and setSending.
     */
    public int status = 0;
    /**
     * Unlike the other strings, starts as null rather than "".
     */
    public String serverToken;
    public String extra = "";
    /**
     * Defaults to 0, the int default.
     */
    public int errCode;
    /**
     * Defaults to 3 for messages from the no-arg constructor; a parcelled copy carries the
     * sender's value.
     */
    public int priority = 3;

    public String refId = "";

    /**
     * Defaults to "msg"; FtsMsg copies it into its category field.
     */
    public String contentType = "msg";

    public int deliveryState = 0;
    public String tag = "";

    public Message() {
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setCindex(String cindex) {
        this.cindex = cindex;
    }

    public void setServerToken(String serverToken) {
        this.serverToken = serverToken;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setMsgId(long id) {
        this.msgId = id;
    }

    public void setDeliveryState(int deliveryState) {
        this.deliveryState = deliveryState;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    /**
     * Despite the parameter name, the value is stored as contentType.
     */
    public void setContentType(String resource) {
        this.contentType = resource;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRtime(long rtime) {
        this.rtime = rtime;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * An outgoing message's send state is its status: 0 while it is being sent, 1 sent, -1 failed.
     */
    public void setSending(boolean sending) {
        // Only true has an effect; setSending(false) leaves status unchanged.
        if (sending) {
            this.status = 0;
        }
    }

    /**
     * Writes the same field as setStatus, with the same effect.
     */
    public void setSendStatus(int sendStatus) {
        this.status = sendStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNeedSync(boolean needSync) {
        this.needSync = needSync;
    }

    public String getRefId() {
        return refId;
    }

    public Body getBody() {
        return body;
    }

    public String getCindex() {
        return cindex;
    }

    public String getServerToken() {
        return serverToken;
    }

    public int getErrCode() {
        return errCode;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getDeliveryState() {
        return deliveryState;
    }

    public String getMid() {
        return mid;
    }

    public String getMtype() {
        return mtype;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTag() {
        return tag;
    }

    public String getRid() {
        return rid;
    }

    public String getExtra() {
        return extra;
    }

    public long getRtime() {
        return rtime;
    }

    public String getRtype() {
        return rtype;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public int getStatus() {
        return status;
    }

    public long getStime() {
        return stime;
    }

    public int getPriority() {
        return priority;
    }

    public String getUid() {
        return uid;
    }

    public boolean isReceived() {
        return received;
    }

    @Override
    public String toString() {
        // needSync is printed under the label unread. errCode, serverToken, extra, priority,
        // refId, contentType, deliveryState and tag are not printed.
        return "Message{" +
                "id=" + msgId +
                ", uid='" + uid + '\'' +
                ", mid='" + mid + '\'' +
                ", mtype='" + mtype + '\'' +
                ", sid='" + sid + '\'' +
                ", sname='" + sname + '\'' +
                ", stime=" + stime +
                ", rid='" + rid + '\'' +
                ", rtype='" + rtype + '\'' +
                ", rtime=" + rtime +
                ", body=" + body +
                ", cindex='" + cindex + '\'' +
                ", unread=" + needSync +
                ", received=" + received +
                ", status=" + status +
                '}';
    }

    public boolean isNeedSync() {
        return needSync;
    }

    /**
     * Android calls this to rebuild messages and message arrays from a Parcel.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 23 values in an order the Parcel constructor must mirror, because reads are
        // positional. For example, swapping the stime and rtime writes would go unnoticed at
        // runtime, since both are longs, but the two times would arrive swapped.
        dest.writeLong(this.msgId);
        dest.writeString(this.uid);
        dest.writeString(this.mid);
        dest.writeString(this.mtype);
        dest.writeString(this.sid);
        dest.writeString(this.sname);
        dest.writeLong(this.stime);
        dest.writeString(this.rid);
        dest.writeString(this.rtype);
        dest.writeLong(this.rtime);
        // writeParcelable records the Body's class before its fields, and a null body is written
        // so that it reads back as null.
        dest.writeParcelable(this.body, flags);
        dest.writeString(this.cindex);
        // Each boolean is written as a single byte; the reader treats any nonzero byte as true.
        dest.writeByte(this.needSync ? (byte) 1 : (byte) 0);
        dest.writeByte(this.received ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeInt(this.errCode);
        dest.writeString(this.serverToken);
        dest.writeString(this.extra);
        dest.writeInt(this.priority);
        dest.writeString(this.refId);
        dest.writeString(this.contentType);
        dest.writeInt(this.deliveryState);
        dest.writeString(this.tag);
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Text content plus an ext string, parcelled as two strings in that order. It has its own
     * CREATOR so that readParcelable can rebuild it inside a Message.
     */
    public static class Body implements Parcelable, Serializable {
        public String content = "";
        public String ext = "";

        public String getContent() {
            return content;
        }

        public String getExt() {
            return ext;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        @Override
        public String toString() {
            return "Body{" +
                    "content='" + content + '\'' +
                    ", ext='" + ext + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The content-then-ext order must match Body(Parcel).
            dest.writeString(this.content);
            dest.writeString(this.ext);
        }

        public Body() {
        }

        public Body(Parcel in) {
            this.content = in.readString();
            this.ext = in.readString();
        }

        public static final Creator<Body> CREATOR = new Creator<Body>() {
            @Override
            public Body createFromParcel(Parcel source) {
                return new Body(source);
            }

            @Override
            public Body[] newArray(int size) {
                return new Body[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Reads the 23 values in the order writeToParcel writes them. Strings written as null, such as
     * a serverToken that was never set, read back as null.
     */
    public Message(Parcel in) {
        this.msgId = in.readLong();
        this.uid = in.readString();
        this.mid = in.readString();
        this.mtype = in.readString();
        this.sid = in.readString();
        this.sname = in.readString();
        this.stime = in.readLong();
        this.rid = in.readString();
        this.rtype = in.readString();
        this.rtime = in.readLong();
        // Body's class loader is passed so that the Body class recorded in the parcel can be
        // resolved while unparcelling.
        this.body = in.readParcelable(Body.class.getClassLoader());
        this.cindex = in.readString();
        this.needSync = in.readByte() != 0;
        this.received = in.readByte() != 0;
        this.status = in.readInt();
        this.errCode = in.readInt();
        this.serverToken = in.readString();
        this.extra = in.readString();
        this.priority = in.readInt();
        this.refId = in.readString();
        this.contentType = in.readString();
        this.deliveryState = in.readInt();
        this.tag = in.readString();
    }
}
