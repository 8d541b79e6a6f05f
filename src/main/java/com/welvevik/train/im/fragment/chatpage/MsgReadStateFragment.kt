package com.welvevik.train.im.fragment.chatpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvevik.train.fragment.BaseFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

/**
 * Who has read a group message (frame 10277): the conversation's read and unread members, each list
 * in its own tab. The page's argument is the conversation id; both lists take the read list from the
 * sticky MsgReadJumpEvent posted before the page opens.
 */
@SupportPage(cbasId = "fragment_msg_detail_dialog", frameId = 10277)
class MsgReadStateFragment : BaseFragment() {

    override fun getTitleStruct(): TitleBarBean {
        return TitleBarBean().apply { setTitle(requireContext().resources.getString(StringRes2.tg_msg_read_info_page_title)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds5.tg_fragment_msg_read_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cid = arg<String>() ?: ""
        val pager = view.findViewById<ViewPager>(ViewIds6.viewpager)
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            override fun getItem(position: Int): Fragment =
                if (position == 0) MsgReadListFragment.newInstance(cid) else MsgUnReadListFragment.newInstance(cid)

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) StringRes2.tg_msg_read_num else StringRes2.tg_msg_unread_num)
        }
        view.findViewById<TabLayout>(ViewIds6.tab_layout).setupWithViewPager(pager)
    }
}
