/*
 * Copies selected fields of a Message into a flat record, and lifts the body content into a
 * top-level field. fromMessage takes an instance from the shared RecyclePool, or creates one, and
 * fills it through copyFrom. recycle resets an instance to its field defaults before handing it
 * back to the pool, so a caller must not keep using a record after recycling it. isIndexed and
 * isWithdraw classify a Message only by its mtype.
 */
package com.evtanix.imsdk.msg.model;

import java.io.Serializable;
import java.util.List;

import unnamed.RecyclePool;

/**
 *
 * 全文搜索消息内容.
 *
 */
public class FtsMsg implements Serializable {

    /**
     * The mtypes for which isIndexed returns true; it holds only "txt".
     */
    public static final String[] indexedTypes = { "txt" };

    /**
     * A linear scan using equals. A null or empty array gives false, and a null value gives false
     * because item.equals(null) is false. The array items must be non-null.
     */
    public static boolean contains(String[] array, String value) {
        if (array == null || array.length <= 0) {
            return false;
        }
        for (String item : array) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites every field of ftsMsg. The exception is content when msg has no body: content
     * then keeps its previous value, which is "" for a new or reset instance. category takes the
     * message's contentType.
     */
    public static void copyFrom(FtsMsg ftsMsg, Message msg) {
        ftsMsg.setMid(msg.getMid());
        ftsMsg.setMtype(msg.getMtype());
        ftsMsg.setSid(msg.getSid());
        ftsMsg.setSname(msg.getSname());
        ftsMsg.setStime(msg.getStime());
        ftsMsg.setRid(msg.getRid());
        ftsMsg.setRtype(msg.getRtype());
        ftsMsg.setCindex(msg.getCindex());
        ftsMsg.setExtra(msg.getExtra());
        ftsMsg.setCategory(msg.getContentType());
        if (msg.getBody() != null) {
            ftsMsg.setContent(msg.getBody().getContent());
        }
    }

    public static boolean isWithdraw(Message msg) {
        // The comparison starts from the literal, so a null mtype gives false instead of throwing.
        return "withdraw".equals(msg.getMtype());
    }

    public static boolean isIndexed(Message msg) {
        return contains(indexedTypes, msg.getMtype());
    }

    /**
     * The result may be a reused pool instance; hand it to recycle once it is no longer needed.
     */
    public static FtsMsg fromMessage(Message msg) {
        FtsMsg ftsMsg = obtain();
        copyFrom(ftsMsg, msg);
        return ftsMsg;
    }

    /**
     * A null list does nothing. Each item is passed to recycle(), so it is reset before pooling.
     */
    public static void recycleAll(List<FtsMsg> msgs) {
        if (msgs == null) {
            return;
        }
        for (FtsMsg msg : msgs) {
            recycle(msg);
        }
    }

    /**
     * Null is ignored. Resetting before pooling means an instance returned through this path
     * carries no values from its last use.
     */
    public static void recycle(FtsMsg ftsMsg) {
        if (ftsMsg == null) {
            return;
        }
        ftsMsg.reset();
        pool.recycle(ftsMsg);
    }

    private static final long serialVersionUID = 2730215122127124252L;

    public String mid = "";

    public String mtype = "";

    public String sid = "";
    public String sname = "";
    public long stime = 0;

    public String rid = "";
    public String rtype = "";
    public String cindex = "";

    public String extra = "";
    /**
     * Defaults to "msg", the same as Message.contentType and the value that reset restores.
     */
    public String category = "msg";

    public String content = "";


    /**
     * Public and shared by obtain and recycle; an instance passed straight to pool.recycle skips
     * reset.
     */
    public static RecyclePool<FtsMsg> pool = new RecyclePool<>(100);

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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

    public void setStime(long stime) {
        this.stime = stime;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getSid() {
        return sid;
    }

    public String getMtype() {
        return mtype;
    }

    public String getExtra() {
        return extra;
    }

    public String getCindex() {
        return cindex;
    }

    public String getRtype() {
        return rtype;
    }

    /**
     * If the pool gives null, a new instance with field defaults is created.
     */
    public static FtsMsg obtain() {
        FtsMsg inst = pool.obtain();
        if (inst == null) {
            inst = new FtsMsg();
        }
        return inst;
    }

    /**
     * Sets each field back to its declaration default, including "msg" for category. Any new field
     * needs a line here too; otherwise a pooled instance carries the old value into the next
     * fromMessage.
     */
    public void reset() {
        mid = "";
        mtype = "";
        sid = "";
        sname = "";
        stime = 0L;
        rid = "";
        rtype = "";
        cindex = "";
        extra = "";
        category = "msg";
        content = "";
    }

    public void setCindex(String cindex) {
        this.cindex = cindex;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }


    public String getRid() {
        return rid;
    }

    public long getStime() {
        return stime;
    }

    public String getMid() {
        return mid;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getSname() {
        return sname;
    }

}
