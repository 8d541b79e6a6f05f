/*
 * Read-only block-monitoring settings extending AggregatorConfig with detection, stack-recording
 * and threshold values.
 */
package unnamed

public interface BlockMonitorConfig : AggregatorConfig {
    val detectInterval: Long

    val isRecordStack: Boolean

    val stackInterval: Long

    val isOverBlockSize: Boolean

    val blockThreshold: Long

    val detectCount: Int
}
