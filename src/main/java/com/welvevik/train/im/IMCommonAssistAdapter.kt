/*
 * Backs a list view with an ordered list of IMMessage items, which callers fill and trim through
 * the add, addAll and remove methods, and renders each item as a YYZSMsgItemView. setRid must
 * receive the one matching rid value before rows without a recycled view are drawn, because only
 * that value lets getView inflate a new view. recallMessage and isMsgExist find messages by mid.
 */
package com.welvevik.train.im

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.pushmsg.view.YYZSMsgItemView

import unnamed.LayoutIds5

class IMCommonAssistAdapter(var mContext: Context) : BaseAdapter() {
    private var mList: ArrayList<IMMessage> = ArrayList()
    private var mRid: String? = ""

    fun add(imMessage: IMMessage?) {
        if (null != imMessage) {
            mList.add(imMessage)
        }
    }

    public fun clear() {
        mList.clear()
    }

    public override fun getCount(): Int {
        return if (mList.isNotEmpty()) mList.size else 0
    }

    fun getFirst(): IMMessage? {
        return if (mList.isEmpty()) null else mList[0]
    }

    public override fun getItem(position: Int): IMMessage? {
        // If the list is non-empty and the position lies outside it, the ArrayList throws.
        return if (mList.isEmpty())  null else mList[position]
    }

    public override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    public override fun getItemViewType(position: Int): Int {
        // The returned type must lie below the 55 reported by getViewTypeCount, as ListView
        // requires.
        val item = getItem(position) ?: return 0
        return item.getTypeInAdapter()
    }

    fun getLast(): IMMessage? {
        return if (mList.isEmpty()) null else mList[mList.size - 1]
    }

    public override fun getView(position: Int, convertView: View?,parent: ViewGroup): View? {
        var vv = convertView
        // A new view is inflated only when there is no recycled view and the rid equals the fixed
        // value. Any other rid leaves vv null and leads to the exception below.
        if (vv == null && TextUtils.equals(mRid, "520790143")) {
            vv = View.inflate(mContext, LayoutIds5.tg_view_push_msg_yyzs_item, null)
        }
        if (vv == null) {
            throw NullPointerException(
                "null cannot be cast to non-null type com.welvevik.train.im.pushmsg.view.YYZSMsgItemView"
            )
        }
        // A recycled view that is not a YYZSMsgItemView fails this cast.
        val view: YYZSMsgItemView = vv as YYZSMsgItemView
        val msg = getItem(position)
        view.setUIData(msg)
        return vv
    }

    public override fun getViewTypeCount(): Int {
        return 55
    }

    fun isMsgExist(msg_id: String?): Boolean {
        // A null or empty id never matches.
        if (TextUtils.isEmpty(msg_id)) {
            return false
        }
        val count = mList.size
        for (i in 0 until count) {
            if (TextUtils.equals(mList[i].mid, msg_id)) {
                return true
            }
        }
        return false
    }

    fun recallMessage(regMid: String?) {
        // Walks backwards from the end, so only the latest message with this mid is marked
        // finished before the search stops. If nothing matches, nothing changes.
        val iterator: ListIterator<*> = mList.listIterator(mList.size)
        while (iterator.hasPrevious()) {
            val msg = iterator.previous() as IMMessage
            if (TextUtils.equals(msg.mid, regMid)) {
                msg.getNoticeInfo().setFinished(true)
                return
            }
        }
    }

    fun remove(index: Int): IMMessage? {
        return mList.removeAt(index)
    }

    fun setRid(mRid: String?) {
        this.mRid = mRid
    }

    public fun add(index: Int, imMessage: IMMessage?) {
        if (null != imMessage) {
            mList.add(index, imMessage)
        }
    }

    public fun addAll(list: List<IMMessage>?) {
        if (null != list && !list.isEmpty()) {
            mList.addAll(list)
        }
    }

    public fun addAll(index: Int, list: List<IMMessage>?) {
        if (null != list && !list.isEmpty()) {
            mList.addAll(index, list)
        }
    }
}
