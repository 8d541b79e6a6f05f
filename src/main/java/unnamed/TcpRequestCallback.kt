package unnamed

/**
 * Receives the answer to a request a module sends over the quote server's TCP connection
 * (IModuleServiceProxyApi.requestByTcp).
 */
interface TcpRequestCallback
