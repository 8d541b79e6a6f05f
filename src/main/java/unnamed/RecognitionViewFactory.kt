package unnamed

import android.view.View

/**
 * 识别视图工厂
 */
interface RecognitionViewFactory {
    /**
     * 创建识别视图
     * @param view 视图
     * @param type 视图类型
     * @return 识别视图
     */
    fun createRecognitionView(view: View, type: String): SpeechDialog?

    /**
     * 判断是否支持该类型
     * @param type 视图类型
     * @return Boolean 是否支持
     */
    fun isSupportedType(type: String): Boolean
}
