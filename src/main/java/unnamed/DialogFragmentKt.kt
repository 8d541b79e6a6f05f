/*
 * Extension that closes a dialog fragment and logs any error instead of letting it propagate.
 */
@file:JvmName("DialogFragmentKt")

package unnamed

import android.util.Log
import androidx.fragment.app.DialogFragment

/**
 * 使用dismissAllowingStateLoss关闭弹窗，捕获并记录异常
 */
fun DialogFragment.dismissSafely() {
    try {
        // Allowing state loss lets the dismiss go through even after the host's state is saved.
        dismissAllowingStateLoss()
    } catch (e: Throwable) {
        Log.e("DialogFragment", "dismiss occurs exception", e)
    }
}
