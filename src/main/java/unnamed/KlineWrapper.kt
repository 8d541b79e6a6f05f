/*
 * Adds no members of its own; it only passes the given KlineContext on to KlineDataPusher.
 */
package unnamed

class KlineWrapper(klineContext: KlineContext) : KlineDataPusher(klineContext)
