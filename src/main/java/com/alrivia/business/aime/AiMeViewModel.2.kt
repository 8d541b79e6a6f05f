package com.alrivia.business.aime

import android.util.LruCache
import androidx.annotation.CheckResult
import androidx.annotation.IntRange
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.idea.PromptGroup
import java.util.Stack
import kotlin.math.max

fun <K, V> LruCache<K, V>.put(vararg keys: K, value: V) {
    keys.forEach { put(it, value) }
}

@CheckResult
private fun PromptGroup.remove(prompt: Prompt) = prompts(prompts.filterNot { it == prompt })

/**
 * Keeps the newest maxSize elements, e.g. size 7 with max 5 keeps indices 2..6. Returns this when
 * already small enough.
 */
@CheckResult
internal fun <E> Stack<E>.trimmed(
    @IntRange(from = 0) maxSize: Int
): Stack<E> {
    if (size > maxSize) return Stack<E>().apply {
        addAll(subList(max(0, size - maxSize), size))
    }
    return this
}
