/*
 * A questionnaire screen whose confirm button turns on only when every question is answered no and
 * the list has been scrolled to its end. Navigation to it goes through startQuestionnairePage,
 * which first makes sure the user has a phone number and a verified email, and otherwise sends
 * them to the account pages. The Adapter keeps one answer per question and reports the all-no
 * state through its listener. A scroll listener records, once, that the bottom was reached, and
 * the two together set confirmEnable. Confirming submits through QuestionnaireViewModel, and its
 * LiveData decides which page opens next or which message is toasted.
 */
package com.alrivia.business.questionnaire

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.account.service.AccountRouter
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.alrivia.trading_account.views.TitleView
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinshapewidget.view.ShapeTextView
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action
import unnamed.AppStartup
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.GotoFrameAction
import unnamed.LeftClickListener
import unnamed.Logger18
import unnamed.ToastUtils2

/**
 * The frameId is the same FRAME_ID constant that startQuestionnairePage opens.
 */
@SupportPage(frameId = QuestionnairePage.FRAME_ID, cbasId = "lhsg_questionnaire_page", stackLevel = 70)
class QuestionnairePage : Fragment(R.layout.questionnaire_page) {

    private val logger = Logger18.ofDefault()

    companion object {

        const val FRAME_ID = 12108
        const val TAG = "QuestionnairePage"
        private const val GUIDE_2_SUBSCRIPTION_PAGE = "guide_2_subscription_page"

        // An empty email opens the bind-email page, and an email that is present but not checked
        // opens the verify page. It returns true only when both conditions pass.
        private fun checkEmail(): Boolean {
            if (TextUtils.isEmpty(GalvoTroManager.getInstance().userModel.email)) {
                AppStartup.getLogger().d(TAG, "email isEmpty")
                AccountRouter.startBindEmailPage(TAG)
                return false
            }
            if (!GalvoTroManager.getInstance().userModel.isCheckEmail) {
                AccountRouter.startVerifyEmailPage(TAG)
                return false
            }
            return true
        }

        // Only checks that a phone number is present. When it is empty, the user is routed to
        // phone binding and false is returned.
        private fun checkMobile(): Boolean {
            if (TextUtils.isEmpty(GalvoTroManager.getInstance().userModel.phone)) {
                AppStartup.getLogger().d(TAG, "phone is isEmpty")
                AccountRouter.startBindPhoneNumberPage(TAG)
                return false
            }
            return true
        }

        // The phone is checked before the email, so a user missing both is sent to phone binding
        // first. The questionnaire frame opens only after both checks pass, and it replaces the
        // current page.
        @JvmStatic
        fun startQuestionnairePage() {
            if (!checkMobile()) {
                return
            }
            if (!checkEmail()) {
                return
            }
            val ls = GotoFrameAction(1, FRAME_ID)
            ls.forceCreateNewPage = true//强制创建新页面
            ls.isAddToStackDirect = true
            ls.isReplaceOld = true//跳转的同时，替换旧页面，关闭旧页面
            MiddlewareProxy.executorAction(ls)
        }
    }

    /**
     * Kept as a field so onViewCreated can reapply the last state to a newly found button.
     */
    var confirmEnable = false
    /**
     * Set to true only once and never reset, so scrolling back up does not disable confirmation
     * again.
     */
    var hasSlideToBottom = false
    var mConfirmBtn: ShapeTextView? = null

    private var rootView: View? = null

    private val questionnaireViewModel by lazy {
        ViewModelProvider(this).get(QuestionnaireViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and the observers are registered once per fragment instance. The
        // observers use the fragment itself as owner, so registering again on each onCreateView
        // would stack duplicate observers.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            //this 作为LifecycleOwer
            questionnaireViewModel.submitSuccessLiveData.observe(this){
                // Only the value "CLOSE_FREE" routes to the subscription guide. Any other success
                // value opens the result page.
                if ("CLOSE_FREE" == it) {
                    startGuide2SubscriptionPage()
                } else {
                    startQuotePermissionResultPage()
                }
            }
            questionnaireViewModel.submitFailureLiveData.observe(this){
                // A null or empty failure message shows no toast.
                if (!it.isNullOrEmpty()) {
                    ToastUtils2.show(it)
                }
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mConfirmBtn = view.findViewById<ShapeTextView>(R.id.confirm)
        // Restores the enabled state computed by the answer and scroll callbacks before this view
        // existed.
        mConfirmBtn?.isEnabled = confirmEnable
        initTitleView(view)
        initRecycleView(view)
        logger.d(TAG, "QuestionnairePage show")
        CbasReporter4.getInstance().trackShow("mob_nonprofessionalpage")
        // The click only starts the submission. The outcome arrives through the observers
        // registered in onCreateView.
        mConfirmBtn?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_nonprofessionalpage_agreement_agree")
            questionnaireViewModel.submitQuestionnaire()
        }
    }

    private fun initTitleView(view: View){
        val title_view = view.findViewById<TitleView>(R.id.title_view)
        // Falls back to an empty title when the fragment has no context.
        title_view.setTitleView(context?.resources?.getString(com.alrivia.business.R.string.alrivia_nonprofesstionaltitle) ?: "")
        title_view.leftActionListener = object :LeftClickListener{
            override fun onLeftClick() {
                val ls = BackAction(1)
                MiddlewareProxy.executorAction(ls)
            }
        }
    }

    private fun initRecycleView(view: View) {
        // Each string in this array becomes one question row below the header.
        val questions = resources.getStringArray(R.array.questionnaire_questions)
        val recyclerView = view.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The button is enabled only if the bottom was already reached and all answers are no. The
        // error tip shows as soon as any answer is yes.
        val adapter = Adapter(requireContext(), questions, object : Adapter.QuestionSelectListener {
            override fun onAllSelect(allSelectNo: Boolean) {
                this@QuestionnairePage.confirmEnable = hasSlideToBottom && allSelectNo
                mConfirmBtn?.isEnabled = confirmEnable
                view.findViewById<SkinTextView>(R.id.error_tip)?.let { it.visibility = if (allSelectNo) View.GONE else View.VISIBLE }
            }
        })
        recyclerView.adapter = adapter
        recyclerView.adapter!!.notifyDataSetChanged()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The bottom counts as reached when extent plus offset covers the range. For
                // example, extent 800 and offset 1200 against range 2000 gives 2000 >= 2000. The
                // !hasSlideToBottom guard makes this block run only once.
                if (recyclerView.computeVerticalScrollExtent() +
                    recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange() && !hasSlideToBottom) {
                    hasSlideToBottom = true
                    confirmEnable =  hasSlideToBottom && adapter.isAllSelectNo()
                    mConfirmBtn?.isEnabled = confirmEnable
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // A slide event is reported each time scrolling comes to rest.
                    RecyclerView.SCROLL_STATE_IDLE -> CbasReporter4.getInstance().uploadEvent("mob_nonprofessionalpage", Action.SLIDE, null)
                }
            }

        })
    }

    /**
     * Opens frame 12109 as a new page that replaces this one.
     */
    private fun startQuotePermissionResultPage() {
        logger.d(TAG,"Confirm. go QuotePermissionResultPage")
        val ls = GotoFrameAction(1, 12109)
        ls.forceCreateNewPage = true//强制创建新页面
        ls.isAddToStackDirect = true
        ls.isReplaceOld = true//跳转的同时，替换旧页面，关闭旧页面
        MiddlewareProxy.executorAction(ls)
    }

    /**
     * Builds a URL entity from the URL and level that UrlManager holds under
     * GUIDE_2_SUBSCRIPTION_PAGE. It is passed to frame 11921 through EQGotoParam, again replacing
     * this page.
     */
    private fun startGuide2SubscriptionPage(){
        val entity = LHUrlEntity()
        val url =  UrlManager.getInstance().getUrl(GUIDE_2_SUBSCRIPTION_PAGE)
        entity.setData("", url, true,
            UrlManager.getInstance().getLevel(GUIDE_2_SUBSCRIPTION_PAGE), "Subscription", false, true)
        val ls = GotoFrameAction(1, 11921)
        val param = EQGotoParam(19, entity)
        ls.forceCreateNewPage = true//强制创建新页面
        ls.isReplaceOld = true  //跳转的同时，替换旧页面，关闭旧页面
        ls.isAddToStackDirect = true
        ls.gotoParam = param
        MiddlewareProxy.executorAction(ls)
    }

    class Adapter(
        val mContext: Context,
        val mData: Array<String>,
        val listener: QuestionSelectListener
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Slot i holds the answer for question i, which is shown at adapter position i + 1. Every
         * slot starts as no, so isAllSelectNo is true before any tap.
         */
        val result = Array<Boolean>(mData.size) { true } //true no , false yes
        override fun getItemViewType(position: Int): Int {
            // Only position 0 is the header. Every later position is a question.
            return if (position == 0) HEAD_VIEW_TYPE else ITEM_VIEW_TYPE
        }

        /**
         * One extra row for the header. For example, 5 questions give 6 rows.
         */
        override fun getItemCount(): Int = mData.size + 1

        fun isAllSelectNo(): Boolean {
            // An empty questionnaire also counts as all no.
            return result.all { it }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
            val holder = if (type == HEAD_VIEW_TYPE) {
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.questionnaire_item_head, viewGroup, false)
                HeadViewHolder(view)
            } else {
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.questionnaire_item, viewGroup, false)
                ViewHolder(view)
            }
            return holder
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The header has nothing to bind.
            if (viewHolder !is ViewHolder) {
                return
            }
            // Positions are shifted by the header. Position 3 reads mData[2] and is shown with the
            // 1-based label "3.".
            val index = position - 1
            viewHolder.question.text = """${position}.${mData[index]}"""
            viewHolder.btnNo.isSelected = result[index]
            viewHolder.btnYes.isSelected = !result[index]
            // Click listeners are set again on every bind, capturing the current index, so a
            // recycled holder writes to the slot of the row it now shows.
            viewHolder.btnNo.setOnClickListener {
                // The array is updated before the listener is told, so isAllSelectNo already sees
                // this answer.
                result[index] = true
                viewHolder.btnNo.isSelected = true
                viewHolder.btnYes.isSelected = false
                listener.onAllSelect(isAllSelectNo())
            }
            viewHolder.btnYes.setOnClickListener {
                result[index] = false
                viewHolder.btnNo.isSelected = false
                viewHolder.btnYes.isSelected = true
                listener.onAllSelect(isAllSelectNo())
            }
        }

        interface QuestionSelectListener {
            fun onAllSelect(allSelectNo: Boolean)
        }

        companion object {

            private const val HEAD_VIEW_TYPE = 0
            private const val ITEM_VIEW_TYPE = 1
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each view is looked up once per holder, on first access, and reused across binds.
             */
            val question by lazy { itemView.findViewById<SkinTextView>(R.id.question) }
            val btnNo by lazy { itemView.findViewById<ShapeTextView>(R.id.btn_no) }
            val btnYes by lazy { itemView.findViewById<ShapeTextView>(R.id.btn_yes) }
        }

        class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
