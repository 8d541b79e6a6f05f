/*
 * Times app launch in named stages on one shared monitor and reports them once every stage is
 * done. These stages are Application, LogoPage (splash), HomePage, "user" and "cm". Each start
 * method records a start time only once, guarded by its field still being zero, and each end
 * method closes the stage only if it was started. The user, cm and app-start end methods turn wall
 * time since splash start plus the Application cost into a long cost, then call
 * tryReportLaunchCost. That upload needs all three finished flags set and the app, splash and
 * home-page start times recorded.
 */
package unnamed

import com.alrivia.android.init.APMInitializer
import com.evtanix.plat.android.HexinApplication

// 项目中的耗时监控封装
object AppLaunchCostTracker {

    private var costTracker = MonitorProvider.getMonitor(APMInitializer.getAppId())

    /**
     * Application stage cost in ms, zero until onApplicationFinished runs in the main process; it
     * is added to every derived long cost so totals cover time before the splash.
     */
    private var applicationCost = 0L
    private var appStartTime = 0L
    private var splashStartTime = 0L
    private var homePageStartTime = 0L
    /**
     * Set only by onUserInitEnd, onCommunicationServiceEnd and onAppStartEnd; all three must be
     * true before tryReportLaunchCost uploads.
     */
    private var userInitFinished = false
    private var communicationFinished = false
    private var appStartFinished = false

    @get:JvmStatic
    val logger: Logger18 = Logger18.ofAndroid()

    /**
     * Runs once, on first access to the object: onSecondEvent starts the "cm" stage and
     * onFirstEvent ends it.
     */
    init {
        EventDispatcher4.addEventListener(object : EventListener3 {
            override fun onSecondEvent() {
                onCommunicationServiceStart()
            }

            override fun onFirstEvent() {
                onCommunicationServiceEnd()
            }
        })
    }

    // 网络通信阶段耗时
    fun onCommunicationServiceEnd() {
        val communicationService = costTracker.getStage("cm")
        // An end with no started stage is ignored, so communicationFinished stays false and no
        // report can happen.
        if (communicationService != null && communicationService.start > 0) {
            communicationFinished = true
            costTracker.endStage("cm")
            // Example: splash started at 1000, now 3500, applicationCost 400, giving 3500 - 1000 +
            // 400 = 2900 ms; if onSplashStart never ran, this is the whole epoch time.
            val timeL = System.currentTimeMillis() - splashStartTime + applicationCost
            costTracker.setStageCost("cml", timeL)

            logger.d(
                "AppLaunchCost",
                "communicationServiceEnd time:" + costTracker.getCost("cm") + " timeL:" + timeL
            )
            tryReportLaunchCost()
        }
    }

    fun onCommunicationServiceStart() {
        logger.d("AppLaunchCost", "communicationServiceStart")
        reportStage("cm")
    }

    // 应用启动阶段耗时
    fun onAppStart() {
        logger.d("AppLaunchCost", "appOnStart")
        // Only the first call counts, so later onStart calls do not reset the launch clock.
        if (appStartTime <= 0L) {
            appStartTime = System.currentTimeMillis()
            costTracker.restartApplication()
        }
    }

    /**
     * Marks the app start finished unconditionally and closes the home page before the total is
     * computed.
     */
    fun onAppStartEnd() {
        appStartFinished = true
        onHomePageFinished()
        // 启动总时长
        val timeTotal = System.currentTimeMillis() - splashStartTime + applicationCost
        costTracker.setStageCost("TotalCost", timeTotal)
        logger.d("AppLaunchCost", "appStartEnd totalCost:" + timeTotal + "ms")
        tryReportLaunchCost()

    }

    // Application阶段耗时
    fun onApplicationFinished() {
        // Runs only while no Application cost is held and only in the main process, so secondary
        // processes never record it.
        if (applicationCost <= 0L && AppStartup.isMainProcess(HexinApplication.getApp())) {
            costTracker.startApplication()
            applicationCost = costTracker.getCost("Application")
            logger.d("AppLaunchCost", "onApplicationFinished time:${applicationCost}ms")
        }
    }

    fun onHomePageFinished() {
        if (homePageStartTime > 0L) {
            costTracker.endHomePage()
            logger.d(
                "AppLaunchCost",
                "homePageFinished time:" + costTracker.getCost("HomePage") + "ms"
            )
        }
    }

    fun onHomePageStart() {
        logger.d("AppLaunchCost", "homePageStart")
        if (homePageStartTime <= 0L) {
            homePageStartTime = System.currentTimeMillis()
            costTracker.startHomePage()
        }
    }

    fun onSplashEnd() {
        if (splashStartTime > 0L) {
            costTracker.endLogoPage()
            logger.d(
                "AppLaunchCost",
                "splashEnd time:" + costTracker.getCost("LogoPage") + "ms"
            )
        }
    }

    fun onSplashStart() {
        logger.d("AppLaunchCost", "splashStart")
        if (splashStartTime <= 0L) {
            splashStartTime = System.currentTimeMillis()
            costTracker.startLogoPage()
        }
    }

    fun onUserInitEnd() {
        val userService = costTracker.getStage("user")
        if (userService != null && userService.start > 0) {
            userInitFinished = true
            costTracker.endStage("user")
            val timeL = System.currentTimeMillis() - splashStartTime + applicationCost
            costTracker.setStageCost("user_long", timeL)

            logger.d(
                "AppLaunchCost", "userInitEnd time:" + costTracker.getCost("user") +
                        "ms timeL:" + timeL + "ms"
            )
            tryReportLaunchCost()
        }
    }

    fun tryReportLaunchCost() {
        // Returns until every flag is set and every start time is recorded; any end method may be
        // the one that finally passes.
        if (!userInitFinished || !communicationFinished || !appStartFinished ||
            appStartTime <= 0 ||
            splashStartTime <= 0 || homePageStartTime <= 0
        ) {
            return
        }

        // 防止脏数据上报
        if (costTracker.getCost("TotalCost") > 600000) {
            logger.i("AppLaunchCost", "dirty data TOTAL_COST:" + costTracker.getCost("TotalCost"))
            return
        }

        logger.d("AppLaunchCost", "postLaunchCost")
        // Upload runs on the background executor rather than the calling thread.
        BackgroundExecutor.execute(Runnable { uploadCost() })
    }

    private fun uploadCost() {
        costTracker.report()
    }

    fun onUserInitStart() {
        logger.d("AppLaunchCost", "userInitStart")
        reportStage("user")
    }

    // 阶段尚未记录耗时时才开始计时
    fun reportStage(stage: String) {
        logger.d("AppLaunchCost", "$stage stageStarted")
        if (costTracker.getCost(stage) <= 0) {
            costTracker.startStage(stage)
        }
    }

}
