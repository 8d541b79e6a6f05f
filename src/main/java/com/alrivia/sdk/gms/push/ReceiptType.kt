/*
 * Supplies the integer written to a receipt's receipt_type field; DEFAULT, with 4, is the only
 * value.
 */
package com.alrivia.sdk.gms.push

enum class ReceiptType(val type: Int) {
    /**
     * 弹出或收到/单次弹出、弹出和点击
     */
    DEFAULT(4);
}
