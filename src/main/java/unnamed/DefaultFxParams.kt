/*
 * An ApiResult subtype that declares no members of its own.
 */
package unnamed

class DefaultFxParams : ApiResult()
