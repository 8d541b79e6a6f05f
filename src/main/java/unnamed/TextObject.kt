package unnamed

/**
 * Text content info
 */
data class TextObject(var text: String) : ContentObject()
