/*
 * Declares a monitor's lifecycle calls plus setters for its block callback and label provider.
 */
package unnamed

interface BlockMonitor2 {
    fun setBlockCallback(blockCallback: BlockInfoListener?)
    fun reset()
    fun setLoggerProvider(loggerProvider: LabelProvider?)
    fun start()
    fun stop()
}
