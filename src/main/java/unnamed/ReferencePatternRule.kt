package unnamed

import kshark.ReferencePattern

sealed class ReferencePatternRule {
    abstract val pattern: ReferencePattern
}
