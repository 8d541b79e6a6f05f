/*
 * Holds global settings for the option card feature: service endpoints, the HTTP client, an
 * enabled flag, the rise/fall colour scheme and a cached parameter. It also builds the option card
 * and calculator fragments. Setting redUpGreenDown swaps upColor and downColor, and the fragment
 * factories pass their inputs as Bundle arguments.
 */
package unnamed

import android.os.Bundle
import com.zenvivo.android.dslcard.option.ui.fragment.OptionCardFragment
import com.zenvivo.android.dslcard.option.ui.fragment.calculator.OptionCalculatorFragment
import okhttp3.OkHttpClient

object OptionApi {
    /** The same object, for callers that reach it as OptionApi.instance. */
    @JvmField
    val instance: OptionApi = this

    var enabled = false

    var url = "https://quote-api.example/indicator/option_factor/v1/option_chain"
    var optionInfoUrl = "https://quote-api.example/indicator/option_factor/v1/option_info"
    var indexQueryUrl = "https://quote-api.example/index_api/v1/query"
    var promptUrl = "http://prompt-service.example/fuyao/prompt2data/service/prompt/v1/data/query"
    var httpClient:OkHttpClient = HttpClientProvider.getInstance().getOkHttpClient()
    var redUpGreenDown: Boolean = false
        set(value) {
            // Colours are only reassigned when the value changes, so the defaults below must match
            // false: green up, red down.
            if (value != field) {
                optionCardTag.d("OptionApi", "isRedUpGreenDown=$field")
                field = value
                if (value) {
                    upColor = ColorResources.change_red
                    downColor = ColorResources.change_green
                } else {
                    upColor = ColorResources.change_green
                    downColor = ColorResources.change_red
                }
            }
        }

    var upColor: Int = ColorResources.change_green

    var downColor: Int = ColorResources.change_red
    /**
     * optionName defaults to null while eventIdPrefix defaults to an empty string; each goes into
     * the Bundle under its own key for the fragment to read.
     */
    internal fun createOptionCalculatorFragment(
        optionCode: String, optionMarketId: String,
        optionName: String? = null, eventIdPrefix: String? = ""
    ): OptionCalculatorFragment {
        val bundle = Bundle().apply {
            putString("option_code", optionCode)
            putString("option_market", optionMarketId)
            putString("option_name", optionName)
            putString("event_id_prefix", eventIdPrefix)
        }
        return OptionCalculatorFragment().apply { arguments = bundle }
    }

    /**
     * Serializes props to JSON and goes through the JSON factory, so both paths produce the same
     * config argument.
     */
    fun createOptionCardFragment(props: OptionCardProps): OptionCardFragment {
        val jsonStr = props.toJsonString()
        return createOptionCardFragmentFromJson(jsonStrProps = jsonStr)
    }

    /**
     * The JSON string, possibly null, is stored under the config key.
     */
    fun createOptionCardFragmentFromJson(jsonStrProps: String?): OptionCardFragment {
        val bundle = Bundle().apply {
            putString("config", jsonStrProps)
        }

        return OptionCardFragment().apply { arguments = bundle }
    }

     var cachedParam: String? = null
}
