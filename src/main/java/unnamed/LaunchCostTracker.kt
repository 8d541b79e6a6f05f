/*
 * Measures how long each app launch stage takes. Stages are keyed by their outer names and
 * reported under the short names from mapStageName. Callers start and end Application, LogoPage
 * and HomePage in that order. Each LogoPage and HomePage helper first checks that the previous
 * stage finished, and otherwise clears every recorded stage, which discards the run. endStage,
 * startStage, setStageCost, clearStages and report synchronize on the shared insertion-ordered
 * stage map. report gathers stage costs, a derived total and any errors into one analytics event
 * with scene and extras, then resets all state.
 */
package unnamed

import android.text.TextUtils
import com.evtanix.android.monitor.launch.bean.CostStageBean
import org.json.JSONObject

/**
 * 记录从APP startSetup开始到首页开窗的过程中的各个环节耗时。
 * 包括 启动APP -> LOGO页显示 -> 首页开窗。
 */
class LaunchCostTracker {
    // 某个阶段的开始/结束时间
    private val stages: LinkedHashMap<String, CostStageBean> =
        LinkedHashMap<String, CostStageBean>()
    /**
     * Event key used by report. Null or empty falls back to "launch". reset clears it.
     */
    var scene: String? = null
    /**
     * Extra parameters added last in report, so they overwrite any stage, total or error key with
     * the same name. reset clears it.
     */
    var extras: Map<String, Any>? = null

    /**
     * A null name is looked up as "default". This read takes no lock.
     */
    fun getStage(stageName: String?): CostStageBean? {
        var stageName = stageName
        if (stageName == null) {
            stageName = "default"
        }
        return stages.get(stageName)
    }

    // 获取某个阶段的时长
    @Synchronized
    fun getCost(stageName: String?): Long {
        var stageName = stageName
        if (stageName == null) {
            stageName = "default"
        }
        synchronized(stages) {
            // Returns the cost of a finished stage, -1 for a stage that was started but not ended,
            // and -2 for a stage never recorded. For example, after startStage("LogoPage") alone,
            // getCost("LogoPage") is -1.
            val t: CostStageBean? = stages.get(stageName)
            if (t != null) {
                return if (t.isFinish()) t.getCost() else -1
            }
            return -2
        }
    }

    // 除总耗时外所有阶段耗时
    fun getStageCosts(): Map<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()
        for ((key, bean) in stages) {
            // The TotalCost entry is skipped by its outer key, so the total appears only through
            // getTotalCostMap. Keys are the mapped bean names, e.g. Application is reported as
            // "t1".
            if (!TextUtils.equals(key, "TotalCost")) map.put(
                bean.getName(),
                bean.getCost()
            )
        }
        return map
    }

    // 启动过程中发生的错误类型
    fun getErrors(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        for (bean in stages.values) {
            val errorType = bean.getErrorType()
            // Only stages with a non-empty error type contribute, each adding two keys, e.g.
            // "error_type_t2" and "error_t2" for LogoPage.
            if (!errorType.isNullOrEmpty()) {
                val stageName = bean.getName()
                map.put("error_type_$stageName", errorType)
                map.put("error_$stageName", bean.getError())
            }
        }
        return map
    }

    fun mapStageName(stageOuterName: String): String {
        // Names outside the four known stages pass through unchanged, so custom stages are
        // reported under their own names.
        return when (stageOuterName) {
            "Application" -> "t1"
            "LogoPage" -> "t2"
            "HomePage" -> "t3"
            "TotalCost" -> "tc"
            else -> stageOuterName
        }
    }

    fun getTotalCostMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // The total is computed at most once and cached in stages under "TotalCost". Later stage
        // changes do not alter it until the map is cleared.
        if (stages.get("TotalCost") == null) {
            val computed = this.computeTotalCost()
            if (computed != null) {
                stages.put("TotalCost", computed)
            }
        }
        val totalCost = stages.get("TotalCost")
        if (totalCost != null) map.put(totalCost.getName(), totalCost.getCost())
        return map
    }

    // 首次完整时长
    fun computeTotalCost(): CostStageBean? {
        var result: CostStageBean? = null
        // Yields null unless both Application and LogoPage are finished.
        if (stages.get("Application") != null && stages.get("Application")!!.isFinish()) {
            // 以Application阶段的开始时间为起点
            val appStartTime = stages.get("Application")!!.getStart()
            if (stages.get("LogoPage") != null && stages.get("LogoPage")!!.isFinish()) {
                // 以HomePage阶段的结束时间为终点，如果HomePage阶段没有触发，以LogoPage阶段的结束时间为终点
                val finalEndTime =
                    if (stages.get("HomePage") != null && stages.get("HomePage")!!.isFinish()) stages.get(
                        "HomePage"
                    )!!.getEnd() else stages.get("LogoPage")!!.getEnd()
                val totalCostBean = CostStageBean(mapStageName("TotalCost"))
                totalCostBean.setStart(appStartTime)
                totalCostBean.setEnd(finalEndTime)
                // Example: Application starts at 1000 and HomePage ends at 2500, giving a cost of
                // 1500. If HomePage is not finished and LogoPage ends at 1800, the cost is 800.
                totalCostBean.setCost(finalEndTime - appStartTime)
                totalCostBean.setFinish(true)
                result = totalCostBean
            }
        }
        return result
    }

    // 判断某个阶段是否完成
    fun isStageFinished(stageName: String?): Boolean {
        var stageName = stageName
        if (stageName == null) {
            stageName = "default"
        }
        val t: CostStageBean? = stages.get(stageName)
        return t != null && t.isFinish()
    }

    // startSetup startTime
    fun startApplication() {
        // Records the end of the Application stage. If restartApplication did not start it first,
        // endStage creates the stage with start equal to end, so its cost is 0.
        this.endStage("Application")
    }

    fun restartApplication() {
        // reset also drops scene and extras, so callers must set them after this call.
        this.reset()
        this.startStage("Application")
    }

    // HomePage阶段结束
    fun endHomePage() {
        if (!this.isStageFinished("LogoPage")) {
            // Only stages are cleared here; scene and extras survive.
            this.clearStages()
            return
        }
        this.endStage("HomePage")
    }

    fun startHomePage() {
        if (!this.isStageFinished("LogoPage")) {
            this.clearStages()
            return
        }
        this.startStage("HomePage")
    }

    // LogoPage结束时间
    fun endLogoPage() {
        if (!this.isStageFinished("Application")) {
            // Ending LogoPage without a finished Application discards every recorded stage.
            this.clearStages()
            return
        }
        this.endStage("LogoPage")
    }

    fun startLogoPage() {
        if (!this.isStageFinished("Application")) {
            this.clearStages()
            return
        }
        this.startStage("LogoPage")
    }

    // 某个阶段结束
    fun endStage(stageName: String?) {
        synchronized(stages) {
            var stageName = stageName
            // One timestamp serves as end and, for a new stage, also as start. Example: start
            // 1000, end 1800 gives a cost of 800. Calling endStage again moves the end and
            // recomputes the cost from the same start.
            val ts: Long = System.currentTimeMillis()
            if (stageName == null) {
                stageName = "default"
            }
            if (stages.get(stageName) == null) {
                val bean = CostStageBean(mapStageName(stageName))
                bean.setStart(ts)
                stages.put(stageName, bean)
            }
            val stageBean = stages.get(stageName)
            stageBean!!.setEnd(ts)
            stageBean.setCost(stageBean.getEnd() - stageBean.getStart())
            stageBean.setFinish(true)
        }
    }

    // 某个阶段开始
    fun startStage(stageName: String?) {
        synchronized(stages) {
            val ts: Long = System.currentTimeMillis()
            var stageName = stageName
            if (stageName == null) {
                stageName = "default"
            }
            if (stages.get(stageName) == null) {
                val bean = CostStageBean(mapStageName(stageName))
                stages.put(stageName, bean)
            }
            // Only the start time is replaced. End, cost and finish flag keep their old values
            // until endStage runs, so isStageFinished can stay true after a restart.
            stages.get(stageName)!!.setStart(ts)
        }
    }

    fun report() {
        synchronized(stages) {
            val params: MutableMap<String, Any?> = LinkedHashMap()
            // Parameters merge in order: stage costs, total, errors, extras. Later keys overwrite
            // earlier ones.
            params.putAll(this.getStageCosts())
            params.putAll(this.getTotalCostMap())
            val errors = getErrors()
            var key = if (scene.isNullOrEmpty()) "launch" else scene!!
            if (errors.isNotEmpty()) {
                params.putAll(errors)
                key = "launchError"
            }
            // Nothing is sent when no parameters exist. The reset below runs either way.
            if (params.isNotEmpty()) {
                extras?.let { params.putAll(it) }
                LogWriter2.debug("launch", key + ": " + JSONObject(params))
                AnalyticsTracker.trackEvent("launch", key, params)
            }
            // reset reaches clearStages, which re-enters the lock on stages already held by this
            // thread; JVM monitors are reentrant.
            this.reset()
        }
    }

    fun reset() {
        clearStages()
        extras = null
        scene = null
    }

    fun clearStages() {
        synchronized(stages) { stages.clear() }
    }

    /**
     * 如果阶段耗时是直接从外部得到的，用这个方法
     */
    fun setStageCost(stageName: String?, cost: Long) {
        synchronized(stages) {
            var stageName = stageName
            if (stageName == null) {
                stageName = "default"
            }
            if (stages.get(stageName) == null) {
                val bean = CostStageBean(mapStageName(stageName))
                stages.put(stageName, bean)
            }
            val bean = stages.get(stageName)
            // Marks the stage finished with the given cost and leaves its start and end untouched.
            bean!!.setCost(cost)
            bean.setFinish(true)
        }
    }
}
