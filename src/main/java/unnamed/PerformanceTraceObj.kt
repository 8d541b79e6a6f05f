/*
 * Holds a trace id and a curve scene; toMap writes null fields as empty strings.
 */
package unnamed

data class PerformanceTraceObj(var proTraceId: String?, var curveScene: String?){

    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["proTraceId"] = proTraceId ?: ""
        map["curveScene"] = curveScene ?: ""
        return map
    }

}
