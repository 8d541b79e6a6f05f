package unnamed

/**
 * The packet LoginFacade.dispatchEvent hands to PackageFilter: it carries no data of its own, so
 * only a filter that accepts it by type acts on it.
 */
class AuthEvent : BaseStruct()
