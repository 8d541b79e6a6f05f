/*
 * Holds one versioned record with a time range, optional flags, text fields, metadata, TechDetail
 * items and a lock-guarded tag cache. Equality and hashing use only version, revision, the two
 * times and items. merge fills our empty fields from another record, combines the item lists, then
 * calls mergeTags, which copies missing tags through setTagIfAbsent.
 */
package com.global.oem.wvbcurvedata.sharedapi.data

import unnamed.TechDetail
import unnamed.LockObject
import unnamed.StockModel
import unnamed.ValueCallback2
import unnamed.runSynchronized

open class TechData {
    /**不要从外部直接赋值*/
    var version = 0

    /**不要从外部直接赋值*/
    var revision = 0

    var startTime = 0L
    var endTime = 0L

    var title: String? = null
    var enabled: Boolean? = null
    var locked: Boolean? = null

    /**用于缓存各种lazy tag，注意不要直接放到tag里*/
    val tags = mutableMapOf<String, Any>()
    val tagLock = LockObject()

    var metadata: StockModel = StockModel("", "")

    var items = emptyList<TechDetail>()
        set(value) {
            field = value
        }

    var name: String = ""
    var description: String = ""

    /**
     * Title, flags, name, description, metadata and tags are ignored, so records differing only
     * there compare equal; hashCode uses the same five fields.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TechData -> false
            version != other.version -> false
            revision != other.revision -> false
            startTime != other.startTime -> false
            endTime != other.endTime -> false
            items != other.items -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = version
        result = 31 * result + revision
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * Returns null without locking when the cache is empty; the cast is unchecked, so a wrong T
     * fails only where the caller uses the value.
     */
    fun <T> getTag(key: String): T? {
        return if (tags.isEmpty()) {
            null
        } else {
            runSynchronized(tagLock) {
                tags[key] as T
            }
        }
    }

    /**
     * Only null or empty fields take other's values; fields already set are kept.
     */
    fun merge(other: TechData): TechData {
        if (enabled == null) enabled = other.enabled
        if (locked == null) locked = other.locked
        if (title.isNullOrEmpty()) title = other.title
        if (name.isEmpty()) name = other.name
        if (description.isEmpty()) description = other.description
        if (metadata.isEmpty()) metadata = other.metadata

        val ki = items.toHashSet()
        val kj = other.items.toHashSet()

        // Compute ki∩kj(j), kj-ki(j) and ki-kj(i)
        val dji = ki.intersect(kj)
        val dj = kj.subtract(ki)
        val di = ki.subtract(kj)

        val tj = other.items.filter { dj.contains(it) }
        val ti = items.filter { di.contains(it) }
        val tji = mutableListOf<TechDetail>().apply {
            addAll(ti)
            addAll(tj)
        }
        val tij = items.filter { dji.contains(it) }
        // Shared items keep our instance, updated by mergeWith with the equal item from other.
        tij.forEach { dij ->
            val dj = other.items.find { dij == it } ?: return@forEach
            dij.mergeWith(dj)
        }
        tji.addAll(tij)
        // Example: ours [A,B], theirs [B,C] gives tji [A,C,B]; the rebuild takes A and B in our
        // order, then appends C, giving [A,B,C].
        items = mutableListOf<TechDetail>().apply {
            items.forEach {
                add(tji.removeAt(tji.indexOf(it)))
            }
            addAll(tji)
        }
        mergeTags(other)
        return this
    }

    fun mergeTags(other: TechData) {
        val ours = tags.keys.toSet()
        val theirs = other.tags.keys.toSet()
        val shared = ours.intersect(theirs)
        val theirsOnly = theirs.subtract(ours)

        // A shared key changes only when our value is a ValueCallback2 and their value has our
        // runtime class; it then receives theirs.
        shared.forEach {
            val ourValue = tags[it] ?: return@forEach
            val theirValue = other.tags[it] ?: return@forEach
            if (ourValue !is ValueCallback2<*>) {
                return@forEach
            }
            if ((ourValue::class).isInstance(theirValue)) {
                (ourValue as ValueCallback2<Any>).accept(theirValue)
            }
        }

        theirsOnly.forEach {
            setTagIfAbsent(it, other.tags[it] ?: return@forEach)
        }
    }

    /**
     * Returns the stored value if present; otherwise stores newValue, and because the block yields
     * null, the elvis returns newValue.
     */
    fun <T> setTagIfAbsent(key: String, newValue: T) = runSynchronized(tagLock) {
        val value = tags[key] as T?
        if (value == null) tags[key] = newValue!!
        value
    } ?: newValue
}
