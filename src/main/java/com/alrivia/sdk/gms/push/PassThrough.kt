/*
 * Supplies the integer written to the passthrough field of a push receipt.
 */
package com.alrivia.sdk.gms.push

enum class PassThrough(val value: Int) {

    YES(1),//1代表透传(应用需要回执给网关）

    NO(0);//0代表非透传(此消息只展示，不需要回执给网关)
}
