/*
 * An hprof source is indexed once, and heap graphs are then built from that index on demand.
 * create streams the records through StreamingRecordReader to build a HprofInMemoryIndex.
 * createGraph pairs the stored index with a fresh RandomAccessRecordReader over the same source,
 * so building more graphs never re-indexes.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException

import kshark.HprofHeapGraph
import kshark.HprofRecordTag
import kshark.internal.HprofInMemoryIndex

internal class HprofHeapGraphFactory private constructor(
    private val source: FileSource,
    private val header: HprofHeader,
    private val index: HprofInMemoryIndex
) {

    companion object {
        @Throws(IOException::class)
        fun create(
            hprofSourceProvider: ScanListener,
            hprofHeader: HprofHeader,
            proguardMapping: ProguardMapping?,
            indexedGcRootTags: Set<HprofRecordTag>
        ): HprofHeapGraphFactory {
            val bufferedRecordsReader = StreamingRecordReader.open(hprofSourceProvider, hprofHeader)

            // The whole record stream is read once here. The factory keeps the resulting index and
            // reuses it for every createGraph call.
            val index = HprofInMemoryIndex.indexHprof(
                bufferedRecordsReader, hprofHeader, proguardMapping, indexedGcRootTags
            )
            return HprofHeapGraphFactory(
                hprofSourceProvider, hprofHeader, index
            )
        }

    }

    /**
     * Each call opens a new reader on the source, so every returned graph has its own reader.
     */
    @Throws(FileNotFoundException::class)
    fun createGraph(): HeapGraph {
        return HprofHeapGraph(
            header,
            RandomAccessRecordReader.open(source, header),
            index
        )
    }
}
