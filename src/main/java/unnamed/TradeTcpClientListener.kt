/*
 * Open MessageReceiver3 whose receive and request do nothing; subclasses may override the log tag
 * and logger.
 */
package unnamed

open class TradeTcpClientListener : MessageReceiver3 {
    open val loggerTag: String
        get() = "TradeTCPClient"

    open val logger: Logger18
        get() = Logger18.ofDefault()
    override fun receive(struct: BaseStruct?) {
        // 交易服务器 返回对象
    }

    override fun request() {

    }
}
