package unnamed

import com.alrivia.business.account.bean.EtfHeatmapEntity
import com.evtanix.android.weituo.shouye.heatmap.request.BoundaryEntity
import com.evtanix.android.weituo.shouye.heatmap.request.HotPlateStockEntity
import java.math.BigDecimal

/**
 * Turns the hot-plate blocks of a heat-map reply into cells. The sortBy field ("199112" change,
 * "3541450" market cap) sizes a cell; the type field ("199112" change, "3541450" market cap, "13"
 * turnover) picks its color from the seven buckets of the bar that the boundary request built.
 */
object HeatMapNodeBuilder {
    private const val FIELD_CHANGE = "199112"
    private const val FIELD_MARKET_CAP = "3541450"
    private const val FIELD_TURNOVER = "13"

    @JvmStatic
    fun build(
        list: List<HotPlateStockEntity>?,
        sortBy: String,
        type: String,
        barData: List<BoundaryEntity>
    ): MutableList<HeatMapNode> {
        val nodes = mutableListOf<HeatMapNode>()
        list ?: return nodes
        for (entity in list) {
            val change = NumberParseUtils.parseDoubleOrZero(entity.zhangdiefu)
            val value = NumberParseUtils.parseDoubleOrZero(fieldOf(entity, sortBy)).toFloat()
            val color = colorOf(NumberParseUtils.parseDoubleOrZero(fieldOf(entity, type)), type, barData)
            val name = if (entity.blockNameEn.isNullOrEmpty()) entity.blockNameCh.orEmpty() else entity.blockNameEn
            val node = HeatMapNode(
                id = entity.blockId.orEmpty(),
                blockId = entity.blockId.orEmpty(),
                code = entity.blockCode.orEmpty(),
                name = name,
                market = entity.blockMarket.orEmpty(),
                changeRate = entity.zhangdiefu.orEmpty(),
                changeText = if (entity.zhangdiefu.isNullOrEmpty()) "--" else String.format("%+.2f%%", change),
                value = value,
                color = color,
                highlightColor = color
            )
            node.absValue = value
            nodes.add(node)
        }
        return nodes
    }

    private fun fieldOf(entity: HotPlateStockEntity, field: String): String? = when (field) {
        FIELD_CHANGE -> entity.zhangdiefu
        FIELD_MARKET_CAP -> entity.zongshizhi
        FIELD_TURNOVER -> entity.turnOver
        else -> null
    }

    /**
     * The change bar runs <-p, -p..-n, -n..0, 0, 0..n, n..p, >p with n and p from buckets 4 and
     * 5. The other bars hold one lower bound per bucket: a cell takes the bucket of the largest
     * bound it reaches, or the smallest bucket below them all.
     */
    private fun colorOf(value: Double, type: String, barData: List<BoundaryEntity>): Int {
        if (barData.isEmpty()) return 0
        if (type == FIELD_CHANGE && barData.size == 7) {
            val n = barData[4].rawDataBigDecimal.toDouble()
            val p = barData[5].rawDataBigDecimal.toDouble()
            val index = when {
                value < -p -> 0
                value < -n -> 1
                value < 0 -> 2
                value == 0.0 -> 3
                value <= n -> 4
                value <= p -> 5
                else -> 6
            }
            return barData[index].color
        }
        var best: BoundaryEntity? = null
        var lowest = barData[0]
        for (bucket in barData) {
            val bound = bucket.rawDataBigDecimal
            if (bound < lowest.rawDataBigDecimal) lowest = bucket
            if (BigDecimal.valueOf(value) >= bound && (best == null || bound > best.rawDataBigDecimal)) {
                best = bucket
            }
        }
        return (best ?: lowest).color
    }

    /**
     * Turns the ETF rows of the ETF heat map (the fund-flow request) into cells: a cell's area is
     * the size of its fund inflow, its color the sign of its change (rise, fall or flat in the
     * user's red-up or green-up mode), and its ETF type is the "industry" that a tap tracks.
     */
    @JvmStatic
    fun buildNodes(list: List<EtfHeatmapEntity.SortData>?): MutableList<HeatMapNode> {
        val nodes = mutableListOf<HeatMapNode>()
        list ?: return nodes
        for (entity in list) {
            val change = entity.change_pc
            val color = when {
                change > 0 -> StockColorHelper.getRiseColorRes()
                change < 0 -> StockColorHelper.getFallColorRes()
                else -> com.ellevik.stockscreener.R.color.lh_color_assist_99A1AD
            }
            val value = Math.abs(entity.fund_inflow).toFloat()
            val node = HeatMapNode(
                id = entity.code.orEmpty(),
                code = entity.code.orEmpty(),
                name = entity.name.orEmpty(),
                market = entity.market.orEmpty(),
                changeRate = change.toString(),
                changeText = String.format("%+.2f%%", change),
                value = value,
                color = color,
                highlightColor = color,
                industryCode = entity.etf_type.orEmpty()
            )
            node.absValue = value
            nodes.add(node)
        }
        return nodes
    }
}
