/*
 * ErrorGroup constants pairing trade error codes with messages; the codes are 1000, 1001, 10002
 * and 10003.
 */
package unnamed

object TradeErrors {
    val innerLogicError: ErrorGroup = ErrorGroup(
        errorCode = 1000,
        errorMsg = "inner logic error"
    )

    val tradeDateNull: ErrorGroup = ErrorGroup(
        errorCode = 1001,
        errorMsg = "trade date is null"
    )

    val timeAxisNull: ErrorGroup = ErrorGroup(
        errorCode = 10002,
        errorMsg = "time axis is null or empty"
    )

    val initPriceNull: ErrorGroup = ErrorGroup(
        errorCode = 10003,
        errorMsg = "init price is null"
    )
}
