package unnamed

/**
 * 角标的techId和markId
 */

data class MarkName(val techId: String, val markId: String)
