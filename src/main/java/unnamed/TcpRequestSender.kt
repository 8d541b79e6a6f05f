package unnamed

object TcpRequestSender {
    fun removeClient(tcpClient: MessageReceiver3) {
        val currentSeqId = TcpClientRegistry.getClientId(tcpClient)
        // The id is looked up through the registry, so it must be freed before the client is
        // unregistered.
        TcpClientIdPool.getInstance().remove(currentSeqId)
        TcpClientRegistry.unregister(tcpClient)
    }

    fun sendRequest(requestId: Int, tcpClient: MessageReceiver3, requestText: String) {
        TcpClientIdPool.getInstance().add(TcpClientRegistry.getClientId(tcpClient))
        // Every request carries the reserved ids plus all pooled client ids. An earlier client
        // stays included until removeClient.
        val sseId = IntArrayUtils.merge(ReservedClientIds.get(), TcpClientIdPool.getInstance().getIds())

        TcpRequest.getInstance()
            .create(9001, requestId, tcpClient, requestText)
            .setClientIds(sseId)
            .setForce(true)
            .send()
    }
}
