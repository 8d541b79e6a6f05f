package unnamed

/**
 * Each group pairs a numeric code with a readable name; all four codes are distinct.
 */
object TradeErrors {
    val innerLogicError: ErrorGroup = ErrorGroup(
        errorCode = 1000,
        errorName = "inner logic error"
    )

    val tradeDateNull: ErrorGroup = ErrorGroup(
        errorCode = 1001,
        errorName = "trade date is null"
    )

    val timeAxisNull: ErrorGroup = ErrorGroup(
        errorCode = 10002,
        errorName = "time axis is null or empty"
    )

    val initPriceNull: ErrorGroup = ErrorGroup(
        errorCode = 10003,
        errorName = "init price is null"
    )
}
