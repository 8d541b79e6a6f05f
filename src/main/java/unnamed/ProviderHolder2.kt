/*
 * Process-wide mutable holder for the ViewProvider, defaulting to LoadMoreViewProvider.
 */
package unnamed

object ProviderHolder2 {

    var provider: ViewProvider = LoadMoreViewProvider()
}
