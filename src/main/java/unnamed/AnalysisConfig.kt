/*
 * Holds analysis settings: three tech id lists filled by the add methods, a replaceable stock
 * value adjuster, a timeout of 3000 ms and three config objects. The getters return copies, so
 * callers cannot change the stored lists.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.config.CurveConfig
import com.global.oem.wvbcurvedata.sharedapi.config.TechConfig

class AnalysisConfig {
    private val firstTechIdList = mutableListOf<String>()
    private val secondTechIdList = mutableListOf<String>()
    private val thirdTechIdList = mutableListOf<String>()

    fun getFirstTechIds(): List<String> = firstTechIdList.toList()
    fun getSecondTechIds(): List<String> = secondTechIdList.toList()
    fun getThirdTechIds(): List<String> = thirdTechIdList.toList()

    /**
     * Appends in the set's order and never clears, so ids given again in a later call are stored
     * twice.
     */
    fun addFirstTechIds(techIdList: Set<String>) {
        firstTechIdList.addAll(techIdList)
    }

    fun addSecondTechIds(techIdList: Set<String>) {
        secondTechIdList.addAll(techIdList)
    }

    fun addThirdTechIds(techIdList: Set<String>) {
        thirdTechIdList.addAll(techIdList)
    }

    /**
     * The default adjuster returns num unchanged.
     */
    var stockModelAdjuster: StockValueCalculator = object :
        StockValueCalculator {
        override fun computeValue(stockModel: StockModel, num: Double): Double {
            return num
        }
    }

    var timeoutMs: Long = 3000

    val techConfig: TechConfig = TechConfig()
    val curveConfig: CurveConfig = CurveConfig()
    val curveConfigExtra: CurveConfig = CurveConfig()
}
