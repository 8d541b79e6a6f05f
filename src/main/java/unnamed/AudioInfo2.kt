package unnamed

/**
 * Progress of one synthesized audio: its id, the current play time and total duration in ms, and
 * the text timestamps that the chunk just received carries (empty when it carries none).
 */
data class AudioInfo2(
    val id: String,
    val currentTime: Int,
    val duration: Int,
    val textTimestamps: List<Timestamp> = emptyList()
)
