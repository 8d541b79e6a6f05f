/*
 * Pairs a heap reference pattern with a description and a predicate run against a HeapGraphView,
 * giving value equality and hashing over all three.
 */
package unnamed

import kshark.ReferencePattern

/**
 * A reference pattern reported as a library leak.
 */
class LibraryLeak(
    override val referencePattern: ReferencePattern,
    val description: String,
    val patternApplies: HeapGraphView.() -> Boolean
) : ReferencePatternRule() {

    override fun toString(): String {
        return "library leak: ${referencePattern}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibraryLeak) return false

        if (referencePattern != other.referencePattern) return false
        if (description != other.description) return false
        // The predicate compares by its function object's own equals, which for lambdas is
        // identity, so separately created lambdas never match.
        if (patternApplies != other.patternApplies) return false

        return true
    }

    override fun hashCode(): Int {
        var result = referencePattern.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + patternApplies.hashCode()
        return result
    }
}
