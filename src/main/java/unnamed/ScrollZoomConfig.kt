package unnamed

/**
 * Scroll zoom config
 */
class ScrollZoomConfig(
    val scrollListener: ((scrollValue: Float) -> Unit)? = null, //滚动监听
    val zoomListener: ((scale: Float, oldScale: Float) -> Unit)? = null,//缩放监听
    val isHandleScroll: Boolean = true, //true:表示控件自身处理滚动。false:交给外层处理滚动
    val isHandleZoom: Boolean = true,
)
