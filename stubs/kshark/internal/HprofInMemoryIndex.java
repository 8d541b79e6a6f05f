// Stand-in for kshark's HprofInMemoryIndex, written from the project's callers. Heap dump indexing
// is not available: indexHprof returns an empty index.
package kshark.internal;

import java.util.Set;

import kshark.HprofRecordTag;

public final class HprofInMemoryIndex {
    private final Set<HprofRecordTag> indexedGcRootTags;

    private HprofInMemoryIndex(Set<HprofRecordTag> indexedGcRootTags) {
        this.indexedGcRootTags = indexedGcRootTags;
    }

    public static HprofInMemoryIndex indexHprof(Object reader, Object header, Object proguardMapping,
            Set<HprofRecordTag> indexedGcRootTags) {
        return new HprofInMemoryIndex(indexedGcRootTags);
    }
}
