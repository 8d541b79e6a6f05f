/*
 * Registers a receiver's handler id in a shared pool, then sends a forced request under command
 * 9001. removeClient takes that id out of the pool and unregisters the receiver.
 */
package unnamed

object TcpRequestSender {
    fun removeClient(tcpClient: MessageReceiver3) {
        val currentSeqId = EventBus2.getHandlerId(tcpClient)
        TcpClientIdPool.getInstance().remove(currentSeqId)
        EventBus2.unregister(tcpClient)
    }

    fun sendRequest(requestId: Int, tcpClient: MessageReceiver3, requestText: String) {
        TcpClientIdPool.getInstance().add(EventBus2.getHandlerId(tcpClient))
        // Combines RequestIdHolder's ids with every id now in the pool, this client's included.
        val sseId = IntArrayUtils.merge(RequestIdHolder.getInstance().getInstanceIds(), TcpClientIdPool.getInstance().getIds())

        RequestBuilder4.getInstance()
            .create(9001, requestId, tcpClient, requestText)
            .setInstanceIds(sseId)
            .setForce(true)
            .send()
    }
}
