/*
 * Builds short debug strings for collections, maps and stacks: a type label, the size, and at most
 * maxSize elements followed by a count of the rest. Nested collections and maps are formatted
 * recursively with the same limit, and the top-level extension functions delegate to the Strings
 * object.
 */
package com.alrivia.business.common.lang

import androidx.annotation.IntRange
import java.util.Queue
import java.util.Stack
import java.util.StringJoiner
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object Strings {
    private const val DEFAULT_SIZE = 2

    @JvmOverloads
    @JvmStatic
    fun format(collection: Collection<*>?, @IntRange(from = 0L) maxSize: Int = DEFAULT_SIZE): String =
        when (collection) {
            // A null input yields "null" rather than throwing.
            null -> collection.toString()
            is Stack<*> -> format(collection)
            else -> when {
                collection.isEmpty() -> "${getName(collection)}@EMPTY"

                else -> "${getName(collection)}(size = ${collection.size})${formatElements(
                    collection,
                    maxSize
                )}"
            }
        }

    /**
     * Checks run in order, so a LinkedList, both Queue and List, is labelled Queue; other types
     * fall back to the class simple name.
     */
    private fun getName(o: Any): String =
        when (o) {
            is Queue<*> -> "Queue"
            is Set<*> -> "Set"
            is List<*> -> "List"
            is Map<*, *> -> "Map"
            else -> o.javaClass.simpleName
        }

    /**
     * Shows only the size and the peeked top, so maxSize does not apply, e.g. Stack(size = 3, top
     * = c).
     */
    @JvmStatic
    fun format(stack: Stack<*>): String =
        when {
            stack.isEmpty() -> "Stack@EMPTY"
            else -> "Stack(size = ${stack.size}, top = ${stack.peek()})"
        }

    @JvmOverloads
    @JvmStatic
    fun format(map: Map<*, *>?, @IntRange(from = 0L) maxSize: Int = DEFAULT_SIZE): String =
        when (map) {
            null -> map.toString()

            else -> when {
                map.isEmpty() -> "${getName(map)}@EMPTY"

                else -> {
                    val es = StringJoiner(
                        ", ", "{", "}"
                    )
                    // Only the first maxSize entries in iteration order are printed, each value
                    // formatted recursively.
                    map.entries.stream().limit(maxSize.toLong())
                        .forEach { e -> es.add("${e.key} -> ${format(e.value, maxSize)}") }

                    // Five entries with maxSize 2 print two entries then "+3 more"; maxSize 0
                    // prints only "+5 more".
                    val more: Int = map.size - maxSize
                    if (more > 0) {
                        es.add("+$more more")
                    }
                    "Map(size = ${map.size})$es"
                }
            }
        }

    /**
     * Routes nested values back to the public overloads so a map inside a list is shortened too;
     * other values, null included, use toString.
     */
    private fun format(o: Any?, maxSize: Int) =
        when (o) {
            is Collection<*> -> format(o, maxSize)
            is Map<*, *> -> format(o, maxSize)
            else -> o.toString()
        }

    @JvmOverloads
    @JvmStatic
    fun formatElements(
        collection: Collection<*>,
        @IntRange(from = 0L) maxSize: Int = DEFAULT_SIZE
    ): String {
        val es =
            StringJoiner(", ", "[", "]")
        collection.stream().limit(maxSize.toLong())
            .forEach { e -> es.add(format(e, maxSize)) }

        // Example: [a, b, c] with maxSize 2 gives [a, b, +1 more].
        val more: Int = collection.size - maxSize
        if (more > 0) {
            es.add("+$more more")
        }
        return es.toString()
    }
}

/**
 * Extension forms of [Strings.format] and [Strings.formatElements], as the callers write them.
 */
fun Collection<*>?.format(@IntRange(from = 0L) maxSize: Int = 2): String = Strings.format(this, maxSize)

fun Map<*, *>?.format(@IntRange(from = 0L) maxSize: Int = 2): String = Strings.format(this, maxSize)

fun Collection<*>.formatElements(@IntRange(from = 0L) maxSize: Int = 2): String =
    Strings.formatElements(this, maxSize)
