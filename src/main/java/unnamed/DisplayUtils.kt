/*
 * Converts between dp and pixels, reads the status bar height and deletes files recursively. Most
 * helpers here use the system Resources density instead of a Context's.
 */
package unnamed

import android.content.Context
import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import java.io.File

/**
 * 显示相关工具类
 */
class DisplayUtils {

    companion object {
        fun dpToPx(context: Context?, dp: Float): Int {
            if (context == null)
                // A null context gives the dp value unscaled and truncated, for example 2.7
                // becomes 2.
                return dp.toInt()
            val scale = context.getResources().getDisplayMetrics().density
            // Adding 0.5 rounds: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
            return (dp * scale + 0.5f).toInt()
        }
    }

}

fun File.deleteRecursively(): Boolean {
    if (!exists()) return true
    return when {
        isFile -> delete()
        isDirectory -> {
            // Children are deleted first because a non-empty directory cannot be deleted; their
            // results are ignored and only the final delete decides the return value.
            listFiles()?.forEach { it.deleteRecursively() }
            delete()
        }
        else -> false
    }
}

fun Float.dp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

fun Int.dp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

/**
 * Rounds to the nearest pixel, by the system density.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun dpToPx(dp: Float): Float {
    return dp.dp()
}

//px转为dp
fun Int.dpRaw(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // Example: 100 px at density 3 gives 33.33 + 0.5, which becomes 33.
    return (this / scale + 0.5f).toInt()
}

fun getStatusBarHeight(context: Context?): Int {
    // A null context falls back to the system Resources; a failed lookup gives 0.
    val resources = context?.resources ?: Resources.getSystem()
    return resources.statusBarHeightOrNull() ?: 0
}

// 读取失败时返回 null
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun Resources.statusBarHeightOrNull(): Int? {
    // Any exception from the identifier or dimension lookup becomes null.
    return runCatching {
        getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
    }.getOrNull()
}
