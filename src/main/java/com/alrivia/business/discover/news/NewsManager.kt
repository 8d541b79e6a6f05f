/*
 * Plays news aloud while a persisted switch is on. A 30-second timer asks the news endpoint for
 * items published after requestTimeStamp. New items join a queue kept in publish-time order and
 * play one at a time, newest first, through the shared voice player service. The state listener
 * registered in init ends each play and schedules the next one after a 100 ms gap. A barrier lets
 * a caller play one chosen item at once while fetched items stay out of the queue. Switch-on time
 * and each play's start and end are reported as events.
 */
package com.alrivia.business.discover.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.runtime.ClockOwner
import com.alrivia.business.voiceplayer.core.VoicePlayerManager
import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayData
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.zenvivo.event_capture_api.event.Action
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import unnamed.AppLanguageManager
import unnamed.CbasReporter4
import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.MmkvManager

object NewsManager {
    private const val TAG = "NewsManager"

    private val logger: Logger18 = Logger18.ofDefault()

    //通过播报时间查询的时间戳
    private var requestTimeStamp = 0L
    /**
     * Polling period for startOrStopQuery; the first query fires at once, then every 30 s.
     */
    private val intervalMills = 30_000L
    private var disposable: Disposable?=null

    //是否设置语音播放开关
    private var voicePlayStatus = false


    //接口拉取下的新闻
    private var pushNewsList = LinkedList<NewsInfo>()

    //待播放的新闻 按发布时间排序
    private val sortedAllNews = LinkedList<NewsInfo>()

    //新闻播放状态 新增 准备  播放  暂停 恢复  停止 播放完成 错误
    private var playState = 0
    /**
     * Holds the playStateMap name of the latest player state; unmapped codes post null, which
     * getVoicePlayState turns into an empty string.
     */
    private val playStateStr = MutableLiveData<String>("")

    //语音播放开启的时间
    private var voicePlayOnTime = 0L

    //是否正在播放新闻
    private var isInPlayProcess = false
    /**
     * Codes as received by the listener in init; 32, 64 and 128 end a play, and only 64 and 128
     * move on to the next item.
     */
    private val playStateMap =
        mapOf(2 to "PREPARE",
            4 to "PLAYING",
            8 to "PAUSED",
            16 to "RESUME",
            32 to "STOP",
            64 to "ERROR",
            128 to "END")

    //设置播放间隔
    private const val PLAY_GAP_TIME_MILLS = 100L

    //上一个播放的音频
    private var lastPlayVoice: NewsInfo? = null

    //播放音频cbas key
    private const val CBAS_KEY_PLAYLEN = "mob_twiWire_pageTop_broadcast"
    private const val CBAS_KEY_PLAYCOUNT = "mob_twiWire_pageTop_playcount"

    //语音播放语言key 与 sp存储key
    private const val VOICE_PLAY_LAN_STORAGE_KEY = "news-flash-news-lang"
    private const val SP_KEY = "sp_news_manager"
    private const val KEY_VOICE_STATUS = "news_voice_staus"

    //新闻拉取时拦截播放
    private var barrier = false

    /**
     * After the ascending sort in postNewsInfoAndConsume, the last element is the newest item; an
     * empty queue yields null and nothing plays.
     */
    private fun consumeNews() {
        synchronized(sortedAllNews) {
            val newInfo = sortedAllNews.pollLast()
            consumeSingleNew(newInfo)
        }
    }

    /**
     * Marks the play as started before calling the player, so canVoicePlayStatusConsume blocks a
     * second start until the listener sees 32, 64 or 128.
     */
    private fun consumeSingleNew(newInfo: NewsInfo?) {
        logger.d(TAG, "consumeNews $newInfo")
        if (newInfo != null) {
            isInPlayProcess = true
            VoicePlayerManager.instance().voicePlayerService.startPlayer(
                VoicePlayData(newInfo.newsId, " ", newInfo.title))
            lastPlayVoice = newInfo
            //发送cbas
            CbasReporter4.getInstance().uploadEvent(CBAS_KEY_PLAYCOUNT, Action.CLICK,
                mapOf("state" to "start", "news" to newInfo.newsId))
        }
    }

    /**
     * Deferred through HandlerUtils.post, so the saved switch value, starting timestamp and state
     * listener are not yet in place when the object is first touched.
     */
    init {
        HandlerUtils.post {
            requestTimeStamp = ClockOwner.getInstance().serverTimeMillis
            voicePlayStatus = MmkvManager.getInstance().getMmkv(SP_KEY).getBoolean(KEY_VOICE_STATUS, false)
            VoicePlayerManager.instance().voicePlayerService
                .registerOnPlayingStateListener { state, _ ->
                    playState = state
                    if (state == 32 || state == 64 || state == 128)
                        isInPlayProcess = false
                    logger.d(TAG, "voicePlayStatus state$state")
                    // Only error and end chain the next item; a stop (32) leaves the queue idle,
                    // and startOrStopQuery(false) empties it anyway.
                    if (state == 64 || state == 128) {
                        barrier = false
                        logger.d(TAG, "voicePlayStatus finished")
                        HandlerUtils.postDelayed({ consumeNews() }, PLAY_GAP_TIME_MILLS)
                    }
                    playStateStr.postValue(playStateMap[state])
                    // Reports the end event with the id of the item that just finished, or an
                    // empty id if none was recorded.
                    if (state == 128) {
                        logger.d(TAG, "uploadCommonCbas state end")
                        CbasReporter4.getInstance().uploadEvent(CBAS_KEY_PLAYCOUNT, Action.CLICK,
                            mapOf("state" to "end", "news" to (lastPlayVoice?.newsId ?: "")))
                    }

                }

        }
    }

    /**
     * Empty string until an item has been played.
     */
    fun getLastPlayNewsId() = lastPlayVoice?.newsId ?: ""

    /**
     * Reads the last delivered value; a state sent with postValue moments ago may not show yet.
     */
    fun getVoicePlayState() = playStateStr.value ?: ""

    fun canVoicePlayStatusConsume(): Boolean {
        // Playback may start only when no play is in process, the service reports no voice
        // playing, and the last state is neither PLAYING (4) nor PAUSED (8).
        return !isInPlayProcess && !VoicePlayerManager.instance().voicePlayerService.isVoicePlaying() && playState != 8 && playState != 4
    }

    //获取时间戳 通过时间戳拉取新闻
    private fun getUpdateNewsInfo(time: String) {
        val webSaveLan = MmkvManager.getInstance().defaultMmkv.getString(
            VOICE_PLAY_LAN_STORAGE_KEY,
            if (AppLanguageManager.isChinese()) "zh" else "en")
        logger.d(TAG, "webSaveLan:$webSaveLan")
        //没有的都取英文
        val finalResult = if (webSaveLan.startsWith("zh")) webSaveLan else "en"
        Api.getApiService(NewsService::class.java)
            .getUserLabels(mapOf("tab" to "all", "time" to time, "lang" to finalResult))
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<List<NewsInfo>?>(false) {
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    logger.e(TAG, "getUpdateNewsInfo error", e)
                }

                override fun next(t: List<NewsInfo>?) {
                    logger.d(TAG, "getUpdateNewsInfo result $t")
                    if (t != null) {
                        val list = ArrayList<NewsInfo>()
                        t.forEach {
                            if (it != null) {
                                list.add(it)
                            }
                        }
                        pushNewsList.addAll(0, list)
                        //拦截时不加入待播放列表
                        if (!barrier && voicePlayStatus)
                            postNewsInfoAndConsume(list)
                        // Moves the query time past the newest item so the next poll asks only for
                        // later ones; publish times 1000, 3000 and 2000 give 3001. An empty reply
                        // keeps the old timestamp.
                        if (list.isNotEmpty()) requestTimeStamp = list.sortedByDescending { it.publishTime }[0].publishTime + 1
                    }
                }

            })

    }

    fun resumeVoice() {
        VoicePlayerManager.instance().voicePlayerService.resumePlayer()
    }

    fun pauseVoice() {
        VoicePlayerManager.instance().voicePlayerService.pausePlayer()
    }

    fun setVoicePlayStatusValue(status: Boolean) {
        voicePlayStatus = status
        onPlayStatusChanged(status)
    }

    //保存到sp 并 消费定时查询
    private fun onPlayStatusChanged(status: Boolean) {
        MmkvManager.getInstance().getMmkv(SP_KEY).putBoolean(KEY_VOICE_STATUS, status)
        logger.d(TAG, "voicePlayStatus observer$status")
        startOrStopQuery(status)
        // Switching off reports whole seconds since switch-on; for example, on at 10000 ms and off
        // at 75500 ms gives 65.
        if (status)
            voicePlayOnTime = System.currentTimeMillis()
        else {
            if (voicePlayOnTime > 0) {
                logger.d(TAG, "uploadCommonCbas voicePlayOnTime")
                CbasReporter4.getInstance().uploadEvent(CBAS_KEY_PLAYLEN, Action.CLICK,
                    mapOf("stayLen" to ((System.currentTimeMillis() - voicePlayOnTime) / 1000).toString()))
                voicePlayOnTime = 0
            }
        }
    }

    fun getVoicePlayStatusValue(): Boolean {
        return voicePlayStatus
    }

    //是否启用新闻播放的定时器
    fun startOrStopQuery(start: Boolean) {
        logger.d(TAG, "startOrStopQuery $start")
        if (start) {
            // Disposes the earlier timer, so a repeated start replaces the poll rather than adding
            // a second one.
            disposable?.dispose()
            disposable = Observable.interval(0, intervalMills, TimeUnit.MILLISECONDS)
                .filter { voicePlayStatus }
                .doOnNext {
                    logger.d(TAG, "startOrStopQuery $it")
                    if (voicePlayStatus)
                        getUpdateNewsInfo(requestTimeStamp.toString())
                }.subscribe()
        } else {
            // Halts the player and the poll and empties the queue; the resulting state 32 does not
            // chain another item.
            VoicePlayerManager.instance().voicePlayerService.stopPlayer()
            disposable?.dispose()
            synchronized(sortedAllNews) {
                sortedAllNews.clear()
            }

        }
    }

    //播放指定新闻 clearPending为true时先清空待播放列表 barrier为true时直接播放并拦截拉取的新闻
    fun  postNewsInfoAndConsume(newsInfo: NewsInfo, clearPending: Boolean = false, barrier: Boolean = false) {
        if (clearPending) {
            synchronized(sortedAllNews) {
                sortedAllNews.clear()
            }
        }
        // Overwritten on every call, so a call with barrier false also lifts an earlier barrier.
        this.barrier = barrier
        if (barrier) {
            // Plays at once without checking canVoicePlayStatusConsume and without going through
            // the queue.
            consumeSingleNew(newsInfo)
        } else {
            postNewsInfoAndConsume(listOf(newsInfo))
        }
    }

    fun postNewsInfoAndConsume(newsInfo: List<NewsInfo>) {
        synchronized(sortedAllNews) {
            // Duplicates are judged by newsId against queued items only, so an already played
            // item, or a repeat inside the given list, is still added.
            val hashMap = sortedAllNews.associateBy { it.newsId }
            val realAddList = ArrayList<NewsInfo>()
            newsInfo.forEach {
                if (!hashMap.containsKey(it.newsId)) {
                    realAddList.add(it)
                }
            }
            if (realAddList.isEmpty()) {
                logger.d(TAG, "realAddList empty")
                // Even with nothing new, an idle player is handed the next queued item.
                if (canVoicePlayStatusConsume()) {
                    consumeNews()
                }
            } else {
                sortedAllNews.addAll(realAddList)
                // Ascending sort keeps the newest item at the tail for pollLast; the nested
                // consumeNews re-enters the same lock, which synchronized allows for the holding
                // thread.
                if (sortedAllNews.size > 1) sortedAllNews.sortBy { it.publishTime }
                if (canVoicePlayStatusConsume()) {
                    consumeNews()
                }
            }
        }

    }

    /**
     * Stops polling and reports any pending switch-on time, but leaves the player, the queue and
     * the saved switch value unchanged.
     */
    fun onDestroy() {
        disposable?.dispose()
        disposable=null
        if (voicePlayOnTime > 0) {
            logger.d(TAG, "uploadCommonCbas voicePlayOnTime onDestroy")
            CbasReporter4.getInstance().uploadEvent(CBAS_KEY_PLAYLEN, Action.CLICK,
                mapOf("stayLen" to ((System.currentTimeMillis() - voicePlayOnTime) / 1000).toString()))
            voicePlayOnTime = 0
        }
    }

    fun getVoicePlayStateStr(): LiveData<String> {
        return playStateStr
    }

    /**
     * Items fetched while the barrier was up are not queued later, because the timestamp has
     * already moved past them.
     */
    fun removeBarrier(){
        barrier=false
    }


}
