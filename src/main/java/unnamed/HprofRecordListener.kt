package unnamed

import kshark.HprofRecordTag
import java.io.IOException

/**
 * A listener that receives [HprofRecordTag] as it is visiting the heap dump.
 */
fun interface HprofRecordListener {

    /**
     * Invoked for every record encountered as the Hprof is being parsed.
     */
    @Throws(IOException::class)
    fun onHprofRecord(
        tag: HprofRecordTag,
        length: Long,
        reader: HprofReader
    )

    /**
     * An empty companion still lets companion extension functions be declared on this interface.
     */
    companion object {
    }
}
