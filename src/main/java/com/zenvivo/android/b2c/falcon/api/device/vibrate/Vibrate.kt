/*
 * Exposes two bridge calls under the "fl" component that each run one vibration of fixed length,
 * 15 ms for the short call and 400 ms for the long one, and then answer the caller with null. Both
 * go through a private helper that turns the intensity string into an amplitude and plays a
 * one-shot effect only when a vibrator service is found.
 */
package com.zenvivo.android.b2c.falcon.api.device.vibrate

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent

@FalconComponent("fl")
class Vibrate : IFalconComponent {
    companion object {
        /**
         * Amplitude on the 1–255 scale: "light" gives 1, "heavy" gives 255, and "medium", null or
         * any other string gives 128. With no vibrator service the helper does nothing and does
         * not throw.
         */
        private fun vibrate(context: Context, type: String?, duration: Long) {
            val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            val amplitude = when (type) {
                "light" -> 1
                "heavy" -> 255
                "medium" -> 128
                else -> 128
            }
            v?.vibrate(VibrationEffect.createOneShot(duration, amplitude))
        }

        @FalconApi
        @JvmStatic
        fun vibrateShort(
            context: FalconContext,
            type: String?,
            falconCallback: FalconCallback
        ) {
            vibrate(context.context, type, 15L)
            // The callback fires whether or not the device actually vibrated.
            falconCallback.call(null)
        }

        @FalconApi
        @JvmStatic
        fun vibrateLong(
            context: FalconContext,
            type: String?,
            falconCallback: FalconCallback
        ) {
            vibrate(context.context, type, 400L)
            falconCallback.call(null)
        }
    }
}
