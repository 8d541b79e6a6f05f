/*
 * Reports a trade's success, or its failure with two codes and a message.
 */
package unnamed

interface TradeCallback {
    fun onSucceed()
    fun onFailed(code:Int,subCode:Int,msg: String?)
}
