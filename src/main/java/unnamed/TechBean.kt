/*
 * Holds chart descriptions and plot data, filled either by Gson fields or by parse, and expands
 * each plot entry into a KlineIndicatorDataModel that shares the same describes list.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class TechBean(
    @SerializedName("describes")
    val describes: List<ChartDescribe>?  = null,

    @SerializedName("plot_data")
    private val plotData: List<PlotData>? = null
) {


    fun toPlotCards(): List<KlineIndicatorDataModel>?{
        // Returns null when plotData is null; otherwise one model per plot item, in the same
        // order.
        return plotData?.map { item ->
            KlineIndicatorDataModel().apply {
                this.code = item.code
                this.market = item.market
                this.describes = this@TechBean.describes
                this.plotData = item
            }
        }
    }
    companion object{

        fun parse(jsonObject: JSONObject?):TechBean?{
            jsonObject?.let {
                // A missing array leaves its field null rather than empty.
                val describes = it.optJSONArray("describes")?.let { describesData->
                    val local = mutableListOf<ChartDescribe>()
                    for(i in 0 until describesData.length()){
                        // Entries for which fromJson returns null are skipped, so the list can be
                        // shorter than the JSON array.
                        val describe:ChartDescribe? = ChartDescribe.fromJson(describesData.optJSONObject(i))
                        describe?.let { c-> local.add(c) }
                    }
                    local
                }

                val plotData = it.optJSONArray("plot_data")?.let { plots->
                    val local = mutableListOf<PlotData>()
                    for(i in 0 until plots.length()){
                        val describe:PlotData? = PlotData.fromJson(plots.optJSONObject(i))
                        describe?.let { c-> local.add(c) }
                    }
                    local
                }

                return TechBean(describes,plotData)
            }
           // Null is returned only for a null jsonObject.
           return null
        }


    }
}
