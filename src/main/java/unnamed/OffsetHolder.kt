package unnamed

/**
 * The trade request builder that WtSessionBridge.buildWt hands back (RequestBuilder4 for a user
 * account), under the name its callers use.
 */
typealias OffsetHolder = RequestBuilder4
