/*
 * Keeps the currency list and selected currency, parsed from a JSON config and persisted by id in
 * SPStorage. Each selection change is saved and pushed to a LiveData and to the listeners in
 * callbacks. loadConfig replaces the list and restores the saved choice; updateRate patches a rate
 * in place.
 */
package com.global.oem.curve.currency

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import unnamed.CurrencyListener
import unnamed.LifecycleHelper
import unnamed.SPStorage
import unnamed.WvbQuoteLogger

class CurrencyRepository private constructor(val context: Context) {

    var currencyList = listOf<Currency>()
        private set
    /**
     * At construction the list is still empty, so this starts as the default USD entry until
     * loadConfig runs; the initializer skips the setter.
     */
    var currentCurrency: Currency = currencyList.find {
        //默认的
        it.id == SPStorage.getInstance("Currency").getString("Currency", null)
    } ?: Currency.getDefault()
        set(value) {
            field = value
            SPStorage.getInstance("Currency").putString("Currency", value.id)
            mutableLiveCurrency.value = value
            callbacks.forEach { it.onCurrencyChanged(value) }
        }

    private val mutableLiveCurrency: MutableLiveData<Currency> by lazy { MutableLiveData<Currency>(currentCurrency) }

    val liveCurrency: LiveData<Currency> by lazy { LifecycleHelper.distinctLiveData(mutableLiveCurrency) }

    fun loadConfig(jsonFile: String) {

        if (TextUtils.isEmpty(jsonFile)) {
            return
        }

        try {

            // A missing exchangeRateList key or malformed JSON throws before anything is assigned
            // and is only logged.
            val source = JSONObject(jsonFile).getJSONArray("exchangeRateList")

            currencyList = Gson().fromJson(
                source.toString(), object : TypeToken<List<Currency>>() {}.type
            )

            currentCurrency = currencyList.find {
                //默认的
                it.id == SPStorage.getInstance("Currency").getString("Currency", null)
            } ?: Currency.getDefault()
            mutableLiveCurrency.value = currentCurrency


            WvbQuoteLogger.debug("CurrencyRepository", "currencyList size:${currencyList.size}")

        } catch (e: Exception) {
            WvbQuoteLogger.error("CurrencyRepository", "loadConfig failed", e)
        }
    }

    fun updateRate(id: String, rate: String) {

        // Another id only updates that list entry silently, and an unknown id is ignored; the
        // selected currency is re-posted so observers see its new rate.
        if (currentCurrency.id != id) {
            //只更新自己的
            currencyList.find { it.id == id }?.rateNow = rate
        } else {
            currentCurrency.rateNow = rate
            mutableLiveCurrency.value = currentCurrency
            callbacks.forEach { it.onCurrencyChanged(currentCurrency) }
        }

    }

    companion object {
        private lateinit var instance: CurrencyRepository

        private var callbacks: MutableList<CurrencyListener> = ArrayList()

        @JvmStatic
        fun getInstance(context: Context): CurrencyRepository {
            // Only the first caller's context is kept; later calls return the same instance.
            if (!::instance.isInitialized) {
                instance = CurrencyRepository(context.applicationContext)
            }
            return instance
        }
    }

}
