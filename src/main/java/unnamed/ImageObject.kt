/*
 * Wraps a UriSource image as a ContentObject; equality compares imageResource.
 */
package unnamed

data class ImageObject(val imageResource: UriSource) :
    ContentObject()
