/*
 * Four distinct marker objects typed as Any, plus one shared SequenceCounter, used as state flags
 * during selection.
 */
package unnamed

// 选择过程中使用的状态标记
internal object SelectionStates {

    val notSelected: Any = Symbol("NOT_SELECTED")
    val alreadySelected: Any = Symbol("ALREADY_SELECTED")
    val undecided: Any = Symbol("UNDECIDED")
    val resumed: Any = Symbol("RESUMED")

    val marker = SequenceCounter()
}
