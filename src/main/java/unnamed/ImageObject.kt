package unnamed

data class ImageObject(val imageResource: UriSource) :
    MarkerBase(null)
