package unnamed

/**
 * What a caller of [com.evtanix.android.base_proxy_api.IModuleServiceProxyApi.requestByTcp] hands
 * in to hear about its request; no implementation reads a member of it yet.
 */
interface TcpRequestCallback
