package unnamed

import android.graphics.RectF

/**
 * What a renderer's hitTest found under a touch: the area's id, its drawn rect and extra data.
 */
class HitResult(
    val area: String?,
    val rect: RectF,
    val data: Map<String, Any>?,
)
