/*
 * Holds shared state and helpers for the pre-market opportunity feature, set up once when the
 * object is first accessed. On setup, it observes the product permission so that a user going from
 * denied to granted triggers an automatic indicators subscription. It also requests the operation
 * content once and publishes the first item through liveOperationContent. It provides helpers for
 * logging, opening the subscribe page, building a combined permission and state LiveData, and
 * choosing change colors.
 */
package com.alrivia.business.quote.pto

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.business.quote.pto.enums.OpportunityState
import com.alrivia.business.quote.pto.repo.PtoHttpService
import com.alrivia.business.quote.pto.repo.bean.IndicatorsSettingBean
import com.alrivia.business.quote.pto.repo.bean.OperationContent
import com.alrivia.business.quote.pto.repo.bean.OperationItem
import com.alrivia.business.quote.pto.repo.bean.OperationResponse
import com.alrivia.business.quote.pto.setting.IndicatorsSettingRepository
import com.alrivia.idea.StockQuote
import com.alrivia.idea.Text
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import unnamed.ConfigSource
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.TradeColors
import unnamed.UserSession
import unnamed.WebHostBridge
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

object Opportunities {

    @VisibleForTesting
    val PERCENT_FORMAT: DecimalFormat = DecimalFormat("+#0.00%;-#0.00%")

    @VisibleForTesting
    val PERCENT_FORMAT_NO_PLUS: DecimalFormat = DecimalFormat("#0.00%;-#0.00%")

    /**
     * Stays null until the operation content request succeeds, and is set back to null when the
     * response has no items.
     */
    val liveOperationContent: MutableLiveData<OperationContent?> = MutableLiveData<OperationContent?>(null)

    private const val TAG = "Opportunities"

    private val sLogger = Logger18.ofDefault()

    /**
     * Keyed by user id, this holds the last known (non-unknown) permission seen for that user, so
     * that the next update can be compared with it.
     */
    internal val userPermissionMap = mutableMapOf<String, Permission>()

    init {

        val product = Product.of(Product.Type.MAGIC_DAY_TRADING)
        val data = Permissions.livePermissionOf(product)
        // observeForever is not tied to any lifecycle, so this observer keeps receiving every
        // permission change.
        data.observeForever {
            val userId = ServiceLocator.getService(UserSession::class.java).getGalvoTroId()
            logger().i(TAG, "盘前机会权限更新:$it userid=${userId}")
            // Unknown states are neither acted on nor stored, so they cannot hide a later
            // denied-to-granted change.
            if (it.isUnknown) {
                return@observeForever
            }

            //订阅
            userId?.run {
                // A null or empty user id ends the chain here, and nothing is stored.
                if (this.length <= 0) {
                    return@run null
                }
                this
            }?.apply {
                var oldPermission = userPermissionMap[this]
                // The first permission seen for a user is only recorded; the auto subscription
                // needs a stored denied followed by a granted.
                if (oldPermission != null) {
                    if (oldPermission.isDenied && it.isGranted) {
                        //触发自动订阅
                        IndicatorsSettingRepository().indicatorsUpdate(IndicatorsSettingBean(FilterEnum.NONE, listOf(ClassifyEnum.STRONG_BUY, ClassifyEnum.STRONG_SELL))) {
                            logger().i(TAG, "权限从无到有,触发自动订阅 订阅$it")
                        }
                    }
                }
                // The permission is stored after the comparison, so the check above always sees
                // the previous value.
                userPermissionMap[this] = it
            }
        }

        // On failure, the error is only logged and liveOperationContent keeps its current value.
        Api.getApiService(PtoHttpService::class.java)
            .getOperationContent()
            .compose(RxHelper.handleThsResult())
            .subscribe(object : RxSubscribe<OperationResponse>(false) {
                override fun error(e: ExceptionWrapper) {
                    logger().e(TAG, "盘前机会运营内容获取失败", e)
                }

                override fun next(t: OperationResponse) {
                    // A null or empty list gives null; otherwise the first item is used.
                    val item: OperationItem? = t.LHMagicGapUnlockTextKey?.run {
                        if (this.isEmpty()) {
                            null
                        } else {
                            this
                        }
                    }?.run { this[0] }
                    // Missing Chinese or English text becomes an empty string for that locale, and
                    // a missing jump url becomes "".
                    liveOperationContent.value = item?.run {
                        OperationContent(
                            text = Text.ofLocales(mapOf(
                                    Locale.CHINESE to (this.content?.content_ch ?: ""),
                                    Locale.ENGLISH to (this.content?.content_en ?: ""),
                                )),
                            jumpUrl = this.jumpUrl?.url ?: ""
                        )
                    }
                }

            })
    }


    @JvmStatic
    fun logger(): Logger18 {
        return sLogger
    }

    internal fun goSubscribePage(context: Context?, url: String? = null) {
        // The title is empty when no context is given.
        val title: String = context?.getString(R.string.msg_center_title) ?: ""
        val HLData = LHUrlEntity().apply {
            // Used only when the caller passes no url.
            val defaultUrl = ServiceLocator.getService(ConfigSource::class.java).getUrl("pre_market_subscribe_html")
            setData(title, url ?: defaultUrl, false, 0, "", false, false)
        }
        // The page is always created new and replaces the old one, then it is run through
        // WebHostBridge.
        GotoFrameAction(1, 11921).apply {
            param = EQGotoParam(19, HLData)
            isForceCreateNewPage = true
            isReplaceOld = true
            isAddToStackDirect = true
            ServiceLocator.getService(WebHostBridge::class.java).executeAction(this)
        }
    }

    @get:RestrictTo(RestrictTo.Scope.LIBRARY)
    internal val isChangeColorReversed: Boolean
        get() {
            // Colors are reversed whenever TradeColors.isGreenForUp3 is false.
            return !TradeColors.isGreenForUp3
        }

    internal fun ofLivePermissionState(livePermission: LiveData<Permission>,
                                       liveOpportunityState: LiveData<OpportunityState>,
                                       _is: Boolean): LiveData<Boolean> {
        val livePermissionState = androidx.lifecycle.MediatorLiveData<Boolean>()
        // The value is true only while the state is RELEASING and isGranted equals _is; a null
        // permission gives false. For example, with _is false, RELEASING and a denied permission,
        // the result is true.
        livePermissionState.value = liveOpportunityState.value == OpportunityState.RELEASING && livePermission.value?.let { it.isGranted == _is } == true
        livePermissionState.removeSource(livePermission)
        livePermissionState.removeSource(liveOpportunityState)
        // Each source recomputes the value from its new value and the other source's current
        // value.
        livePermissionState.addSource(livePermission) {
            livePermissionState.value = liveOpportunityState.value == OpportunityState.RELEASING && it.isGranted == _is
        }
        livePermissionState.addSource(liveOpportunityState) { state: OpportunityState ->
            livePermissionState.value = state == OpportunityState.RELEASING && livePermission.value?.let { it.isGranted == _is } == true
        }
        return livePermissionState
    }

    @ColorRes
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun textColorOfChange(decimal: BigDecimal): Int {
        return textColorOfChange(decimal, R.color.pto_neutral)
    }

    @ColorRes
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun textColorOfStockQuote(stockQuote: StockQuote): Int {
        // With no quote, or a null change, the change counts as zero, which gives the default
        // color.
        val change: BigDecimal = if (!stockQuote.hasQuote()) {
            BigDecimal.ZERO
        } else {
            stockQuote.getQuote().change ?: BigDecimal.ZERO
        }
        return textColorOfChange(change)
    }

    @ColorRes
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun textColorOfChange(decimal: BigDecimal, @ColorRes default: Int): Int {

        @ColorRes var i = default
        // compareTo ignores scale, so 0.00 counts as zero and keeps the default color.
        val cmp = decimal.compareTo(BigDecimal.ZERO)
        if (cmp > 0) {
            // For example, 1.5 gives pto_positive normally and pto_negative when colors are
            // reversed; -1.5 gives the opposite.
            i = if (isChangeColorReversed) {
                R.color.pto_negative
            } else {
                R.color.pto_positive
            }
        } else if (cmp < 0) {
            i = if (isChangeColorReversed) {
                R.color.pto_positive
            } else {
                R.color.pto_negative
            }
        }
        return i
    }
}
