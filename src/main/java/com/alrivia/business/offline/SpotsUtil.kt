/*
 * Triggers named business spots through the web engine and logs each step. An index picks a spot
 * name from one of two ordered lists, chosen by whether the default channel is active. The string
 * overload hands that name to the engine together with a shared listener that only logs the
 * outcome.
 */
package com.alrivia.business.offline

import unnamed.BusinessUpdateListener
import unnamed.EnvironmentUtil
import unnamed.Logger18
import unnamed.WebEngineManager

object SpotsUtil {

    private val logger: Logger18 = Logger18.ofDefault()
    private val tag = "Spots"
    private val spots = arrayOf(
        "market",
        "discovery",
        "watchlists",
        "trade",
        "news"
    )

    /**
     * These are the same names as spots with the first two swapped: index 0 gives "market" on the
     * default channel and "discovery" otherwise.
     */
    private val spotsChannel = arrayOf(
        "discovery",
        "market",
        "watchlists",
        "trade",
        "news"
    )

    fun loadSpot(index: Int) {
        // Both arrays have the same length, so checking against spots also covers spotsChannel.
        if (index in 0 until spots.size) {
            logger.d(tag,"load spot:index = $index")
            loadSpot(
                if (EnvironmentUtil.isDefaultChannel()) {
                    spots[index]
                } else {
                    spotsChannel[index]
                }
            )
        } else {
            logger.w(tag, "loadSpot out of index:$index")
        }
    }

    private val listener =
        object : BusinessUpdateListener {
            override fun onBusinessUpdateStop(stageCode: Int, message: String?) {
                // Stage codes 0, 3 and 2 are logged at debug level, any other as a warning
                if (stageCode == 0 ||
                    stageCode == 3 ||
                    stageCode == 2
                ) {
                    logger.d(tag, "load onBusinessUpdateStop stageCode:$stageCode message:$message")
                } else {
                    logger.w(tag, "load onBusinessUpdateStop stageCode:$stageCode message:$message")
                }
            }

            override fun success(message: String?) {
                logger.d(tag, "load spots success:$message")
            }
        }

    fun loadSpot(spot: String) {
        logger.i(tag, "loadSpot:$spot")
        // If the engine is null, nothing is triggered, and only the info log above is written.
        WebEngineManager.getInstance()
            .engine
            ?.triggerBusinessWithPolicy(
                spot, listener
            )
    }

}
