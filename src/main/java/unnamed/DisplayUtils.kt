package unnamed

import android.content.Context

/**
 * 显示相关工具类
 */
class DisplayUtils {

    companion object {
        fun dpToPx(context: Context?, dp: Float): Int {
            if (context == null)
                return dp.toInt()
            val scale = context.getResources().getDisplayMetrics().density
            // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5, so 28.
            return (dp * scale + 0.5f).toInt()
        }
    }

}
