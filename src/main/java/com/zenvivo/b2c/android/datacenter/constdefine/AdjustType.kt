/*
 * Single-letter codes naming the price adjustment mode of a request.
 */
package com.zenvivo.b2c.android.datacenter.constdefine

class AdjustType {
    companion object {
        const val FORWARD = "f"//前复权
        const val BACKWARD = "b"//后复权
        const val NONE = "n"//不复权
    }
}
