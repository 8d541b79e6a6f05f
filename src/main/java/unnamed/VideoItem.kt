package unnamed

import android.net.Uri

/**
 * Video content to share: the video's uri, which a share provider hands to the platform.
 */
data class VideoItem(val video: Uri?) : ContentObject()
