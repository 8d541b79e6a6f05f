package unnamed

import kshark.ReferencePattern

/**
 * Wraps a reference pattern to be ignored during heap analysis.
 */
public class IgnoredReferenceMatcher(private val pattern: ReferencePattern) : ReferencePatternRule() {

    override fun getReferencePattern(): ReferencePattern {
        return this.pattern
    }

    override fun toString(): String {
        return "ignored ref: " + this.getReferencePattern()
    }
}
