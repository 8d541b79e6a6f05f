/*
 * Collects a phone number and passes it on to the verification page. The runtime param carries a
 * SignInDataEntity whose actionType sets the title here and, on continue, decides whether the
 * entity itself or a copy is sent. Each text change re-runs phoneCheck and swaps the continue
 * button between two backgrounds built in onFinishInflate while toggling its enabled state.
 * Continue writes the phone and area code into the entity and runs a goto-frame action. The
 * privacy line has two links, each opening a ProfessionalDialog for a URL.
 */
package com.alrivia.business.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alrivia.business.account.bean.SignInDataEntity
import com.alrivia.business.account.dialog.ProfessionalDialog
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.common.managers.DomainManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business_login_edittext.phone.PhoneEditComponent
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DelegatingEditTextListener
import unnamed.BeanCopyUtils
import unnamed.GotoFrameAction
import unnamed.ShapeBackgroundBuilder
import unnamed.SkinResourceHelper
import unnamed.TitleStruct
import kotlin.jvm.JvmOverloads

class AccountBindNumberPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseRelativeComponentContainer(context, attrs), View.OnClickListener {
    private var inputView: PhoneEditComponent? = null
    private var continueTv: TextView? = null
    private var registerEntity: SignInDataEntity? = null
    private var titleTv: TextView? = null
    private var privacyTv: SpannableCommonTextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = findViewById<View>(R.id.input_view)
        continueTv = findViewById<TextView>(R.id.continue_tv)
        privacyTv = findViewById<SpannableCommonTextView>(R.id.privacy_tv)
        // The cast throws ClassCastException if the layout's input_view is not a
        // PhoneEditComponent.
        inputView = view as PhoneEditComponent
        titleTv = findViewById<TextView>(R.id.title_tv)
        // The disabled look uses the same colour for day and night; the enabled look below has
        // separate ones.
        blueBtnBg.setCornerAndColors(
            context.resources.getDimension(com.alrivia.business.R.dimen.dp_24),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_80165dff),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_80165dff)
        )
        blueSelectedBtnBg.setCornerAndColors(
            context.resources.getDimension(com.alrivia.business.R.dimen.dp_24),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_color_165dff),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_blue_default_night)
        )
        continueTv?.setBackground(blueBtnBg)
        // Stays disabled until the text listener sees a number that passes phoneCheck.
        continueTv?.setEnabled(false)
        continueTv?.setOnClickListener(this)
        inputView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                refreshContinueStatus()
            }
        })
        initPrivacy();
        CbasTracker.trackSimple("emailphone.phone.display")
        CbasReporter4.getInstance().trackShow("mob_phone")
    }

    private fun continueAction() {
        // Both events are recorded before the dispatch, even when the action type leads nowhere.
        CbasTracker.trackBasic("emailphone.countrycode.continue")
        CbasReporter4.getInstance().trackClick("mob_phone_main_continue")
        // action types 4 and 11 continue with a copy of the entity, the others with the entity itself
        when (registerEntity?.actionType) {
            // These types edit registerEntity in place; a null entity or an unlisted type does
            // nothing.
            0, 1, 2
            -> {
                startVerificationPage()
            }
            11 -> {
                val addMobile = BeanCopyUtils.copy(registerEntity)
                // Sets the type again on the copy, so the target page gets the same value this
                // branch matched.
                addMobile?.actionType = 11
                startAnotherVerificationPage(addMobile)
            }
            4 -> {
                val changeMobile = BeanCopyUtils.copy(registerEntity)
                changeMobile?.actionType = 4
                startAnotherVerificationPage(changeMobile)
            }
            else -> {}
        }
    }

    /**
     * Works only on the object passed in; if the copy is null, no fields are set and the goto
     * param carries null.
     */
    private fun startAnotherVerificationPage(addMobile: SignInDataEntity?) {
        addMobile?.apply {
            // getPhone() is called separately for each field, so both read the input as it is now.
            number = inputView?.getPhone()?.phone
        }
        addMobile?.apply {
            areaCode = inputView?.getPhone()?.areaNum
        }
        addMobile?.apply {
            setIsEmail(false)
        }
        // jump to frame 12105 with the entity as parameter
        val action = GotoFrameAction(1, 12105)
        val p = EQGotoParam(1003, addMobile)
        action.setParam(p)
        action.setForceCreateNewPage(true)
        // Same flags as startVerificationPage, so both continue paths navigate the same way.
        action.setReplaceOld(true)
        action.setAddToStackDirect(true)
        MiddlewareProxy.executorAction(action)
    }

    private fun refreshContinueStatus() {
        // inputView is non-null here because the listener that calls this is registered only after
        // it is assigned.
        if (inputView!!.phoneCheck()) {
            continueTv?.setBackground(blueSelectedBtnBg)
            continueTv?.setEnabled(true)
        } else {
            continueTv?.setBackground(blueBtnBg)
            continueTv?.setEnabled(false)
        }
    }

    override fun onClick(view: View?) {
        if (view == continueTv) {
            continueAction()
        }
    }

    override fun parseRuntimeParam(param: EQParam?) {
        super.parseRuntimeParam(param)
        if (param != null && param.getValueType() == 1003) {
            // The cast throws ClassCastException when the value is some other type, and a null
            // value fails at the !! below.
            registerEntity = param.value as SignInDataEntity
            // For example, type 4 shows the new-number title, 11 the enter-number title, and 0
            // falls to the default.
            when (registerEntity!!.actionType) {
                11 -> {
                    titleTv?.text = context.resources.getString(R.string.account_enter_number)
                }
                4 -> {
                    titleTv?.text = context.resources.getString(R.string.account_enter_new_number)
                }
                else -> {
                    titleTv?.text = context.resources.getString(R.string.account_input_number)
                }
            }
        }
        // Runs for every param, logging the message for a null type when none was set.
        AccountLog.debugLocalLog("BindNumberPage-parseRuntimeParam " + AccountLog.getActionMsg(registerEntity?.actionType))
    }

    override fun onForeground() {
        super.onForeground()
        // The keyboard is raised on every return to the foreground, not just the first.
        inputView?.showKeyBoard()
        if (registerEntity?.actionType == 4) {
            CbasReporter4.getInstance().trackShow("mob_newPhone")
        }
    }

    /**
     * Each call to showProfessionalDialog builds a new dialog and overwrites this reference.
     */
    private var professionalDialog: ProfessionalDialog? = null
    /**
     * Property initialisers run in the constructor, so both builders exist before onFinishInflate
     * configures them.
     */
    private val blueBtnBg: ShapeBackgroundBuilder = ShapeBackgroundBuilder()
    private val blueSelectedBtnBg: ShapeBackgroundBuilder = ShapeBackgroundBuilder()


    override fun getTitleStruct(): TitleStruct {
        val titleStruct = TitleStruct()
        titleStruct.setTitleBarVisible(false)
        return titleStruct
    }

    /**
     * Mutates the entity received from parseRuntimeParam, so anyone holding that object sees the
     * new number and area code.
     */
    private fun startVerificationPage() {
        registerEntity?.apply {
            number = inputView?.getPhone()?.phone
        }
        registerEntity?.apply {
            areaCode = inputView?.getPhone()?.areaNum
        }
        registerEntity?.apply {
            setIsEmail(false)
        }

        // jump to frame 12105 with the entity as parameter
        val action = GotoFrameAction(1, 12105)
        val p = EQGotoParam(1003, registerEntity)
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        action.setAddToStackDirect(true)
        action.setParam(p)
        MiddlewareProxy.executorAction(action)
    }

    fun initPrivacy() {
        val terms = resources.getString(R.string.account_market_terms_service)
        val privacyAgreement = resources.getString(R.string.account_privacy)
        // The privacy URL is fixed from the domain at setup, while the terms URL is looked up
        // again on each click.
        val pPrivacy = DomainManager.getDomainString() + "/privacy/privacyPolicyTech.html"
        privacyTv?.setSpannableValue(
            SpannableCommonTextView.SpannableBeanBuilder().text(terms).color(com.alrivia.business.R.color.lh_blue_tv_165DFF).underline(true).clickListener {
                val url = UrlManager.getInstance().getUrl("quote_permission")
                showProfessionalDialog(url)
            }.build(),
            SpannableCommonTextView.SpannableBeanBuilder().text(privacyAgreement).color(com.alrivia.business.R.color.lh_blue_tv_165DFF).underline(true)
                .clickListener { showProfessionalDialog(pPrivacy) }.build(),
        )
    }

     /**
      * Records the same events for either link, whichever URL is passed.
      */
     fun showProfessionalDialog(url: String) {
        CbasTracker.trackSimple("MDTS")
        CbasReporter4.getInstance().trackClick("mob_emaSign_main_MDTS")
        professionalDialog = ProfessionalDialog(context, url)
        professionalDialog!!.show()
    }

    companion object {
        const val TAG: String = "BindNumberPage"
    }
}
