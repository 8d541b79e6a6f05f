/*
 * Tracks how long the app stays in the foreground and reports each session as the analytics event
 * mob_appOpen_app_online. onAppOnForeground stamps the session start into the shared timeBean.
 * onAppOnBackground or reportAppExit then fill in the end tag, the end time and the elapsed
 * milliseconds, upload the bean's map through CbasReporter4, and reset the bean. Because reset
 * clears the start tag, reportAppExit reports nothing unless a foreground start has been recorded
 * since the last upload.
 */
package com.evtanix.plat.android.business.dispathstruct

import com.alrivia.business.common.interfaces.AppStateCallback
import com.alrivia.business.push.PushLogger
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.MarketDateUtils

object AppAliveManager : AppStateCallback {

    @JvmField
    var appStartTime = System.currentTimeMillis()
    @JvmField
    var timeBean = TimeBean()
    @JvmField
    var firstLaunch = true

    enum class TimeTag {
        START_LAUNCH, START_RESUME, START_PAUSE, START_EXIT
    }

    /**
     * Every value is kept as text. An empty string means the value has not been recorded in the
     * current session.
     */
    data class TimeBean(
        private var startTag: TimeTag? = null,
        private var endTag: TimeTag? = null,
        private var startTime: String = "",
        private var endTime: String = "",
        private var timeDuration: String = ""
    ) {
        fun toMap(): Map<String, String> {
            // A null tag becomes the text "null", so after reset startTag maps to "null".
            return mapOf(
                "startTag" to startTag.toString(),
                "endTag" to endTag.toString(),
                "startTime" to startTime,
                "endTime" to endTime,
                "timeDuration" to timeDuration
            )
        }

        fun reset() {
            startTag = null
            endTag = null
            startTime = ""
            endTime = ""
            timeDuration = ""
        }

        fun getStartTag(): TimeTag? {
            return startTag
        }

        fun setEndTag(tag: TimeTag?) {
            endTag = tag
        }

        fun setEndTime(time: String) {
            endTime = time
        }

        fun setStartTag(tag: TimeTag?) {
            startTag = tag
        }

        fun setStartTime(time: String) {
            startTime = time
        }

        fun setTimeDuration(duration: String) {
            timeDuration = duration
        }
    }

    fun reportAppExit() {
        PushLogger.log("APP退出")

        // A null start tag means no session is pending, for example because onAppOnBackground has
        // already uploaded and reset it, so exit does not report it a second time.
        if (timeBean.getStartTag() == null) return

        timeBean.setEndTag(TimeTag.START_EXIT)
        val formatInNewYork = MarketDateUtils.getDateStrForAmr(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        timeBean.setEndTime(formatInNewYork)
        val time = System.currentTimeMillis()
        // Elapsed time as text: an appStartTime of 1000 and a current time of 61000 give "60000".
        timeBean.setTimeDuration("${time - appStartTime}")

        CbasReporter4.instance.uploadEventWithBuilder(
            "mob_appOpen_app_online",
            Action.SHOW,
            object : CbasReporter4.ParamBuilder {
                override fun build(): Map<String, Any> {
                    // Builds the map from the shared bean through getTimeBean rather than from a
                    // captured copy.
                    return getTimeBean().toMap()
                }

            })
        timeBean.reset()
    }

    @JvmStatic
    fun getTimeBean(): TimeBean {
        return timeBean
    }

    /**
     * Unlike reportAppExit, there is no start-tag check here. A background with no recorded
     * foreground still uploads, with startTag "null" and a duration measured from object
     * initialization.
     */
    override fun onAppOnBackground() {
        timeBean.setEndTag(TimeTag.START_PAUSE)
        val formatInNewYork = MarketDateUtils.getDateStrForAmr(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        timeBean.setEndTime(formatInNewYork)
        val time = System.currentTimeMillis()
        timeBean.setTimeDuration("${time - appStartTime}")

        CbasReporter4.instance.uploadEventWithBuilder(
            "mob_appOpen_app_online",
            Action.SHOW,
            object : CbasReporter4.ParamBuilder {
                override fun build(): Map<String, Any> {
                    return getTimeBean().toMap()
                }

            })
        // Clears the bean for the next session. The cleared start tag is what reportAppExit
        // checks.
        timeBean.reset()
    }

    override fun onAppOnForeground() {
        appStartTime = System.currentTimeMillis()
        timeBean.setStartTag(if (firstLaunch) TimeTag.START_LAUNCH else TimeTag.START_RESUME)
        // Formats appStartTime itself, so the start string matches the instant that durations are
        // measured from.
        val formatInNewYork = MarketDateUtils.getDateStrForAmr(appStartTime, "yyyy-MM-dd HH:mm:ss")
        timeBean.setStartTime(formatInNewYork)
        firstLaunch = false
    }
}
