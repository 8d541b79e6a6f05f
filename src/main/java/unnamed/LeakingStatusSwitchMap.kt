package unnamed

import kshark.LeakTraceObject

/**
 * [LeakTraceObject.LeakingStatus] 各值在不同分支中的序号映射表。
 */
object LeakingStatusSwitchMap {
    @JvmField
    val `$SwitchMap$kshark$LeakTraceObject$LeakingStatus` = IntArray(LeakTraceObject.LeakingStatus.values().size)

    @JvmField
    val `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$`: IntArray

    @JvmField
    val `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$`: IntArray

    @JvmField
    val `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$$`: IntArray

    init {
        val leaking = LeakTraceObject.LeakingStatus.LEAKING
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus`[leaking.ordinal] = 1
        val unknown = LeakTraceObject.LeakingStatus.UNKNOWN
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus`[unknown.ordinal] = 2
        val notLeaking = LeakTraceObject.LeakingStatus.NOT_LEAKING
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus`[notLeaking.ordinal] = 3
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$` = IntArray(LeakTraceObject.LeakingStatus.values().size)
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$`[leaking.ordinal] = 1
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$`[unknown.ordinal] = 2
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$`[notLeaking.ordinal] = 3
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$` = IntArray(LeakTraceObject.LeakingStatus.values().size)
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$`[unknown.ordinal] = 1
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$`[notLeaking.ordinal] = 2
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$`[leaking.ordinal] = 3
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$$` = IntArray(LeakTraceObject.LeakingStatus.values().size)
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$$`[unknown.ordinal] = 1
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$$`[leaking.ordinal] = 2
        `$SwitchMap$kshark$LeakTraceObject$LeakingStatus$$$`[notLeaking.ordinal] = 3
    }
}
