/*
 * Carries one flag telling whether a web view loading indicator shows.
 */
package unnamed

data class ShowWebViewLoading(
    val showLoading: Boolean
)
