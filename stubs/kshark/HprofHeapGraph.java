// Stand-in for kshark's HprofHeapGraph, written from the project's callers. Heap analysis is not
// available: the graph only keeps what it was built from.
package kshark;

import kshark.internal.HprofInMemoryIndex;

public class HprofHeapGraph {
    private final Object header;
    private final Object reader;
    private final HprofInMemoryIndex index;

    public HprofHeapGraph(Object header, Object reader, HprofInMemoryIndex index) {
        this.header = header;
        this.reader = reader;
        this.index = index;
    }
}
