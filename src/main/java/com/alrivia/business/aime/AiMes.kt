/*
 * Holds the AiMe timing settings and a per-user preference. loadConfig reads an "aime" JSON block,
 * checks four intervals against 0–10 seconds and posts two configs. Each config feeds a mediator
 * that also watches the live user id, picks the whitelisted or default duration, and caches it in
 * a var. The on/off switch and the display type come from MMKV: the switch is keyed by user id,
 * and the type falls back to a feature variant and then to "bold".
 */
package com.alrivia.business.aime

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.user.Users
import com.zenvivo.android.b2c.yggdrasil.feature.Feature
import com.zenvivo.android.b2c.yggdrasil.feature.Variant
import java.time.Duration
import org.json.JSONObject
import unnamed.Logger18
import unnamed.MmkvManager

object AiMes {

    internal fun logger(): Logger18 = Logger18.ofDefault()

    private const val TAG = "AiMe"

    /**
     * This is an inclusive range, so 0 s and 10 s both pass. A value such as 12000 ms makes check
     * throw, and loadConfig catches that.
     */
    private val BUFFER_TIME_RANGE = Duration.ofSeconds(0)..Duration.ofSeconds(10)
    /**
     * Holds the last duration the mediator picked. It stays at 3000 ms until one of the mediator's
     * sources fires.
     */
    internal var primaryBufferTime = Duration.ofMillis(3000)
    /**
     * The pair's first value is the normal duration and the second is the whitelisted one. The
     * empty list means no user is whitelisted yet.
     */
    private val livePrimaryBufferConfig = MutableLiveData(
        AimeConfig(Pair(Duration.ofMillis(3000), Duration.ofMillis(500)), listOf()))
    internal val livePrimaryBufferTime: LiveData<Duration> = MediatorLiveData<Duration>().apply {
        addSource(livePrimaryBufferConfig) {
            val userId = Users.getUserId()
            // With no user id the cached value is left unchanged. The user-id source below
            // recomputes it once an id arrives.
            if (TextUtils.isEmpty(userId)) return@addSource
            // For example, with whitelist ["u1"] and the default pair, user u1 gets 500 ms and any
            // other user gets 3000 ms.
            primaryBufferTime = if (it.whiteList.contains(userId)) {
                it.duration.second
            } else {
                it.duration.first
            }
            value = primaryBufferTime
        }
        addSource(Users.getLiveUserId()) {
            // Config is set at construction and only replaced through postValue, so this block
            // runs on every user-id change.
            livePrimaryBufferConfig.value?.let { config ->
                primaryBufferTime = if (config.whiteList.contains(it)) {
                    config.duration.second
                } else {
                    config.duration.first
                }
                value = primaryBufferTime
            }
        }
    }.onlyChanged()

    /**
     * The breaking-news interval follows the same pattern. Both defaults are 6000 ms, so
     * whitelisting changes nothing until loaded config makes the two differ.
     */
    internal var secondaryBufferTime = Duration.ofMillis(6000)
    private val liveSecondaryBufferConfig = MutableLiveData(
        AimeConfig(Pair(Duration.ofMillis(6000), Duration.ofMillis(6000)), listOf()))
    internal val liveSecondaryBufferTime: LiveData<Duration> = MediatorLiveData<Duration>().apply {
        addSource(liveSecondaryBufferConfig) {
            val userId = Users.getUserId()
            if (TextUtils.isEmpty(userId)) return@addSource
            secondaryBufferTime = if (it.whiteList.contains(userId)) {
                it.duration.second
            } else {
                it.duration.first
            }
            value = secondaryBufferTime
        }
        addSource(Users.getLiveUserId()) {
            liveSecondaryBufferConfig.value?.let { config ->
                secondaryBufferTime = if (config.whiteList.contains(it)) {
                    config.duration.second
                } else {
                    config.duration.first
                }
                value = secondaryBufferTime
            }
        }
    }.onlyChanged()

    /**
     * The same whitelist is shared by the primary and secondary configs.
     */
    fun loadConfig(jsonObject: JSONObject, whiteList: List<String>) {
        try {
            // If the "aime" block is missing, both configs keep their current values.
            val data = jsonObject.optJSONObject("aime") ?: return
            val triggerInterval =
                Duration.ofMillis(data.optLong("triggerInterval", 3000))
            check(triggerInterval in BUFFER_TIME_RANGE)
            val whiteListTriggerInterval =
                Duration.ofMillis(data.optLong("whiteListTriggerInterval", 500))
            check(whiteListTriggerInterval in BUFFER_TIME_RANGE)
            val config = AimeConfig(
                Pair(triggerInterval, whiteListTriggerInterval),
                whiteList = whiteList
            )
            // This post happens before the secondary checks run. So if a secondary interval is out
            // of range, the primary update is still applied.
            livePrimaryBufferConfig.postValue(config)

            val breakingNewsInterval = Duration.ofMillis(data.optLong("breakingNewsInterval", 6000))
            check(breakingNewsInterval in BUFFER_TIME_RANGE)
            val whiteListBreakingNewsInterval =
                Duration.ofMillis(data.optLong("whiteListBreakingNewsInterval", 6000))
            check(whiteListBreakingNewsInterval in BUFFER_TIME_RANGE)
            val secondConfig = AimeConfig(
                Pair(breakingNewsInterval, whiteListBreakingNewsInterval),
                whiteList = whiteList
            )
            liveSecondaryBufferConfig.postValue(secondConfig)
        } catch (e: Exception) {
            // This logs the whole JSON object, which includes every interval.
            logger().e(TAG, "Fail to load config: $jsonObject", e)
        }
    }

    private const val HIDE_AIME_SETTING_KEY = "HIDE_AIME_SETTING"

    /**
     * The key includes the current user id, so each user has a separate switch, which reads true
     * until that user sets it.
     */
    @JvmStatic
    var isEveryWhereEnabled: Boolean
        get() =
            MmkvManager.getInstance().defaultMmkv.getBoolean(
                "${HIDE_AIME_SETTING_KEY}_${Users.getUserId()}",
                true
            )
        set(value) =
            MmkvManager.getInstance().defaultMmkv.putBoolean("${HIDE_AIME_SETTING_KEY}_${Users.getUserId()}", value)


    @JvmStatic
    val aimeChangedLiveData: LiveData<Boolean>
        get() = AimeOwner.getAimeChanged()

    private const val KEY_AIME_TYPE = "aiMeEveryWhereType"
    private const val AIME_ANYWHERE_TYPE_BOLD = "bold"

    fun getEveryWhereType(): String {
        // A stored type wins; otherwise the feature variant's value is stored and used
        var currentAimeType: Variant? = Feature.fromApplicationStore(KEY_AIME_TYPE).variant

        val savedAimeType = MmkvManager.getInstance().defaultMmkv.getString(KEY_AIME_TYPE, "")
        // Once a non-empty type is saved, the feature variant is no longer consulted.
        if (savedAimeType.isNotEmpty()) {
            return savedAimeType
        } else {
            // A variant that is not present is treated as having no value.
            if (currentAimeType?.isPresent != true) {
                currentAimeType = null
            }
            val aimeType = currentAimeType?.asStringOrNull()
            aimeType?.let {
                if (it.isNotEmpty()) {
                    MmkvManager.getInstance().defaultMmkv.putString(KEY_AIME_TYPE, it)
                }
            }
            // Neither "bold" nor an empty variant string is stored, so the variant is read again
            // on the next call.
            return aimeType ?: AIME_ANYWHERE_TYPE_BOLD
        }
    }
}
