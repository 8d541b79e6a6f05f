/*
 * Turns each incoming CommandParam into a numbered JSON track record, sends it to the primary log
 * sink and the debug log, and stores it in the database when it is non-empty and a database
 * manager exists. One sequence counter numbers the records from 1 to 10000 and then starts over.
 */
package unnamed

import com.zenvivo.hxcbas.processor.HxCbasProcessor

internal class DataRecordReporter(private val processor: HxCbasProcessor) : ParamModelListener {
    private var sequence = 1

    override fun onParamModel(paramModel: CommandParam) {
        saveRecord(paramModel)
    }

    // Hands out the current sequence number and wraps back to 1 once it reaches 10000.
    private fun nextSequence(): Int {
        val current = sequence
        sequence = if (current >= 10000) 1 else current + 1
        return current
    }

    private fun saveRecord(paramModel: CommandParam): Boolean {
        val cache = processor.cache
        val trackInfo = TrackInfoBuilder.buildModel(paramModel, cache, nextSequence())

        val content = JsonUtils3.toJson(trackInfo, processor)
        LogSinkHolder.sendToPrimary(content)
        Logger8.logDebug("DataRecord : \n$content")
        // Empty or null JSON is still sent to the sink and logged, but it is never inserted.
        if (!content.isNullOrEmpty()) {
            CbasManager.databaseManager?.insertData(
                ContentEntity(
                    null,
                    type = paramModel.type,
                    content = content,
                    time = System.currentTimeMillis()
                )
            )
        }
        return false
    }
}
