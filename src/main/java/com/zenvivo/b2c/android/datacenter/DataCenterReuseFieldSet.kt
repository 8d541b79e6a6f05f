/*
 * Holds one process-wide array of field ids that count as reusable. Registering replaces the whole
 * array. While nothing is registered, every lookup answers false and the getter returns null.
 */
package com.zenvivo.b2c.android.datacenter

class DataCenterReuseFieldSet {
    companion object {
        private var sReuseFieldIds: IntArray? = null

        @JvmStatic
        fun getReuseFieldIds(): IntArray? {
            return sReuseFieldIds
        }

        fun isReuseFieldId(fieldId: Int): Boolean {
            if (sReuseFieldIds == null) {
                return false
            }
            return sReuseFieldIds!!.contains(fieldId)
        }

        @JvmStatic
        fun registerReuseFieldId(reuseFieldId: IntArray?) {
            sReuseFieldIds = reuseFieldId
        }
    }
}
