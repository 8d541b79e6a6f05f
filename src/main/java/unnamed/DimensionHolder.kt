/*
 * Converts dimension resources to pixels. dimenToFloat reads the resource's TypedValue, then
 * scales dip by density and sp by scaledDensity. A single-slot pool guarded by a lock recycles one
 * TypedValue between lookups.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes

class DimensionHolder {

    companion object DimenUtil {
        private val lock = Any()
        private var cachedValue: TypedValue? = null

        fun dimenToRoundedPx(@DimenRes id: Int): Int {
            val flo = dimenToFloat(id)
            // Rounds half away from zero: 10.4 gives 10, 10.5 gives 11, and -2.6 gives
            // (-3.1).toInt() = -3.
            return if (flo > 0) {
                (flo + 0.5f).toInt()
            } else {
                (flo - 0.5f).toInt()
            }
        }

        /**
         * Truncates toward zero, so 10.9 px gives 10.
         */
        fun dimenToInt(@DimenRes id: Int): Int = dimenToFloat(id).toInt()

        fun dimenToFloat(@DimenRes id: Int) = complexToPixels(getResourceValue(id))

        fun getDensity(): Float = Resources.getSystem().displayMetrics.density

        fun complexToPixels(outValue: TypedValue?): Float {
            if (outValue == null) {
                return 0f
            }
            val data = outValue.data
            // The unit sits in the low bits of data after the shift; the remaining bits encode the
            // value read by complexToFloat.
            val unit = TypedValue.COMPLEX_UNIT_MASK.and(data shr TypedValue.COMPLEX_UNIT_SHIFT)
            var value = TypedValue.complexToFloat(data)

            when (unit) {
                TypedValue.COMPLEX_UNIT_DIP -> value *= getDensity()
                TypedValue.COMPLEX_UNIT_SP -> value *= Resources.getSystem().displayMetrics.scaledDensity
                else -> return value
            }
            return value
        }

        fun getResourceValue(@DimenRes id: Int): TypedValue {
            var outValue: TypedValue? = null
            try {
                outValue = obtainTypedValue()
                Resources.getSystem().getValue(id, outValue, true)
            } catch (e: Exception) {
                // If the system resources throw, as for an app-defined id, the app context's
                // resources fill the same TypedValue.
                AppContext.getContext().resources.getValue(id, outValue, true)
            } finally {
                // Copies the result into a fresh TypedValue and returns the original to the pool,
                // so callers never hold the pooled instance.
                outValue = outValue?.let { pooled ->
                    TypedValue().also { it.setTo(pooled); recycleTypedValue(pooled) }
                }
            }
            return outValue!!
        }

        fun obtainTypedValue() = synchronized(lock) {
            // Hands out the pooled instance and empties the slot, or makes a new one when the slot
            // is empty.
            cachedValue?.also {
                this@DimenUtil.cachedValue = null
            }
        } ?: TypedValue()

        fun recycleTypedValue(outValue: TypedValue) = synchronized(lock) {
            // Keeps at most one instance; a second recycle while the slot is full drops its
            // argument.
            if (cachedValue == null) cachedValue = outValue
        }

    }


}
