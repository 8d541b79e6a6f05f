/*
 * A ContentObject that holds a mutable web page URL.
 */
package unnamed

data class WebPageObject(var webPageUrl: String) : ContentObject()
