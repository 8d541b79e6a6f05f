/*
 * Functional factory returning an IndicatorQueryApi for a frame id, optionally configured through
 * an options-builder block.
 */
package unnamed

/**
 *
 * @Description:IndicatorQueryApi 生产工厂<br/>
 */
fun interface FrameClientFactory {

    fun obtainClient(frameId: Int, block: (FrameOptions.Builder.() -> Unit)?): IndicatorQueryApi

}
