package unnamed

/**
 * Handed to [com.evtanix.android.base_proxy_api.IModuleServiceProxyApi.requestByTcp] to receive the answer of
 * that request. Nothing in the tree calls a member of it yet, so it declares none.
 */
interface TcpRequestCallback
