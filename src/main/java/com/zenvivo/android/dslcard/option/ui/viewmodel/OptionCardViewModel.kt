/*
 * Holds one option card's state: props parsed from JSON, the current stock identity, and LiveData
 * for the selected option type, a layout flag, the expiry-date chain and the request state.
 * sharedOf lets nested fragments resolve the instance held by an ancestor fragment.
 * requestOptionChain builds its query from code and market, so parseProps or updateOption should
 * run first. Fetch progress and failures are reported through requestStateLiveData.
 */
package com.zenvivo.android.dslcard.option.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.dslcard.option.service.provider.OptionsChainProvider
import com.zenvivo.android.dslcard.option.ui.views.RequestState

import unnamed.EmptyCoroutineScope
import unnamed.OptionCardConstants
import unnamed.OptionCardProps
import unnamed.OptionChain
import unnamed.OptionSettings
import unnamed.SecurityOption

class OptionCardViewModel : ViewModel() {
    private val tag = "OptionCardViewModel"

    var market: String = ""
    var code: String = ""
    var name: String = ""

    var state: OptionCardProps =
        OptionCardProps()
    /**
     * Both initial values are read from OptionSettings once, when the view model is constructed.
     */
    val typeLiveData = MutableLiveData(OptionSettings.instance.getOptionType())
    val enabledLiveData = MutableLiveData(OptionSettings.instance.isStraddleLayout())
    val optionLiveData = MutableLiveData<OptionChain>()
    internal val requestStateLiveData = MutableLiveData<RequestState>()

    val optionChainLiveData = MutableLiveData<List<OptionChain>>()
    val optionsChainProvider by lazy { OptionsChainProvider() }

    companion object {
        @JvmStatic
        fun of(fragment: Fragment): OptionCardViewModel =
            ViewModelProvider(fragment).get(OptionCardViewModel::class.java)

        @JvmStatic
        fun sharedOf(fragment: Fragment): OptionCardViewModel {
            // If this fragment's store has no instance, the factory recurses into the parent and
            // caches the parent's instance here. An ancestor must already hold one, for example
            // created through of(), or the search reaches a fragment with no parent and throws.
            return ViewModelProvider(fragment.viewModelStore, object :
                ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val parent = fragment.parentFragment
                        ?: throw UnsupportedOperationException("Cannot find the value of type:$modelClass from fragment:$fragment")
                    return modelClass.cast(sharedOf(parent))!!
                }
            }).get(OptionCardViewModel::class.java)
        }
    }

    fun getPosition() = state.accessContentArea.contractDisplayCount

    fun hasCode(): Boolean {
        return state.accessContentArea.contractDisplayCount != null
    }

    fun requestOptionChain() {
        // A cached non-empty list is assigned to itself, which notifies observers again without a
        // new request.
        if (optionChainLiveData.value != null && optionChainLiveData.value!!.isNotEmpty()){
            OptionCardConstants.getOptionCardTag().d(tag, "optionChainListLiveData value is not empty")
            optionChainLiveData.value = optionChainLiveData.value
        }else{
            val option = SecurityOption(
                code = code,
                marketId = market,
                name = ""
            )
            unnamed.launch(EmptyCoroutineScope) {
                try {
                    requestStateLiveData.postValue(RequestState.RequestStateIng)
                    val query = optionsChainProvider.getExpDates(option)
                    OptionCardConstants.getOptionCardTag().d(tag, "optionChain.size=${query.size}")
                    // An empty result sets only the Empty state; a non-empty result posts only the
                    // list, and no success state is set here.
                    if (query.isEmpty()){
                        requestStateLiveData.postValue(RequestState.RequestStateEmpty)
                    }else{
                        optionChainLiveData.postValue(query)
                    }
                } catch (error: Exception) {
                    OptionCardConstants.getOptionCardTag().e(tag, error.stackTraceToString())
                    requestStateLiveData.postValue(RequestState.RequestStateError)
                }
            }
        }
    }

    fun isDetailShown(): Boolean {
        return state.resumeNeedResetTable
    }

    fun trackEvent(eventId: String, logMap: Map<String, Any>? = null) {
        // Normalises the prefix before the id is appended. An empty prefix uses the default;
        // "mob_x" becomes "mob_x_", so "setting" is sent as "mob_x_setting".
        var prefix = state.eventIdPrefix
        if (prefix.isEmpty()) {
            prefix = "mob_optionpro_optionchaindetails_"
        } else if (!prefix.endsWith("_")) {
            prefix = "${prefix}_"
        }
        BusinessTransferProvider.captureEvent(prefix + eventId, 0, logMap)
    }

    private class PropsTypeToken : TypeToken<OptionCardProps>()

    /**
     * Null or blank JSON makes Gson return null, so let is skipped and all fields keep their
     * values. Only JsonParseException is caught.
     */
    fun parseProps(jsonPropsStr: String?) {
        val type = PropsTypeToken().type
        try {
            Gson().fromJson<OptionCardProps>(jsonPropsStr, type)?.let {
                code = it.stockCode
                market = it.marketId
                name = it.stockName
                state = it
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }

    //是否支持模拟操作
    fun isSimulated() = state.strikeArea.showPriceDivider

    fun canShowSettings() = state.conditionArea.showSettingEntrance

    fun updateOption(code: String, market: String, name: String) {
        // copy keeps the other props and replaces only the identity fields; the same values are
        // then mirrored into code, market and name.
        val mz = state.copy(stockCode = code, marketId = market, stockName = name)
        this.code = code
        this.market = market
        this.name = name
        state = mz
    }

    fun isCallType() = typeLiveData.value == "call"

    /**
     * Both checks require the "all" type; a null enabled value makes each of them false.
     */
    fun isAllSelected(): Boolean =
        enabledLiveData.value == true && typeLiveData.value == "all"

    fun isAllDisabled(): Boolean =
        enabledLiveData.value == false && typeLiveData.value == "all"
}
