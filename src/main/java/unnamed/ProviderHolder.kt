/*
 * Holds a replaceable global provider that starts as a LoadMoreView.
 */
package unnamed

object ProviderHolder {
    @JvmStatic
    var provider: BaseLoadMoreModule = LoadMoreView()
}
