/*
 * Holds competitors keyed by Identity in business order. put and remove never change this map;
 * each returns a new sorted or reduced copy, so callers must keep the returned map.
 */
package com.alrivia.business.competition

import androidx.annotation.CheckResult
import androidx.arch.core.util.Function
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alrivia.business.common.fragment.Who
import java.util.LinkedHashMap
import java.util.stream.Stream

/**
 * 竞争者映射（不可变，按业务排序）
 */
class CompetitionMap(
    private val mMap: Map<Identity, Action> = LinkedHashMap()
) {

    /**
     * Throws NoSuchElementException on an empty map, so check isEmpty first.
     */
    fun firstEntry(): Map.Entry<Identity, Action> = mMap.entries.first()

    fun isEmpty(): Boolean = mMap.isEmpty()

    @CheckResult
    fun put(identity: Identity, action: Action): CompetitionMap {
        val map = LinkedHashMap<Identity, Action>(mMap)
            .apply { put(identity, action) }

        // Copying into a fresh LinkedHashMap fixes the sorted iteration order. The sort is stable,
        // so identities with equal business keep their earlier order.
        val newMap = LinkedHashMap<Identity, Action>()
        val stream: Stream<MutableMap.MutableEntry<Identity, Action>> = map.entries.stream()
        stream.sorted { o1, o2 -> o1.key.compareTo(o2.key) }.forEach { newMap[it.key] = it.value }

        return CompetitionMap(newMap)
    }

    @CheckResult
    fun remove(entry: Map.Entry<Identity, Action>): CompetitionMap {
        // Removes the entry only when both its key and its value match.
        val map = LinkedHashMap<Identity, Action>(mMap)
            .apply { entries.remove(entry) }
        return CompetitionMap(map)
    }

    override fun toString(): String = mMap.toString()

    /**
     *
     * 识别信息
     */
    data class Identity(val who: Who<*>, val business: Business) : Comparable<Identity> {

        fun isAlive(activity: FragmentActivity): Boolean {
            return who.findIn(activity) != null
        }

        // Orders by business alone, but data-class equality also uses who, so two hosts with the
        // same business stay distinct keys.
        override fun compareTo(other: Identity): Int {
            return this.business.compareTo(other.business)
        }
    }

    data class Action(val function: Function<Any, LifecycleOwner>)

}
