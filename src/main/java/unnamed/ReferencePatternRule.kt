/*
 * Sealed base whose subtypes each supply a kshark ReferencePattern.
 */
package unnamed

import kshark.ReferencePattern

sealed class ReferencePatternRule {
    abstract val referencePattern: ReferencePattern
}
