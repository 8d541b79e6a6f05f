/*
 * Holds shared string constants for the crypto screens: the crypto market code, the key named
 * EXTRA_STOCK_INFO, and the passport error code strings.
 */
package com.alrivia.business.crypto.constants

object CryptoConstants {

    //虚拟货币市场
    const val CRYPTO_MARKET = "UDC"

    const val EXTRA_STOCK_INFO = "extra:stockInfo"

    /**
     * 缺少必填参数
     */
    const val GMS_PASSPORT_ERROR_CODE_ILLEGAL_PARAM = "ILLEGAL_PARAM"


    /**
     * 系统异常（超时）
     */
    const val GMS_PASSPORT_ERROR_CODE_SYSTEM_ERROR = "SYSTEM_ERROR"

    /**
     * 配置CA证书异常
     */
    const val GMS_PASSPORT_ERROR_CODE_CONFIG_CA = "CONFIG_CA_CENTER_ERROR"


    /**
     * 调用CA异常
     */
    const val GMS_PASSPORT_ERROR_CODE_INVOKE_CA = "INVOKE_CA_CENTER_ERROR"


    /**
     * 会话超时
     */
    const val GMS_PASSPORT_ERROR_CODE_SESSION_ID_EXPRE = "SESSIONID_EXPRE"


}
