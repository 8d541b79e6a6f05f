/*
 * Internal hook that cancels the receiver's consumer with the given cause.
 */
package unnamed

@PublishedApi
internal fun ChannelReceiver<*>.cancelReceiver(e: Throwable?) {
    cancelConsumer(e)
}
