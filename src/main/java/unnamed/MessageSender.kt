package unnamed

interface MessageSender {

    /**
     * @param message 消息体
     * @param userInfoMd5 用户信息摘要，可为null
     * @param callback 回调
     */
    fun send(message: String, userInfoMd5: String?, callback: RequestCallback2)
}
