/*
 * Shows a titled list of replies built from the Message list passed in the fragment arguments.
 * onViewCreated calls init, which binds the refresh layout and list and gives the list an
 * empty-state view. It then attaches the reply adapter and fills it with the argument messages,
 * dropping hidden and command ones. Clicks are received but not acted on.
 */
package com.welvevik.train.im.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.evtanix.imsdk.msg.model.Message
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevik.train.common.TipViewBuilder
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.im.adapter.IMMsgReplyAdapter
import com.welvevik.train.im.model.IMMessage
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

@SupportPage(cbasId = "fragment_msg_reply", frameId = 10268)
class MsgReplyFragment : BaseFragment(), View.OnClickListener {

    private var mAdapter: IMMsgReplyAdapter? = null

    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mListView: ListView

    private fun init(view: View) {
        mRefreshLayout = view.findViewById(ViewIds6.refreshLayout)
        mListView = view.findViewById(ViewIds6.listView)

        mAdapter = IMMsgReplyAdapter(requireContext())
        // ListView only toggles the empty view's visibility when the adapter has no items, so the
        // view must also sit in a parent to be drawn.
        mListView.emptyView = TipViewBuilder.createEmptyView(
            requireContext(), DrawableResourceIds2.tgbase_tip_list_no_data, StringRes2.tg_str_no_data
        )
        // That parent is the refresh layout, where the empty view fills the whole area.
        mRefreshLayout.addView(mListView.emptyView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mListView.adapter = mAdapter
        // Missing arguments leave the adapter empty and the empty view visible. Otherwise each
        // Message becomes an IMMessage, and hidden or command ones are skipped. One notify after
        // the loop refreshes the list.
        val list = arguments?.getParcelableArrayList<Message>(GLOBAL_ARGS_KEY)
        list?.let {
            for (msg in list) {
                val imMessage = IMMessage(msg)
                if (imMessage.isHideMsg || imMessage.isCmd) continue
                mAdapter?.add(imMessage)
            }
            mAdapter?.notifyDataSetChanged()
        }

    }

    override fun getTitleStruct(): TitleBarBean {
        // The title text is read from a string resource each time the title bar is built.
        return TitleBarBean().apply { setTitle(requireContext().resources.getString(StringRes2.tg_str_reply_me)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds5.tg_fragment_msg_reply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun onClick(v: View?) {
    }
}
