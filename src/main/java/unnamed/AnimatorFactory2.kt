package unnamed

import android.animation.Animator
import android.view.View

/**
 * 动画获取类
 */
fun interface AnimatorFactory2 {

    /**
     * 自定义动画
     */
    fun createAnimators(view: View): Array<out Animator>
}
