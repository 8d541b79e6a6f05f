/*
 * Holds the string ids of chart indicators, a lookup from each id to an integer code, and
 * converters that turn an indicator's raw parameter map into ordered label/value pairs. Callers
 * pass an id and its parameter map to transTech2GmsTech, which picks the matching private trans
 * function. Each converter reads a fixed set of keys and emits pairs in a fixed order. Nothing
 * here holds mutable state, so the calls can be made in any order.
 */
package com.alrivia.business.global.service

object GlobalTechConfig {
    // 指标id
    const val TECH_ID_VWAP = "265379"
    const val TECH_ID_MAGIC_DIP_TOP = "265377"
    const val TECH_ID_MAGIC_TREND = "4294967294" // (int)0xFFFFFFFE
    const val TECH_ID_SUB_MAGIC_SIGNAL =
        "4294967295" // (int)0xFFFFFFFF
    const val TECH_ID_MACD = "68317"
    const val TECH_ID_KDJ = "68318"
    const val TECH_ID_RSI = "68319"
    const val TECH_ID_BOLL = "68320"
    const val TECH_ID_WR = "68321"
    const val TECH_ID_DMI = "68322"
    const val TECH_ID_MA = "265372"
    const val TECH_ID_BIAS = "68323"
    const val TECH_ID_TMA = "265374"
    const val TECH_ID_VMA = "265373"
    const val TECH_ID_VR = "68325"
    const val TECH_ID_OBV = "68326"
    const val TECH_ID_ASI = "68328"
    const val TECH_ID_ARBR = "68327"
    const val TECH_ID_CCI = "3246548"
    const val TECH_ID_EXPMA = "68329"
    const val TECH_ID_DMA = "4131279"
    const val TECH_ID_TRIX = "2689480"
    const val TECH_ID_BBI = "2034127"
    const val TECH_ID_SAR = "1444307"
    const val TECH_ID_DPO = "330956"
    const val TECH_ID_SQDB = "265375"
    const val TECH_ID_ENE = "265371"
    const val TECH_ID_DC = "265380"
    const val TECH_ID_EMA = "265381"

    /**
     * Every id constant above has an entry, so a lookup returns null only for an id not declared
     * in this object. TECH_ID_SQDB and TECH_ID_SUB_MAGIC_SIGNAL both map to 7134, so reversing
     * this map would not give a single id for that value.
     */
    val mTechIdMapping = mapOf(
        TECH_ID_VWAP to 7150,
        TECH_ID_MAGIC_DIP_TOP to 7146,
        TECH_ID_MAGIC_TREND to 7147,
        TECH_ID_MACD to 7103,
        TECH_ID_KDJ to 7104,
        TECH_ID_RSI to 7105,
        TECH_ID_BOLL to 7114,
        TECH_ID_WR to 7106,
        TECH_ID_DMI to 7117,
        TECH_ID_EXPMA to 7118,
        TECH_ID_DMA to 7113,
        TECH_ID_ENE to 7109,
        TECH_ID_ASI to 7119,
        TECH_ID_ARBR to 7120,
        TECH_ID_DPO to 7121,
        TECH_ID_TRIX to 7122,
        TECH_ID_BBI to 7123,
        TECH_ID_OBV to 7124,
        TECH_ID_VR to 7107,
        TECH_ID_SAR to 7115,
        TECH_ID_BIAS to 7116,
        TECH_ID_CCI to 7112,
        TECH_ID_SQDB to 7134,
        TECH_ID_VMA to 7102,
        TECH_ID_TMA to 7108,
        TECH_ID_MA to 7101,
        TECH_ID_DC to 7148,
        TECH_ID_EMA to 7149,
        TECH_ID_SUB_MAGIC_SIGNAL to 7134,
    )

    /**
     * BOLL reads the MD and WIDTH keys. Like every converter here, it turns an absent key into an
     * empty-string value instead of dropping the pair, so the output length never depends on the
     * input map.
     */
    private fun transBOLL(map: Map<String, String>) =
        arrayOf("Standard Deviation" to (map["MD"] ?: ""), "Width" to (map["WIDTH"] ?: ""))

    private fun transWR(map: Map<String, String>) = arrayOf("N" to (map["PERIOD0"] ?: ""))
    private fun transDMI(map: Map<String, String>) =
        arrayOf("M1" to (map["M1"] ?: ""), "M2" to (map["M2"] ?: ""))

    /**
     * Strips "PERIOD" from each key, parses the rest as a zero-based index and relabels it
     * one-based. For example, {"PERIOD1":"10","PERIOD0":"5"} gives [("N1","5"),("N2","10")]. A key
     * whose remainder is not an integer makes toInt throw NumberFormatException. Sorting compares
     * the label strings, so with ten or more periods "N10" sorts before "N2".
     */
    private fun transMA(map: Map<String, String>) =
        map.entries.map { it.key.replace("PERIOD", "") to it.value }
            .map { "N" + (it.first.toInt() + 1) to it.second }.sortedBy { it.first }.toTypedArray()

    private fun transVR(map: Map<String, String>) = arrayOf("M1" to (map["PERIOD0"] ?: ""))
    private fun transBIAS(map: Map<String, String>) = arrayOf(
        "M1" to (map["PERIOD0"] ?: ""),
        "M2" to (map["PERIOD1"] ?: ""),
        "M3" to (map["PERIOD2"] ?: "")
    )

    private fun transARBR(map: Map<String, String>) =
        arrayOf("M1" to (map["M1"] ?: ""), "M2" to (map["M2"] ?: ""), "M3" to (map["M3"] ?: ""))

    private fun transASI(map: Map<String, String>) =
        arrayOf("M1" to (map["M1"] ?: ""), "M2" to (map["M2"] ?: ""))

    private fun transCCI(map: Map<String, String>) =
        arrayOf("N" to (map["PERIOD0"] ?: ""))

    /**
     * Selected for TECH_ID_EXPMA, this converter emits P1 through P4 in that order.
     */
    private fun transEXPDMA(map: Map<String, String>) =
        arrayOf("P1" to (map["P1"] ?: ""), "P2" to (map["P2"] ?: ""), "P3" to (map["P3"] ?: ""), "P4" to (map["P4"] ?: ""))

    private fun transTRIX(map: Map<String, String>) =
        arrayOf("M1" to (map["M1"] ?: ""), "M2" to (map["M2"] ?: ""))

    private fun transDMA(map: Map<String, String>) =
        arrayOf("Short-term" to (map["DDD_S"] ?: ""), "Long-term" to (map["DDD_L"] ?: ""), "M" to (map["AMA"] ?: ""))

    /**
     * MACD's DIF_S, DIF_L and DEA become the Short-term, Long-term and M labels. transDMA uses the
     * same three labels for DDD_S, DDD_L and AMA.
     */
    private fun transMACD(map: Map<String, String>) =
        arrayOf("Short-term" to (map["DIF_S"] ?: ""), "Long-term" to (map["DIF_L"] ?: ""), "M" to (map["DEA"] ?: ""))

    /**
     * KDJ's K, D and J values are relabelled N, M1 and M2, in that order.
     */
    private fun transKDJ(map: Map<String, String>) =
        arrayOf("N" to (map["K"] ?: ""), "M1" to (map["D"] ?: ""), "M2" to (map["J"] ?: ""))

    private fun transRSI(map: Map<String, String>) =
        arrayOf("N1" to (map["PERIOD0"] ?: ""), "N2" to (map["PERIOD1"] ?: ""), "N3" to (map["PERIOD2"] ?: ""))

    private fun transDPO(map: Map<String, String>) =
        arrayOf("M1" to (map["M1"] ?: ""), "M2" to (map["M2"] ?: ""), "M3" to (map["M3"] ?: ""))

    private fun transBBI(map: Map<String, String>) =
        arrayOf("M1" to (map["M1"] ?: ""), "M2" to (map["M2"] ?: ""), "M3" to (map["M3"] ?: ""), "M4" to (map["M4"] ?: ""))

    private fun transENE(map: Map<String, String>) =
        arrayOf("N" to (map["N"] ?: ""), "M1" to (map["M1"] ?: ""), "M2" to (map["M2"] ?: ""))

    /**
     * Dispatches on the exact id string. TECH_ID_VWAP, TECH_ID_MAGIC_DIP_TOP, TECH_ID_MAGIC_TREND,
     * TECH_ID_SUB_MAGIC_SIGNAL, TECH_ID_OBV, TECH_ID_SAR and TECH_ID_SQDB have no converter, so
     * they fall to else and yield an empty array, as does any unknown id. The map is only read,
     * never changed.
     */
    fun transTech2GmsTech(techId: String, map: Map<String, String>): Array<Pair<String, String>> =
        when (techId) {
            TECH_ID_BOLL -> transBOLL(map)
            TECH_ID_WR -> transWR(map)
            TECH_ID_DMI -> transDMI(map)
            // These five ids share the PERIOD-index key layout, so all of them go through transMA.
            TECH_ID_MA, TECH_ID_TMA, TECH_ID_VMA, TECH_ID_EMA, TECH_ID_DC -> transMA(
                map
            )

            TECH_ID_VR -> transVR(map)
            TECH_ID_BIAS -> transBIAS(map)
            TECH_ID_ARBR -> transARBR(map)
            TECH_ID_ASI -> transASI(map)
            TECH_ID_CCI -> transCCI(map)
            TECH_ID_EXPMA -> transEXPDMA(map)
            TECH_ID_TRIX -> transTRIX(map)
            TECH_ID_DMA -> transDMA(map)
            TECH_ID_MACD -> transMACD(map)
            TECH_ID_KDJ -> transKDJ(map)
            TECH_ID_RSI -> transRSI(map)
            TECH_ID_DPO -> transDPO(map)
            TECH_ID_BBI -> transBBI(map)
            TECH_ID_ENE -> transENE(map)
            else -> arrayOf()
        }
}
