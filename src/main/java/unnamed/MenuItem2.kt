package unnamed

import android.app.Activity
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface MenuItem2 {
    @DrawableRes
    fun getIcon(): Int

    @StringRes
    fun getName(): Int

    @Deprecated("请使用onClickWithReturn代替")
    fun onClick(context: Context?) {}

    /**
     * By default this does nothing and returns true. onClick also defaults to a no-op.
     */
    fun onClickWithReturn(activity: Activity): Boolean {
        return true
    }
}
