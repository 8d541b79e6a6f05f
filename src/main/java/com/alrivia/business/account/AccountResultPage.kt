/*
 * Shows the result screen for several account flows, choosing texts, visible buttons and animation
 * from an integer result type passed in as a runtime parameter. Construction loads two PAG
 * animations, and onFinishInflate binds views, styles the continue button, scales both animations
 * to a fixed width and creates the runnable that leaves the page. For non-zero types,
 * parseRuntimeParam plays an animation and schedules that automatic exit. Type 0 is the
 * register-success case: skipping sends an empty nickname with the skip flag, and a later success
 * stores whatever nickname the server returns. Leaving removes a fixed set of pages and steps back
 * once, while continue opens one of two frames depending on the type.
 */
package com.alrivia.business.account

import android.graphics.Matrix
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Context

import com.alrivia.business.R
import com.alrivia.business.account.bean.UpNickRequest
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel
import com.google.gson.internal.LinkedTreeMap
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmOverloads

import org.libpag.PAGFile
import org.libpag.PAGView

import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DetailPage
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.LogUtil
import unnamed.ShapeBackgroundBuilder
import unnamed.SkinResourceHelper
import unnamed.ThreadUtils2

/**
 * <p>
 * 提示页面
 * </p>
 */
class AccountResultPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseRelativeComponentContainer(context, attrs), View.OnClickListener {
    private var pag_ly: LinearLayout? = null
    private var pag_view: PAGView? = null
    private var pagFinishedFile: PAGFile
    private var pagEmailFile: PAGFile
    private var continue_tv: TextView? = null
    private var skip_view: TextView? = null
    private var tip_tv: TextView? = null
    private var reset_tip_tv: TextView? = null
    private var info_tv: TextView? = null
    /**
     * Set only by parseRuntimeParam and left at 0 when no valid parameter arrives; skip, continue
     * and the auto exit all branch on it.
     */
    private var resultType = 0
    private val finishedMatrix = Matrix()
    private val emailMatrix = Matrix()

    /**
     * Filled lazily in onForeground from the middleware's current page, and only while still null.
     */
    var mPage: DetailPage? = null
    var isRegisterSuccess: Boolean = false
    /**
     * Stays null until onFinishInflate creates it, so the same instance is both posted and removed
     * everywhere else.
     */
    var autoCancelRunnable: Runnable? = null

    /**
     * dataStr defaults to empty, so callers without a message still send the report with an empty
     * data field.
     */
    internal fun sendElk(type: Int, nickName: String, dataStr: String = "") {
        ELKUtils.sendErrorElk(
            type,
            dataStr,
            ELKEnum.ELKBusinessType.SIM,
            nickName
        )
    }

    private fun setNickname(nickName: String, skip: Boolean, wrap: CallbackWrap?) {
        setUserNickMessage(nickName, skip,wrap)
    }

    private fun skipAction() {
        // Only type 2 reports the back events; the page removal and back step run for every type.
        if (resultType == 2) {
            CbasTracker.trackBasic("passwordresetsuccess.back") //“返回”按钮点击事件
            CbasReporter4.getInstance().trackClick("mob_rePassSu_pageTop_back");
        }
        MiddlewareProxy.removePage(11948)
        MiddlewareProxy.removePage(11916)
        MiddlewareProxy.removePage(12100)
        MiddlewareProxy.removePage(11913)
        // The pages are removed before the back action so the single step back is taken on the
        // trimmed stack.
        MiddlewareProxy.executorAction(BackAction(1))
    }

    fun initRegisterSuccView() {
        setBackgroundResource(R.color.lh_color_bg_white)
        skip_view?.setVisibility(VISIBLE)
        continue_tv?.setVisibility(GONE)
        pag_ly?.setVisibility(GONE)
    }

    override fun onBackground() {
        super.onBackground()
        MiddlewareProxy.showStatusBar()
    }

    override fun onClick(view: View?) {
        if (view == skip_view) {
            onSkipClick()
        } else if (view == continue_tv) {
            CbasTracker.trackBasic("passwordresetsuccess.continue") //“继续”按钮点击事件
            CbasReporter4.getInstance().trackClick("mob_rePassSu_main_continue");
            // Cancelling first stops the pending auto exit from also navigating after continue has
            // already moved on.
            ThreadUtils2.removeCallbacks(autoCancelRunnable)
            val frameId =
                if (resultType == 2) 12100 else 12102
            MiddlewareProxy.executorAction(GotoFrameAction(1, frameId))
            MiddlewareProxy.removePage(11917)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the pending exit here keeps skipAction from running against the page stack
        // after this view is gone; the status bar is restored as in onBackground.
        ThreadUtils2.removeCallbacks(autoCancelRunnable)
        MiddlewareProxy.showStatusBar()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        continue_tv = findViewById(com.ellevik.stockscreener.R.id.continue_tv)
        skip_view = findViewById(com.ellevik.stockscreener.R.id.skip_view)
        pag_view = findViewById(R.id.pag_view)
        pag_ly = findViewById(com.ellevik.stockscreener.R.id.pag_ly)
        tip_tv = findViewById(com.ellevik.stockscreener.R.id.tip_tv)
        reset_tip_tv = findViewById(com.ellevik.stockscreener.R.id.reset_tip_tv)
        info_tv = findViewById(com.ellevik.stockscreener.R.id.info_tv)
        //初始化
        val builder = ShapeBackgroundBuilder()
        // The two colors go to the builder together, and which one is used is decided by the
        // builder.
        builder.setRadiusAndColors(
            context.resources.getDimension(R.dimen.dp_24), SkinResourceHelper.getSkinColor(
                context,
                R.color.lh_color_165dff
            ), SkinResourceHelper.getSkinColor(context, R.color.lh_blue_default_night)
        )
        continue_tv?.setBackground(builder)
        skip_view?.setOnClickListener(this)
        continue_tv?.setOnClickListener(this)
        val windowManager =
            MiddlewareProxy.getCurrentActivity().windowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val currentWidth = context.resources.getDimension(R.dimen.dp_200)
        // Scaling is done by the matrices below rather than by the view's own mode.
        pag_view?.setScaleMode(0)
        // Example: if dp_200 resolves to 600 px and a file is 300 px wide, scale is 2, so both
        // axes of that animation are doubled to fill the 200dp width.
        var scale = currentWidth / pagFinishedFile.width()
        // preScale multiplies into the existing matrix, so the scale compounds if this method runs
        // more than once.
        finishedMatrix.preScale(scale, scale)
        pagFinishedFile.setMatrix(finishedMatrix)
        scale = currentWidth / pagEmailFile.width()
        emailMatrix.preScale(scale, scale)
        pagEmailFile.setMatrix(emailMatrix)
        // Posted with a 3000ms delay for result types 1 to 4. It is removed by continue, by skip
        // for any non-zero type, before reposting for types 2 and 3, and when the page is detached.
        autoCancelRunnable = Runnable { skipAction() }
    }

    /**
     * Runs during construction, before the inflater calls onFinishInflate, so both files are
     * loaded before they are scaled there.
     */
    init {
        pagFinishedFile = PAGFile.Load(context.assets, "account_finish.pag");
        pagEmailFile = PAGFile.Load(context.assets, "account_email.pag");
    }

    override fun onForeground() {
        super.onForeground()
        LogUtil.debug(TAG, "onForeground")
        // Hides the status bar while in the foreground; onBackground and onDetachedFromWindow show
        // it again.
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
        //获取当前记录的page
        if (mPage == null) {
            val detailPageTemp = MiddlewareProxy.getCurrentPage()
            if (detailPageTemp != null) {
                mPage = detailPageTemp
            }
        }
    }

    fun onSkipClick() {
        // For type 0 the nickname request is only started here; skipAction below runs at once, so
        // the callbacks fire later on the main thread after navigation has begun.
        if (resultType == 0) {
            setNickname("", true, object : CallbackWrap {
                override fun onFailed(wrapper: ExceptionWrapper?) {
                    LogUtil.debug(TAG, "setNickname skip faild")
                    showStockRecommend()
                }

                override fun onSucceed(t: BaseModel<Any>) {
                    updateLocalNick(t)
                    showStockRecommend()
                }

            })
            EventReporterBuilder.create().setType(0)
                .setEventId("lhsa_mob_nickname_name_skip")
                .send()
        } else {
            // No exit is posted for type 0, so only the other types need to cancel it.
            ThreadUtils2.removeCallbacks(autoCancelRunnable)
        }
        if (resultType == 4) {
            CbasReporter4.getInstance().trackClick("mob_deleteaccount_deletesuccess_done")
        }
        skipAction()
    }

    override fun parseRuntimeParam(runtimeParam: EQParam?) {
        // The value is applied only when valueType is 51 and the value is an Int; otherwise
        // resultType keeps its previous value and no view is changed, but the log and clearStep
        // below still run.
        if (runtimeParam != null && runtimeParam.valueType == 51 && runtimeParam.value is Int) {
            resultType = runtimeParam.value as Int
            if (runtimeParam.value as Int == 0) {
                initRegisterSuccView()
                LogUtil.debug(TAG, "parseRuntimeParam")
                isRegisterSuccess = true
                EventReporterBuilder.create().setType(2)
                    .setEventId("lhsa_mob_nickname")
                    .send()
            } else if (runtimeParam.value as Int == 1) {
                tip_tv?.text =
                    context.resources.getString(com.ellevik.stockscreener.R.string.account_welcome_back)
                skip_view?.visibility = VISIBLE
                continue_tv?.visibility = GONE
                pag_view?.setComposition(pagEmailFile)
                pag_view?.setRepeatCount(1)
                pag_view?.play()
                ThreadUtils2.postDelayed(autoCancelRunnable, 3000L)
                CbasReporter4.getInstance().trackClick("mob_deleteaccount_deletesuccess_done")
            } else if (runtimeParam.value as Int == 4) {
                tip_tv?.text =
                    context.resources.getString(R.string.alrivia_deleteaccount_recover_4)
                skip_view?.visibility = VISIBLE
                continue_tv?.visibility = GONE
                pag_view?.setComposition(pagEmailFile)
                pag_view?.setRepeatCount(1)
                pag_view?.play()
                //3秒后消失
                ThreadUtils2.postDelayed(autoCancelRunnable, 3000L)
            } else if (runtimeParam.value as Int == 2 || runtimeParam.value as Int == 3) {
                CbasTracker.trackSimple("passwordresetsuccess.display") //密码重置成功提示页面产生的pv
                CbasReporter4.getInstance()
                    .trackShow("mob_rePassSu") //密码重置成功提示页面产生的pv
                // Clearing before the new post keeps a single pending exit if this parameter is
                // delivered again.
                ThreadUtils2.removeCallbacks(autoCancelRunnable)
                tip_tv?.visibility = INVISIBLE
                reset_tip_tv?.text =
                    context.resources.getString(com.ellevik.stockscreener.R.string.account_reset_password)
                info_tv?.text =
                    context.resources.getString(com.ellevik.stockscreener.R.string.account_reset_password_tip)
                skip_view?.visibility = GONE
                continue_tv?.visibility = VISIBLE
                pag_view?.setComposition(pagEmailFile)
                pag_view?.setRepeatCount(1)
                pag_view?.play()
                //3秒后消失
                ThreadUtils2.postDelayed(autoCancelRunnable, 3000L)
            }
        }
        //打印日志
        AccountLog.debugLog("ResultPage-parseRuntimeParam " + AccountLog.getResultMsg(resultType))
        // Runs for every call, including one with an invalid or null parameter.
        AccountLog.clearStep()
    }

    fun setUserNickMessage(
        nickName: String,
        skip: Boolean,
        wrap: CallbackWrap?
    ) {
        val service = HttpServiceManager.getLoginService()
        val upNickRequest = UpNickRequest(nickName, skip)
        val observable = service.setUserNickMessage(upNickRequest.toMap())
        // The request runs on an IO thread and the callbacks run on the main thread, so the wrap
        // callbacks may touch views.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<BaseModel<Any>>() {
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    // Failures are reported with code 10023 and the nickname, using an empty
                    // string when the exception has no message, before the caller is told.
                    sendElk(
                        10023,
                        nickName,
                        e.message ?: ""
                    )
                    wrap?.onFailed(e)
                }

                override fun next(t: BaseModel<Any>) {
                    // With skip set, nothing is written locally here; the skip path stores the
                    // server's nickname through updateLocalNick instead.
                    if (!skip) {
                        val userModel: UserModel = GalvoTroManager.getInstance().getUserModel()
                        userModel.setNickName(nickName)
                        GalvoTroManager.getInstance().updateUserInfo(userModel)
                        // The model is updated in memory first and then persisted.
                        GalvoTroManager.getInstance().storeUserInfo()
                    }
                    wrap?.onSucceed(t)
                }
            })
    }

    fun updateLocalNick(t: BaseModel<Any>) {
        // Gson decodes a JSON object into a LinkedTreeMap, so the cast holds only when the
        // response data is an object; any other data type throws here.
        val data: LinkedTreeMap<String, String> = t.data as LinkedTreeMap<String, String>
        val nickName = data.get("nickName")
        // When the response carries no nickName key, the local user info is left unchanged.
        if (nickName != null) {
            val userModel: UserModel =
                GalvoTroManager.getInstance().getUserModel()
            userModel.setNickName(nickName)
            GalvoTroManager.getInstance().updateUserInfo(userModel)
            GalvoTroManager.getInstance().storeUserInfo()
        }
    }

    private fun showStockRecommend() {
    }

    /**
     * Both methods are called on the main thread by setUserNickMessage: onSucceed after any local
     * nickname update, and onFailed after the error report.
     */
    interface CallbackWrap {
        fun onSucceed(t: BaseModel<Any>)
        fun onFailed(wrapper: ExceptionWrapper?)
    }

    companion object {
        const val TAG = "ResultPage"
    }
}
