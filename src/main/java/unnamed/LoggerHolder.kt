package unnamed

internal object LoggerHolder {
    @JvmStatic
    var logger: LogPrinter = LogPrinter.ofAndroid()
}
