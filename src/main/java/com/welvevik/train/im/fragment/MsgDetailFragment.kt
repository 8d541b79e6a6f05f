/*
 * Shows one message's detail page with no title bar. The top message sits in a list header with
 * avatar, name, time, reference, text, a picture grid, a like view and a reply count, and the
 * filtered messages from the arguments fill the list below it. onViewCreated calls init, which
 * binds the views, builds the header, attaches the adapter and loads the arguments. The fragment
 * listens to the emotions keyboard root, which lets typed text switch the send and multimedia
 * buttons, turns a lone "@" into navigation and caps picture picking. One onClick handles close,
 * refresh, go-top and the header's more icon.
 */
package com.welvevik.train.im.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtanix.imsdk.msg.model.Message
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevik.train.common.TipViewBuilder
import com.welvevik.train.common.imagepicker.ImagePickerManager
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.im.IMUserSelectPage
import com.welvevik.train.im.adapter.IMMsgDetailAdapter
import com.welvevik.train.im.adapter.MsgPicAdapter
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.view.MsgClickLikeView
import com.welvevik.train.im.widget.EmotionsKeyBoardLayout
import com.welvevik.train.utils.RouterUtils
import com.welvevik.train.utils.ToastUtils
import java.io.File
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

@SupportPage(cbasId = "fragment_msg_detail_dialog", frameId = 10267)
class MsgDetailFragment : BaseFragment(), EmotionsKeyBoardLayout.KeyBoredListener, View.OnClickListener {

    /**
     * Cap on picked pictures: onPicClick blocks at this size and otherwise asks the picker only
     * for the slots still free.
     */
    private val MAX_PIC_COUNT = 9

    /**
     * Files picked so far; its size is the count checked against MAX_PIC_COUNT in onPicClick.
     */
    private lateinit var mSelectedPicList: MutableList<File>
    private var mAdapter: IMMsgDetailAdapter? = null
    private lateinit var mRoot: EmotionsKeyBoardLayout
    private lateinit var mRefresh: ImageView
    private lateinit var mIvClose: ImageView
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mListView: ListView
    private lateinit var mGoTop: ImageView
    private lateinit var rotate: RotateAnimation

    private lateinit var mIvAvatar: ImageView
    private lateinit var mTvName: TextView
    private lateinit var mTvMsgTime: TextView
    private lateinit var mIvMsgMore: ImageView
    private lateinit var mLLReference: LinearLayout
    private lateinit var mTvRefContent: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mRvPics: RecyclerView
    private lateinit var mViewLike: MsgClickLikeView
    private lateinit var mTvReplyNum: TextView

    private var msgPicAdapter: MsgPicAdapter? = null

    private fun init(view: View) {
        mSelectedPicList = ArrayList()
        mRoot = view.findViewById(ViewIds6.root)
        mRoot.setSimpleMode(true)
        // Registers this fragment so the text-change, send and picture callbacks below are routed
        // here.
        mRoot.addKeyBoardListener(this)
        mIvClose = view.findViewById(ViewIds6.iv_close)
        mRefresh = view.findViewById(ViewIds6.refresh)
        mRefreshLayout = view.findViewById(ViewIds6.refreshLayout)
        mListView = view.findViewById(ViewIds6.listView)
        mGoTop = view.findViewById(ViewIds6.goTop)

        mIvClose.setOnClickListener(this)
        mRefresh.setOnClickListener(this)
        mGoTop.setOnClickListener(this)

        // One full turn about the icon's own centre (pivot at half its width and height), lasting
        // 300 ms and replayed on each refresh tap.
        rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300

        val headerView =
            LayoutInflater.from(context).inflate(LayoutIds5.tg_view_msg_detail_header, null)
        // Header views are bound here, before the header is added to the list, so the lateinit
        // header fields are set by the time the adapter is attached.
        initHeaderView(headerView)
        mAdapter = IMMsgDetailAdapter(requireContext())
        mListView.emptyView = TipViewBuilder.createEmptyView(
            requireContext(), DrawableResourceIds2.tgbase_tip_list_no_data, StringRes2.tg_str_no_data
        )

        // The header is added before the adapter is set; on older Android versions ListView
        // accepts addHeaderView only in that order.
        mListView.addHeaderView(headerView)
        mListView.adapter = mAdapter
        // Pull-to-refresh is switched off; the layout only hosts the list.
        mRefreshLayout.setEnableRefresh(false)
        // Messages come only from the fragment arguments; if the list is absent, nothing is added
        // and the list shows only the header.
        arguments?.getParcelableArrayList<Message>(GLOBAL_ARGS_KEY)?.let { initListView(it) }
    }

    private fun initHeaderView(view: View) {
        mIvAvatar = view.findViewById(ViewIds6.iv_avatar)
        mTvName = view.findViewById(ViewIds6.tv_name)
        mTvMsgTime = view.findViewById(ViewIds6.tv_msg_time)
        mIvMsgMore = view.findViewById(ViewIds6.iv_msg_more)
        mLLReference = view.findViewById(ViewIds6.ll_reference)
        mTvRefContent = view.findViewById(ViewIds6.tv_ref_content)
        mTvContent = view.findViewById(ViewIds6.tv_content)
        mRvPics = view.findViewById(ViewIds6.rv_pics)
        mViewLike = view.findViewById(ViewIds6.view_like)
        mTvReplyNum = view.findViewById(ViewIds6.tv_reply_num)

        mIvMsgMore.setOnClickListener(this)

        // The like view and, in initRvPic, the picture grid both start with empty lists.
        val list = ArrayList<String>()
        mViewLike.setData(list, 78278f, false, null)
        initRvPic()
    }

    private fun initRvPic() {
        // Pictures are laid out three per row.
        val picLayoutManager = GridLayoutManager(context, 3)
        mRvPics.layoutManager = picLayoutManager
        val picList = ArrayList<String>()
        msgPicAdapter = MsgPicAdapter(requireContext(), picList)
        mRvPics.adapter = msgPicAdapter
    }

    override fun getTitleStruct(): TitleBarBean {
        val titleBarBean = TitleBarBean()
        titleBarBean.setTitleBarVisible(false)
        return titleBarBean
    }

    /**
     * Each Message is wrapped in IMMessage, and hidden or command messages are dropped before the
     * rest go to the adapter. For example, five messages with one hidden and one command add
     * three. A single notify after the loop redraws the list once.
     */
    fun initListView(list: ArrayList<Message>) {

        for (msg in list) {
            val imMessage = IMMessage(msg)
            if (imMessage.isHideMsg || imMessage.isCmd) continue
            mAdapter?.add(imMessage)
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds5.tg_fragment_msg_detail_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun onFuncPop(height: Int) {

    }

    override fun etChatTextChanged(s: String?) {
        // Fires only when the reported text is exactly "@", not when "@" appears inside longer
        // text.
        if (TextUtils.equals(s, "@")) {
            RouterUtils.navigateTo(10216, IMUserSelectPage.Param(5, ""))
        }
    }

    override fun etChatAfterTextChanged(s: Editable?) {
        // Text is trimmed of characters up to and including space, so whitespace-only input counts
        // as empty. Empty input shows the multimedia button, disables the more-panel send button
        // and hides the send button. Any other input reverses all three.
        if (TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
            mRoot.getBtnMultimedia().setVisibility(View.VISIBLE)
            mRoot.getMoreBtnSend().setEnabled(false)
            mRoot.mBtnSend.setVisibility(View.GONE)
        } else {
            mRoot.getBtnMultimedia().setVisibility(View.GONE)
            mRoot.getMoreBtnSend().setEnabled(true)
            mRoot.mBtnSend.setVisibility(View.VISIBLE)
        }
    }

    override fun onSendBtnClick(msg: CharSequence?) {
        // Empties the input box and shows a short toast.
        mRoot.getEtChat().setText("")
        ToastUtils.showShortToast(context, "发送消息")
    }

    override fun onPicClick() {
        // At the cap a toast explains the limit. Otherwise the picker may return the remainder:
        // with 2 already picked it is asked for 9 - 2 = 7.
        if (mSelectedPicList.size == MAX_PIC_COUNT) {
            ToastUtils.showShortToast(requireContext(), resources.getString(StringRes2.tg_str_max_select_pic))

        } else {
            ImagePickerManager.getInstance()
                .requestImagePicker(
                    requireActivity(),
                    MAX_PIC_COUNT - mSelectedPicList.size,
                    true
                )
        }
    }

    override fun onVoiceOrTextClick() {

    }

    override fun showText() {

    }

    override fun showVoice() {

    }

    override fun onClick(v: View?) {
        // Views are matched by reference against the stored fields, and any other view is ignored.
        when (v) {
            mIvClose -> {
                finish()
            }
            mRefresh -> {
                // Only plays the spin on the icon.
                mRefresh.startAnimation(rotate)
            }
            mIvMsgMore -> {
                ToastUtils.showShortToast(context, "点击更多！")
            }
            mGoTop -> {
                // Position 0 is the header, so this scrolls back to the top message.
                mListView.setSelection(0)
            }
        }
    }
}
