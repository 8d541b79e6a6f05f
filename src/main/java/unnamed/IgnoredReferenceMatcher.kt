/*
 * Rule that marks references matching its pattern as ignored, labelled so in toString.
 */
package unnamed

import kshark.ReferencePattern

public class IgnoredReferenceMatcher(override val referencePattern: ReferencePattern) : ReferencePatternRule() {

    override fun toString(): String {
        return "ignored ref: " + this.referencePattern
    }
}
