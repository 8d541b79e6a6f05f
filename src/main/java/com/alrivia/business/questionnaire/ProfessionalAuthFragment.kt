/*
 * Shows the questionnaire page: a Browser loads its content from a URL, and an agree or not-agree
 * choice controls the submit button. onViewCreated reads the questionnaire type from the
 * arguments, wires the views, registers the observers and then selects agree by default.
 * Submitting goes through ProfessionalAuthViewModel. A success result refreshes the option auth
 * status and closes the page, and an error tip shows a toast and the error view.
 * startQuestionnairePage opens the page through the middleware, passing the type in a Bundle.
 */
package com.alrivia.business.questionnaire

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.evtanix.android.component.Browser
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.BackAction
import unnamed.GotoFrameAction
import unnamed.HexinToast
import unnamed.Logger18

/**
 * 专业认证问卷调查页面
 */
@SupportPage(
    cbasId = "lhsg_questionnaire_page",
    frameId = 121088,
    stackLevel = 70
)
class ProfessionalAuthFragment : BaseFragment(R.layout.questionnaire_fragment) {
    private val logger: Logger18 = defaultLogger

    //问卷类型
    private var questionType: QuestionnaireType = QuestionnaireType.Option

    //错误提示
    private var errorTipView: View? = null

    //提交按钮
    private var submitButton: View? = null

    //同意单选按钮
    private var agreeImageView: ImageView? = null

    //不同意单选按钮
    private var notAgreeImageView: ImageView? = null

    //pdf内容页
    private var questionnairePdfView: Browser? = null

    //问卷调查业务逻辑
    private val questionViewModel: ProfessionalAuthViewModel by lazy {
        // The provider is scoped to this fragment, so every access returns the same ViewModel
        // instance for as long as the fragment lives.
        ViewModelProvider(this).get(ProfessionalAuthViewModel::class.java)
    }

    /**
     * 问卷调查界面初始化
     */
    private fun initQuestionnaireView(view: View) {
        errorTipView = view.findViewById(R.id.questionnaire_error_tip)
        submitButton = view.findViewById(R.id.questionnaire_confirm)
        submitButton?.setOnClickListener {
            // Submits with the current questionType, which onViewCreated has already taken from
            // the arguments before any click can happen.
            questionViewModel.submitQuestionnaire(questionType)
        }
        // Closes the page whether or not anything was submitted.
        view.findViewById<View>(R.id.back_rl).setOnClickListener {
            //总是执行返回动作
            MiddlewareProxy.executorAction(BackAction(1))
        }
        agreeImageView = view.findViewById(R.id.questionnaire_agree_image)
        notAgreeImageView = view.findViewById(R.id.questionnaire_not_agree_image)
        view.findViewById<View>(R.id.questionnaire_agree_view)?.setOnClickListener {
            updateAgreeState(true)
        }
        view.findViewById<View>(R.id.questionnaire_not_agree_view)?.setOnClickListener {
            updateAgreeState(false)
        }

        // The URL comes from UrlManager under a fixed key and does not depend on questionType, so
        // every type loads the same content.
        val pdfUrl: String = UrlManager.getInstance().getUrl("professional_auth_content")
        questionnairePdfView = view.findViewById(R.id.questionnaire_list)
        questionnairePdfView?.setConnectTimeout(20000L)
        questionnairePdfView?.loadUrl(pdfUrl)
        defaultLogger.d(TAG, "pdfUrl = $pdfUrl")
    }

    /**
     * 注册回调侦听
     */
    private fun registerLiveDataObservers() {
        // Observing with viewLifecycleOwner ties both observers to the view, so they detach when
        // the view is destroyed.
        questionViewModel.questionSubmitLiveData.observe(viewLifecycleOwner) { isSucceed ->
            logger.d(TAG, "submit questionnaire result = $isSucceed")
            // Null and false both return early. Only a confirmed true refreshes the option status
            // and closes the page.
            if (true != isSucceed) {
                return@observe
            }
            //期权认证成功之后刷新一次状态
            ProfessionalAuthManager.getOptionProfessionalAuthStatusFromServer()
            //执行返回动作关闭页面
            MiddlewareProxy.executorAction(BackAction(1))
        }
        // Null or empty tips are ignored. A non-empty tip shows a toast and the error view, which
        // stays visible until updateAgreeState(true) hides it.
        questionViewModel.questionErrorLiveData.observe(viewLifecycleOwner) { tip ->
            if (tip.isNullOrEmpty()) {
                return@observe
            }
            //提示错误信息
            HexinToast.showText(tip)
            //显示错误View
            errorTipView?.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the two choice images mutually exclusive. For example, agree=false selects the
     * not-agree image, disables submit and shows the error tip.
     */
    private fun updateAgreeState(agree: Boolean) {
        agreeImageView?.isSelected = agree
        notAgreeImageView?.isSelected = !agree
        submitButton?.isEnabled = agree
        errorTipView?.visibility = if (agree) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(ARGS_TYPE) as? QuestionnaireType)?.let { questionType = it }
        // By this point questionType holds the argument if it was present and is a
        // QuestionnaireType; otherwise it stays Option.
        initQuestionnaireView(view)
        registerLiveDataObservers()
        // Starts with agree selected, so submit is enabled and the error tip is hidden until the
        // user picks not-agree.
        updateAgreeState(true)
    }

    companion object {
        private const val ARGS_TYPE = "args_type"
        const val FRAME_ID = 121088
        private const val TAG = "ProfessionalAuthFragment"
        /**
         * 打开问卷调查页面
         * @param type 问卷类型
         */
        @JvmStatic
        fun startQuestionnairePage(type: QuestionnaireType) {
            val ls = GotoFrameAction(1, FRAME_ID)
            // Stores the type under ARGS_TYPE, the key that onViewCreated reads back.
            ls.setParam(EQParam(61, Bundle().apply {
                this.putSerializable(ARGS_TYPE, type)
            }))
            ls.isAddToStackDirect = true
            ls.isReplaceOld = true
            MiddlewareProxy.executorAction(ls)
        }
    }
}
