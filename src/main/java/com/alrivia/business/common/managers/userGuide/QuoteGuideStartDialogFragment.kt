/*
 * A bottom-sheet walkthrough of the quote tabs, driven by one LiveData index. An index of -1 shows
 * a start screen, 0 up to the title count minus one shows pager pages, and an index equal to the
 * title count shows a finish screen with a PAG animation. Button clicks only change the index, and
 * a single observer then syncs the title, pager page, layout visibilities, indicator and
 * animation. onViewCreated must call initView before initObserve, because initView sets the
 * lifecycle owner and titles that the observer needs. The caller learns how the guide ended
 * through a DismissCallback scene.
 */
package com.alrivia.business.common.managers.userGuide

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.common.components.IndicatorView
import com.galvotro.alrivia.GalvoTroManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.DensityUtil
import unnamed.EventReporterBuilder
import unnamed.LogUtil

class QuoteGuideStartDialogFragment : BottomSheetDialogFragment() {
    private lateinit var containerViewLy: SkinLinearLayout
    private lateinit var titleTv: SkinTextView
    private lateinit var preNextRL: RelativeLayout
    private lateinit var checkHintLayout: LinearLayout

    private lateinit var singleNextTv: SkinTextView
    private lateinit var finishTv: SkinTextView
    private lateinit var indicatorId: IndicatorView
    private lateinit var pagView: PAGView
    private lateinit var startQuoteLayout: LinearLayout
    private lateinit var pageQuoteLayout: LinearLayout

    private var pager: ViewPager2? = null
    private var callBack: UserGuideManager.DismissCallback? = null
    private var pagEmailFile: PAGFile? = null
    private var owner: LifecycleOwner? = null
    /**
     * The single source of screen state, starting at -1 for the start screen. It is changed only
     * through this LiveData, so the observer applies every change to the views.
     */
    private var currentIndex: MutableLiveData<Int> = MutableLiveData(-1)
    private val TAG = "QuoteGuideStartDialogFragment"
    /**
     * The length of this array sets the number of pager steps and also the index of the finish
     * screen.
     */
    private var titles: Array<String>? = null
    /**
     * When false, the start screen is skipped, and skip or finish close the dialog directly
     * instead of moving to the finish screen.
     */
    private var isTabStart = true
    private var isNightMode = false

    @SuppressLint("ResourceType")
    fun initView(view: View) {
        // initObserve reads this owner, so it must be set before the observer is registered.
        owner = viewLifecycleOwner
        val bundle = this.arguments

        if (bundle != null) {
            // This defaults to true when the arguments lack the key.
            isTabStart = bundle.getBoolean(KEY_IS_TABSTART, true)
            isNightMode = bundle.getBoolean(KEY_IS_NIGHTMODE)
        }

        try {
            // A load failure is only logged, and pagEmailFile then stays null for playPag.
            pagEmailFile = PAGFile.Load(this.context?.assets, "guide_quote_finish_check.pag")
        } catch (e: java.lang.Exception) {
            LogUtil.debug(TAG, "PAGFile.Load exception")
            e.printStackTrace()
        }
        // The name stays empty when the user is not logged in. Otherwise the nickname is preferred
        // and the account is used as a fallback.
        var username = ""
        if (GalvoTroManager.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(GalvoTroManager.getInstance().userModel.nickName)) {
                username = GalvoTroManager.getInstance().userModel.nickName
            } else {
                username = GalvoTroManager.getInstance().userModel.account
            }
        }
        containerViewLy = view.findViewById(com.ellevik.stockscreener.R.id.ly_container_view)
        titleTv = view.findViewById(com.alrivia.business.R.id.tv_title)
        indicatorId = view.findViewById(com.ellevik.stockscreener.R.id.id_indicator)
        pagView = view.findViewById(com.alrivia.business.R.id.pag_view)
        checkHintLayout = view.findViewById(com.ellevik.stockscreener.R.id.ly_check_hint)
        view.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.tv_title_welcome)?.apply {
            // An empty name selects the plain welcome string. Otherwise the name is formatted into
            // welcome_3.
            val hint = if (TextUtils.isEmpty(username)) {
                resources.getString(com.alrivia.business.common.R.string.alrivia_guide_welcome_2)
            } else {
                String.format(resources.getString(com.alrivia.business.common.R.string.alrivia_guide_welcome_3), username)
            }
            text = hint
        }
        setContainerViewHeight()

        pager = view.findViewById(com.alrivia.business.common.R.id.pager)
        // Swiping is disabled so the page changes only through currentIndex.
        pager?.isUserInputEnabled = false
        titles = context?.resources?.getStringArray(com.alrivia.business.common.R.array.tab_guide_quote_titles)
        pager?.let {
            // The unchecked cast requires the context to be a FragmentActivity.
            val activity: FragmentActivity = this.context as FragmentActivity
            val hints = resources.getStringArray(com.alrivia.business.common.R.array.tab_guide_quote_hints)
            // The hints array is paired with these four images by position, and only the fourth
            // image has a night variant.
            val images = intArrayOf(
                com.ellevik.stockscreener.R.drawable.tab_quote_1,
                com.ellevik.stockscreener.R.drawable.tab_quote_2,
                com.ellevik.stockscreener.R.drawable.tab_quote_3,
                if (isNightMode) com.ellevik.stockscreener.R.drawable.tab_quote_4_night else com.ellevik.stockscreener.R.drawable.tab_quote_4,
            )
            val needTranslate = booleanArrayOf(false, false, false, false)
            it.adapter = PAdapter(activity, hints, images, needTranslate)
        }
        // One shared listener sends every button to dealWithClick, which branches on the view id.
        val onClickListener = View.OnClickListener { v -> dealWithClick(v) }

        singleNextTv = view.findViewById(com.ellevik.stockscreener.R.id.tv_single_next)
        preNextRL = view.findViewById(com.ellevik.stockscreener.R.id.ry_pre_next)
        finishTv = view.findViewById(com.ellevik.stockscreener.R.id.tv_finish)
        startQuoteLayout = view.findViewById(com.ellevik.stockscreener.R.id.ly_start_quote)
        pageQuoteLayout = view.findViewById(com.ellevik.stockscreener.R.id.ly_page_quote)


        view.findViewById<SkinTextView>(com.alrivia.business.R.id.tv_skip).setOnClickListener(onClickListener)
        view.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.tv_pre).setOnClickListener(onClickListener)
        view.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.tv_next).setOnClickListener(onClickListener)
        view.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.tv_start).setOnClickListener(onClickListener)
        view.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.tv_later).setOnClickListener(onClickListener)
        singleNextTv.setOnClickListener(onClickListener)
        finishTv.setOnClickListener(onClickListener)
        view.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.tv_finish_check).setOnClickListener(onClickListener)
        view.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.tv_continue).setOnClickListener(onClickListener)

        // This runs before initObserve. LiveData delivers the latest value once an observer is
        // active, so the first page is shown right away. Otherwise the index stays at -1 and the
        // start layout is shown.
        if (!isTabStart) {
            currentIndex.value = 0
        }
    }

    private fun setContainerViewHeight() {
        val layoutParams = containerViewLy.layoutParams
        // The 465dp height is converted to pixels for the current density.
        layoutParams.height = DensityUtil.dp2px(context, 465f)
        containerViewLy.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.ellevik.stockscreener.R.style.HxUserGuide_TransparentBottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.ellevik.stockscreener.R.layout.tab_guide_quote_view_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps and back presses are blocked, so the dialog closes only through the
        // buttons, which report a DismissScene.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        initView(view)
        initObserve()
    }

    fun initObserve() {
        owner?.let {
            // For example, with 4 titles an index of 4 skips the title and pager update, shows the
            // check hint and starts the animation. Any exception, such as titles being null, is
            // logged and ends that update.
            currentIndex.observe(it) { integer ->
                try {
                    // This bounds check keeps -1 and the finish index away from the title lookup
                    // and the pager.
                    if (integer >= 0 && integer < titles!!.size) {
                        titleTv.text = titles?.get(integer)
                        pager?.setCurrentItem(integer)
                    }
                    updateViewsVisibilities(integer)
                    if (integer >= titles!!.size) {
                        playPag()
                    }
                    // The indicator receives every index, including -1 and the finish index.
                    indicatorId.setCurrentIndex(integer)
                } catch (e: Exception) {
                    LogUtil.error(TAG, e.message)
                }
            }
        }
    }

    fun playPag() {
        pagView.setComposition(pagEmailFile)
        // The composition is set again on each call, so each entry to the finish screen replays
        // the animation.
        pagView.setRepeatCount(2)

        pagView.setScaleMode(1)
        pagView.play()

    }

    /** 更新按钮和布局的显示和隐藏. */
    fun updateViewsVisibilities(currentIndex: Int) {
        // With 4 titles, -1 shows the start layout, 0 shows the single Next, 1 and 2 show the
        // Previous/Next row, 3 shows Finish, and 4 shows the check hint with the page layout
        // hidden.
        singleNextTv.visibility = if (currentIndex == 0) View.VISIBLE else View.GONE
        preNextRL.visibility =
            if (currentIndex > 0 && currentIndex + 1 < titles!!.size) View.VISIBLE else View.GONE
        finishTv.visibility = if (titles?.size == currentIndex + 1) View.VISIBLE else View.GONE
        startQuoteLayout.visibility = if (currentIndex >= 0) View.GONE else View.VISIBLE
        pageQuoteLayout.visibility =
            if (currentIndex >= 0 && currentIndex < titles!!.size) View.VISIBLE else View.GONE
        checkHintLayout.visibility =
            if (currentIndex >= titles!!.size) View.VISIBLE else View.GONE
    }

    @SuppressLint("NonConstantResourceId")
    fun dealWithClick(v: View?) {
        when (v?.id) {
            com.ellevik.stockscreener.R.id.tv_single_next, com.ellevik.stockscreener.R.id.tv_next -> {
                // Next stops at the last page. With 4 titles, index 3 gives 3 + 1 = 4, which is
                // not less than 4, so only tv_finish or the other buttons reach the finish screen.
                if (currentIndex.value!! + 1 < titles!!.size) {
                    currentIndex.value = currentIndex.value!! + 1
                }
                // The event is reported even when the index did not move.
                EventReporterBuilder.create().type(0).eventId("lhsa_mob_quotes_guide_next")
                    .report()
            }

            com.ellevik.stockscreener.R.id.tv_pre -> {
                // Previous stops at page 0 and never returns to the start screen.
                if (currentIndex.value!! > 0) {
                    currentIndex.value = currentIndex.value!! - 1
                }
                EventReporterBuilder.create().type(0)
                    .eventId("lhsa_mob_quotes_guide_previous").report()
            }

            com.ellevik.stockscreener.R.id.tv_later -> {
                // This moves to the finish screen and notifies MAYBE_LATER without dismissing, so
                // the finish screen's buttons still close the dialog.
                currentIndex.value = titles?.size
                callBack?.dismiss(DismissScene.MAYBE_LATER)
                EventReporterBuilder.create().type(0)
                    .eventId("lhsa_mob_quotes_guide_maybelater").report()
            }

            com.ellevik.stockscreener.R.id.tv_start -> {
                currentIndex.value = 0
                EventReporterBuilder.create().type(0)
                    .eventId("lhsa_mob_quotes_guide_start").report()
            }

            com.alrivia.business.R.id.tv_skip ,
            com.ellevik.stockscreener.R.id.tv_finish -> {
                // When started from the tab, skip and finish lead to the finish screen. Otherwise
                // the dialog closes with GOT_IT.
                if (isTabStart) {
                    currentIndex.value = titles?.size
                } else {
                    dismiss()
                    callBack?.dismiss(DismissScene.GOT_IT)
                }
                // Only skip is reported here, and its event id gets the UserGuideManager prefix.
                if (v?.id == com.alrivia.business.R.id.tv_skip) {
                    EventReporterBuilder.create().type(0)
                        .eventId(UserGuideManager.getWithPrefix("lhsa_mob_quotes_guide_skip")).report()
                }
            }

            com.ellevik.stockscreener.R.id.tv_continue -> {
                // The animation is stopped before the dialog closes.
                pagView.stop()
                dismiss()
                callBack?.dismiss(DismissScene.CONTINUE)
                EventReporterBuilder.create().type(0)
                    .eventId("lhsa_mob_quotes_continue").report()
            }

            com.ellevik.stockscreener.R.id.tv_finish_check -> {
                dismiss()
                pagView.stop()
                callBack?.dismiss(DismissScene.GOT_IT)
                EventReporterBuilder.create().type(0)
                    .eventId("lhsa_mob_quotes_gotit").report()
            }
        }
    }

    companion object {
        private val KEY_NAME = "key_name"
        private val KEY_IS_TABSTART = "key_isTabstart"
        private val KEY_IS_NIGHTMODE = "key_isNightMode"
        /**
         * The flags go into the arguments that initView reads, while the callback is assigned
         * directly to the new instance.
         */
        fun newInstance(
            name: String?,
            isTabStart: Boolean = true,
            isNightMode: Boolean = false,
            callBack: UserGuideManager.DismissCallback?
        ): QuoteGuideStartDialogFragment {
            val args = Bundle()
            val fragment = QuoteGuideStartDialogFragment()
            args.putString(KEY_NAME, name)
            args.putBoolean(KEY_IS_TABSTART, isTabStart)
            args.putBoolean(KEY_IS_NIGHTMODE, isNightMode)
            fragment.arguments = args
            fragment.callBack = callBack
            return fragment
        }
    }
}
