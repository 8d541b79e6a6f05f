/*
 * Keeps a view model, scoped to a FragmentActivity, that turns AiMeContext events into
 * prompt-group requests and caches the results per context key. post builds a PromptGroupsCreation
 * and hands it to the current Launcher, whose callback performRequest keeps only the newest
 * creation, submits it, records it in requestsCache under each context key and writes the result
 * or defaultPromptGroup into the LRU pool. Every pool write goes through put, which republishes a
 * snapshot as map and liveMap; the LiveData getters read that snapshot, whose last entries are the
 * most recently written keys. Consuming a prompt either drops it locally or re-runs the cached
 * request for its key and merges the answer. The buffer time, and with it the launcher, is swapped
 * from liveMap through an observer that onCleared removes.
 */
package com.alrivia.business.aime

import android.util.Log
import android.util.LruCache
import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.core.util.lruCache
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.aime.idea.AiMeContext.Key
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.aime.repo.PromptGroupsCreation
import com.alrivia.business.aime.repo.PromptGroupsCreation.Result
import com.alrivia.business.aime.repo.Repository
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.common.lang.format
import com.alrivia.business.common.lifecycle.onlyChanged
import java.time.Duration
import java.util.Stack
import unnamed.BackgroundExecutor
import unnamed.ResultCallback5
import androidx.annotation.CheckResult
import kotlin.math.max

class AiMeViewModel(owner: FragmentActivity) : OwnerViewModel<FragmentActivity>(owner),
    IPromptConsumer {
    /**
     * Works on the outer pool: it finds the most recent group holding the prompt and either
     * rewrites that group in place or re-requests its key.
     */
    inner class PromptConsumer : IPromptConsumer {
        /**
         * 消费提示后，在本地移除该提示或针对其上下文重新请求
         */
        @MainThread
        override fun consumePrompt(prompt: Prompt) {
            try {
                // lastOrNull over the snapshot picks the most recently used key whose group
                // contains the prompt, since LruCache.snapshot orders entries from least to most
                // recently accessed.
                val entry: Map.Entry<Key, PromptGroup>? =
                    map.entries.lastOrNull { (_, value): Map.Entry<Key, PromptGroup> ->
                        value.prompts.contains(prompt)
                    }
                AiMes.logger().d(TAG, "consume $prompt in $entry")
                if (entry != null) {
                    // 新闻和技能类提示在本地移除，其余重新请求
                    when (prompt.type) {
                        // Writing the trimmed group back through put also makes that key the most
                        // recent entry, so observers of the newest group switch to it.
                        Prompt.Type.NEWS -> put(
                            entry.key,
                            promptGroup = entry.value.remove(prompt)
                        )
                        Prompt.Type.SKILL -> put(
                            entry.key,
                            promptGroup = entry.value.remove(prompt)
                        )
                        else -> performRequest(entry.key, prompt)
                    }
                }
            } catch (e: Exception) {
                AiMes.logger().e(TAG, "Fail to set $prompt consumed.", e)
            }
        }

        @MainThread
        private fun performRequest(
            key: Key,
            prompt: Prompt,
        ) {
            AiMes.logger().i(
                TAG,
                "Attempt to perform request with contextKey = $key"
            )
            // Throws if no request was ever cached for this key or it has been evicted; the
            // exception reaches the catch in consumePrompt, which only logs it.
            requestsCache[key]!!
                .expectedSize(1)
                .asFuture()
                .observe(
                    requireOwner(),
                    object : ResultCallback5<Result> {
                        override fun onException(e: Exception) {
                            AiMes.logger().w(TAG, "Fail to create prompt groups by request.", e)
                        }

                        override fun onResult(result: Result) {
                            try {
                                // Reads the group as it is when the answer arrives, not when the
                                // prompt was consumed, and drops the consumed prompt; a missing
                                // key falls back to defaultPromptGroup.
                                val pg = map.getOrDefault(key, defaultPromptGroup)
                                    .remove(prompt)
                                val promptGroup = result.promptGroup
                                AiMes.logger().d(TAG, "Merge $pg into $promptGroup")
                                // New prompts come first and the surviving old ones follow, e.g.
                                // an answer of [p, q] and remaining [r] give [p, q, r].
                                val mergedPrompts = ArrayList(promptGroup.prompts).apply {
                                    addAll(pg.prompts)
                                }
                                val merged = promptGroup
                                    .prompts(mergedPrompts)
                                put(key, promptGroup = merged)
                            } catch (e: Exception) {
                                AiMes.logger()
                                    .e(TAG, "Fail to update prompt group pool.")
                            }
                        }
                    }
                )
        }
    }

    /**
     * A failure whose stack trace contains this status code is logged at info as a missing
     * recommendation instead of as a warning.
     */
    private val noneAimePromptRecommendRegex by lazy { Regex("status_code=-306") }

    private val repository: Repository = Repository.of(requireOwner())
    private val liveBufferTime: LiveData<Duration>

    /**
     * 上下文key对应的提示组缓存
     */
    private val pool: LruCache<Key, PromptGroup> = lruCache(POOL_MAX_SIZE)

    /**
     * 按上下文key缓存已发出的请求，用于之后重新请求
     */
    private val requestsCache: LruCache<Key, PromptGroupsCreation> =
        lruCache(POOL_MAX_SIZE)

    /**
     * 按缓冲时间合并并发出请求
     */
    private var launcher: Launcher<PromptGroupsCreation>

    /**
     * 没有匹配的提示组或请求失败时使用的提示组
     */
    var defaultPromptGroup: PromptGroup =
        PromptGroup.of(emptyList<Prompt>())

    /**
     * 缓冲时间变化时重新创建的launcher
     */
    private val liveLauncher: LiveData<Launcher<PromptGroupsCreation>>
    /**
     * Emits each snapshot written by setMap and feeds every LiveData getter as well as the
     * buffer-time switch in init.
     */
    private val liveMap: MutableLiveData<Map<Key, PromptGroup>>
    /**
     * Kept as a field so onCleared can remove the same instance that init registered with
     * observeForever.
     */
    private val launcherObserver: Observer<Launcher<PromptGroupsCreation>> =
        Observer { launcher -> setLauncher(launcher) }

    /**
     * pool的当前快照
     */
    @JvmField
    internal var map: Map<Key, PromptGroup> = emptyMap()

    var pushMockData = MutableLiveData<String>()
    /**
     * Each launcher gets the buffer duration and calls performRequest with the stack of creations
     * it has collected.
     */
    private fun newLauncher(duration: Duration): Launcher<PromptGroupsCreation> {
        return Launcher<PromptGroupsCreation>(duration) { stack -> performRequest(stack) }
    }

    private fun performRequest(stack: Stack<PromptGroupsCreation>) {
        try {
            AiMes.logger().d(TAG, "Attempt to perform request with ${stack.format(MAX_MERGED_REQUESTS)}")
            // 只取MAX_MERGED_REQUESTS个最新请求，合并其上下文，反转后提交出去
            val contexts = stack.trimmed(MAX_MERGED_REQUESTS)
                .flatMapTo(Stack<AiMeContext>()) { it.contexts }
            // With MAX_MERGED_REQUESTS at 1, trimmed keeps only the top creation: for a stack [A,
            // B, C] only C's contexts, say [c1, c2], are gathered, and the request sent is C
            // rebuilt with [c2, c1].
            val request = stack.peek().contexts(contexts.reversed())
            val keys = contexts
                .map { it.asKey() }.toTypedArray()
            // Every context key maps to the same request so consumePrompt can re-send it; keys are
            // put in order, so the last one ends as the most recently used.
            requestsCache.put(*keys, value = request)
            AiMes.logger().i("AIME_REQUEST", "request keys:${keys.joinToString("\r\n")}")
            request.asFuture().observe(requireOwner(),
                object : ResultCallback5<Result> {
                    override fun onException(e: Exception) {
                        // A failed request still writes these keys, with defaultPromptGroup, so
                        // they become the newest entries holding the default group.
                        put(
                            *contexts.map { it.asKey() }.toTypedArray(),
                            promptGroup = defaultPromptGroup
                        )
                        sendExceptionElk(e, request)
                    }

                    override fun onResult(result: Result) {

                        //http解析json数据是否能够成功
                        try {
                            // An exception here, for example while reading result.promptGroup, is
                            // only logged.
                            put(*keys, promptGroup = result.promptGroup)
                            AiMes.logger().i("AIME_REQUEST", "parse succeed")
                        } catch (e: Exception) {
                            AiMes.logger().w("AIME_REQUEST", "parse failed, $request", e)
                        }
                    }
                })
        } catch (e: Exception) {
            AiMes.logger().e("AIME_CBAS", "Fail to perform request.", e)
        }
    }

    /**
     * 更新上下文提示信息
     *
     * @param keys        目标的上下文key
     * @param promptGroup 提示组
     */
    @MainThread
    internal fun put(
        vararg keys: Key,
        promptGroup: PromptGroup,
    ) {
        // Must run on the main thread because setMap assigns liveMap.value.
        pool.put(*keys, value = promptGroup)
        setMap(pool.snapshot())
    }

    private fun sendExceptionElk(e: Exception, creation: PromptGroupsCreation) {
        // Formats and scans the stack trace off the calling thread.
        BackgroundExecutor.execute {
            val stackTrace = Log.getStackTraceString(e)
            if (noneAimePromptRecommendRegex.find(stackTrace) == null) {
                AiMes.logger().w("AIME_REQUEST", "request failed, $creation", e)
            } else {
                AiMes.logger().i("AIME_REQUEST", "request failed, because no aime prompt recommend, $creation", e)
            }
        }
    }

    private fun setLauncher(launcher: Launcher<PromptGroupsCreation>) {
        AiMes.logger().d(TAG, "Launcher change to $launcher")
        this.launcher = launcher
    }

    override fun onCleared() {
        // Needed because init registers the observer with observeForever, which no lifecycle would
        // ever remove.
        liveLauncher.removeObserver(launcherObserver)
        super.onCleared()
    }

    private fun setMap(map: Map<Key, PromptGroup>) {
        AiMes.logger().d(TAG, "Pool = ${map.format()}")
        AiMes.logger().d(TAG, "Stack top is ${map.entries.lastOrNull()}")
        this.map = map
        liveMap.value = map
    }
    override fun consumePrompt(prompt: Prompt) {
        promptConsumer.consumePrompt(prompt)
    }

    private val promptConsumer = PromptConsumer()

    /**
     * @return 最新的提示组，没有时为默认提示组
     */
    @get:MainThread
    val livePromptGroup: LiveData<PromptGroup>
        get() {
            // A new LiveData chain is built on each read of this property; an empty pool yields
            // defaultPromptGroup.
            val source = getLivePromptGroups(1)
                .map<Stack<PromptGroup>, PromptGroup> { stack ->
                    if (stack.isEmpty()) {
                        defaultPromptGroup
                    } else {
                        stack.peek()
                    }
                }
            return source.onlyChanged()
        }

    /**
     * 获取最新的maxSize个PromptGroup
     */
    @MainThread
    fun getLivePromptGroups(
        @IntRange(
            from = 0,
            to = POOL_MAX_SIZE.toLong()
        ) maxSize: Int,
    ): LiveData<Stack<PromptGroup>> {
        // A maxSize outside 0..8 throws IllegalStateException rather than being clamped.
        check(maxSize in 0..POOL_MAX_SIZE) { "maxSize is not in [0, 8]." }
        // Values are pushed oldest first, so trimmed keeps the newest maxSize with the most recent
        // on top; maxSize 0 always gives an empty stack.
        val source = liveMap.map { map ->
            Stack<PromptGroup>().apply {
                for ((_, value) in map) {
                    add(value)
                }
            }.trimmed(maxSize)
        }
        return source.onlyChanged()
    }

    fun post(context: AiMeContext) {
        post { this.context = context }
    }

    /**
     * 调用这个函数，并不会保证这个事件一定会立即发出。
     * 为尽可能减少无效请求数量，请求可能会延迟发出
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun post(func: PromptGroupsCreation.Builder.() -> Unit) {
        // A fresh builder is made per call; func fills it and the built creation still goes
        // through the enabled check in post(event).
        val builder = repository.builderOfPromptGroupsCreation()
        func(builder)
        post(builder.build())
    }

    @MainThread
    fun getLivePromptGroup(module: String): LiveData<PromptGroup> {
        // TODO: Optimize lastOrNull { }
        val source: LiveData<PromptGroup> = liveMap.map { map ->
            map.entries.lastOrNull { (key) ->
                return@lastOrNull key.module == module
            }?.value ?: defaultPromptGroup
        }
        return source.onlyChanged()
    }

    /**
     * 调用这个函数，并不会保证这个事件一定会立即发出。
     * 为尽可能减少无效请求数量，请求可能会延迟发出
     */
    fun post(event: PromptGroupsCreation) {
        // When AiMes.isEveryWhereEnabled is false the event is dropped, not queued.
        if (!AiMes.isEveryWhereEnabled) {
            AiMes.logger().d("AIME_CBAS", "Aime is not enabled!! post return")
            return
        }
        AiMes.logger().i("AIME_CBAS", "Post event = $event")
        // Uses whichever launcher the observer installed last.
        launcher.launch(event)
    }

    companion object {
        private const val TAG = "AiMeViewModel"
        private const val TAG_REQUEST = "AIME_REQUEST"
        private const val TAG_CBAS = "AIME_CBAS"
        /**
         * Bounds both LRU caches and the maxSize accepted by getLivePromptGroups.
         */
        const val POOL_MAX_SIZE = 8

        /**
         * 一次合并发送的最大请求数
         */
        private const val MAX_MERGED_REQUESTS = 1

        @JvmStatic
        fun of(activity: FragmentActivity): AiMeViewModel {
            val factory = OwnerViewModel.OwnerFactory.of(activity)
            // Scoped to the activity, so the activity and all its fragments share one instance;
            // setOwner runs on every call because the provider can return an instance created by
            // an earlier call.
            val viewModel = ViewModelProvider(activity, factory)[AiMeViewModel::class.java]
            viewModel.setOwner(activity)
            return viewModel
        }

        @JvmStatic
        fun of(fragment: Fragment): AiMeViewModel {
            val activity = fragment.requireActivity()
            return of(activity)
        }
    }

    init {
        // liveMap starts from the empty map assigned to the map field.
        liveMap = MutableLiveData(map)

        liveBufferTime = (
            liveMap.switchMap {
                // The NEWS check reads the first value of the snapshot, which is the least
                // recently used group.
                if (it.values.firstOrNull()?.prompts?.firstOrNull()?.type == Prompt.Type.NEWS) {
                    return@switchMap AiMes.liveSecondaryBufferTime
                } else {
                    return@switchMap AiMes.livePrimaryBufferTime
                }
            }
        ).onlyChanged()
        // Starts with the primary buffer time; once liveLauncher emits, the observer replaces this
        // launcher with one built for the new duration.
        val duration = AiMes.primaryBufferTime
        launcher = newLauncher(duration)
        liveLauncher = liveBufferTime.map { duration -> newLauncher(duration) }

        liveLauncher.observeForever(launcherObserver)
    }
}

/**
 * Stores one value under each key in order, so the last key ends as the most recently used entry.
 */
fun <K, V> LruCache<K, V>.put(vararg keys: K, value: V) {
    keys.forEach { put(it, value) }
}

/**
 * Returns a group from prompts(...) with every prompt equal to the argument filtered out; the
 * result must be used.
 */
@CheckResult
private fun PromptGroup.remove(prompt: Prompt) = prompts(prompts.filterNot { it == prompt })

@CheckResult
internal fun <E> Stack<E>.trimmed(
    @IntRange(from = 0) maxSize: Int
): Stack<E> {
    // Keeps the top maxSize elements: a stack of 5 with maxSize 2 yields a new stack holding the
    // last 2 in order; when nothing is dropped the same instance is returned.
    if (size > maxSize) return Stack<E>().apply {
        addAll(subList(max(0, size - maxSize), size))
    }
    return this
}
