/*
 * Group member picker page. onViewCreated reads the Param argument and settles the group id.
 * requestMembers then loads the members in one request into users, which UserAdapter shows. Taps
 * go to onUserClick: in the mention mode the tapped member is posted as an AtEvent and the page
 * closes. In the ban mode taps toggle isSelected and highlight rows, and the title-bar OK added by
 * initTitleBar calls banSelected, which sends the ticked ids and closes on success. type and gid
 * are set before super.onViewCreated is called.
 */
package com.welvevik.train.im

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.welvevik.train.TrainBaseData
import com.welvevik.train.event.AtEvent
import com.welvevik.train.im.fragment.base.BaseChatFragment
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.GroupMemberManager
import com.welvevik.train.im.manager.extension.gid
import com.welvevik.train.im.model.AtModel
import com.welvevik.train.im.model.AtUserSelectData
import com.welvevik.train.im.model.IMAtUser
import com.welvevik.train.im.view.IMAtUserSelectItemView
import com.welvevik.train.im.view.IMTitleBar
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback
import org.greenrobot.eventbus.EventBus
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

/**
 * Picks members of a group. [Param.type] says what the pick is for: [TYPE_AT] mentions the tapped
 * member in the open chat (an AtEvent, as the newer IMAtUserFragment does); [TYPE_BAN_SPEAK] lets
 * the admin tick members and bans them from speaking with the title bar's OK. Without a group id
 * the group of the open conversation is used.
 */
@SupportPage(cbasId = "page_im_user_select_member", frameId = 10216)
class IMUserSelectPage : BaseChatFragment() {

    /**
     * Stays TYPE_AT when the page has no Param.
     */
    private var type = TYPE_AT
    /**
     * Empty when no group could be found; requestMembers then sends nothing and the list stays
     * empty.
     */
    private var gid = ""
    /**
     * Shared by the adapter, onUserClick and banSelected; each user's isSelected carries its tick
     * in the ban mode.
     */
    private val users = ArrayList<IMAtUser>()
    private val adapter = UserAdapter()
    private var loading: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds5.tg_page_im_user_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val param = arg<Param>()
        type = param?.type ?: TYPE_AT
        // Uses the Param's gid if it is non-empty, otherwise the open conversation's gid if it is
        // above zero (1024 becomes "1024"), otherwise "".
        gid = param?.gid?.takeIf { it.isNotEmpty() }
            ?: ConversationCenter.currentConversation?.gid?.takeIf { it > 0 }?.toString() ?: ""
        super.onViewCreated(view, savedInstanceState)
        loading = view.findViewById(ViewIds6.loading)
        view.findViewById<ListView>(ViewIds6.listView).adapter = adapter
        requestMembers()
    }

    override fun initTitleBar(titleBar: IMTitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle(getString(StringRes2.tg_str_im_group_member))
        if (type == TYPE_BAN_SPEAK) {
            val ok = TextView(titleBar.context)
            ok.setText(StringRes2.tg_button_ok)
            ok.setPadding(24, 0, 24, 0)
            ok.setOnClickListener { banSelected() }
            titleBar.addRightView(ok)
        }
    }

    /**
     * Shows or hides this page's own loading view.
     */
    override fun showLoading(show: Boolean) {
        loading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun requestMembers() {
        if (gid.isEmpty()) {
            return
        }
        showLoading(true)
        // One request for page 1 with a limit of PAGE_LIMIT (500); later pages are not requested.
        STOkHttpTools.get(ChatUrlManager.URL_MEMBER_LIST, mapOf("gid" to gid, "page" to "1", "limit" to PAGE_LIMIT.toString()),
            object : SimpleHttpCallback() {
                override fun onResponse(response: String) {
                    // A null context means the page is no longer attached, so the answer is
                    // dropped.
                    context ?: return
                    showLoading(false)
                    val data = AtUserSelectData()
                    data.parse(response)
                    // The answer replaces the list; a null list leaves it empty.
                    users.clear()
                    data.userSelectList?.let { users.addAll(it) }
                    adapter.notifyDataSetChanged()
                }

                override fun onFailure(code: Int, message: String) {
                    context ?: return
                    showLoading(false)
                    ToastUtils.showShortToast(context, message)
                }
            }, this)
    }

    private fun onUserClick(user: IMAtUser) {
        if (type == TYPE_BAN_SPEAK) {
            // In the ban mode a tap only flips the tick; the redraw updates the row highlight.
            user.isSelected = !user.isSelected
            adapter.notifyDataSetChanged()
            return
        }
        // Prefers the name from GroupMemberManager and falls back to the member's own nickname
        // when that is null or empty.
        val nick = GroupMemberManager.getNickname(user.userId, true).takeIf { !it.isNullOrEmpty() } ?: user.nickname
        EventBus.getDefault().post(AtEvent(listOf(AtModel(user.userId, nick))))
        finish()
    }

    /** Bans the ticked members (ban type 2, the members given by id). */
    private fun banSelected() {
        // Ticked ids joined by commas, such as "11,25"; with none ticked the result is empty and
        // nothing is sent.
        val ids = users.filter { it.isSelected }.joinToString(",") { it.userId }
        if (ids.isEmpty()) {
            return
        }
        // The arguments fill the URL resource's placeholders in order: group id, member ids, an
        // empty value and ban type "2".
        val url = String.format(getString(StringRes2.tg_url_im_update_group_member_ban_state), gid, ids, "", "2")
        STOkHttpTools.get(url, null, object : SimpleHttpCallback() {
            override fun onResponse(response: String) {
                context ?: return
                val data = TrainBaseData()
                data.parse(response)
                // Success closes the page; a failure shows errorMsg and keeps the ticks, so OK can
                // be pressed again.
                if (data.isSuccess) {
                    finish()
                } else {
                    ToastUtils.showShortToast(context, data.errorMsg)
                }
            }
        }, this)
    }

    private inner class UserAdapter : BaseAdapter() {
        override fun getCount(): Int = users.size

        override fun getItem(position: Int): IMAtUser = users[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled row is reused; the cast needs the item layout's root to be an
            // IMAtUserSelectItemView.
            val item = (convertView ?: View.inflate(requireContext(), LayoutIds5.tg_view_im_at_user_item, null)) as IMAtUserSelectItemView
            val user = getItem(position)
            // An empty keyword, because this list has no search to highlight.
            item.setSearchKeyWord("")
            item.setDataAndUpdateUI(user)
            // Set on every bind, so a recycled row does not keep another member's highlight.
            item.setBackgroundColor(if (user.isSelected) SELECTED_COLOR else Color.TRANSPARENT)
            // Rebound on every bind, so the click goes to the member now shown in the row.
            item.setOnClickListener { onUserClick(user) }
            return item
        }
    }

    /** The page's argument: what the pick is for, and the group (empty: the open conversation's). */
    class Param(val type: Int, val gid: String?) : Parcelable {

        /**
         * Reads in the same order writeToParcel writes: the int type, then the gid string.
         */
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeString(gid)
        }

        override fun describeContents(): Int = 0

        /**
         * A companion object named CREATOR is what Parcelable looks up to rebuild Param from a
         * parcel.
         */
        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param = Param(parcel)

            override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)
        }
    }

    companion object {
        const val TYPE_AT = 5
        const val TYPE_BAN_SPEAK = 8
        private const val PAGE_LIMIT = 500
        /**
         * Row background of ticked members in the ban mode.
         */
        private const val SELECTED_COLOR = 0x1F2F7CF6
    }
}
