/*
 * Lets each object decide for itself whether it enters undo/redo history.
 */
package unnamed

interface RecordStackAware {
    /**
     * 是否加入undo/redo 栈
     */
    fun isRecordStack():Boolean
}
