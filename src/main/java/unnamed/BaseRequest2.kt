/*
 * Request builder base that holds a default path and a Security2 value that withSecurity replaces,
 * returning this for chaining.
 */
package unnamed

abstract class BaseRequest2<T : HXRequestBuilderBase>(val defaultPath: String) :
    HXRequestBuilderBase.BaseRequestBuilder<T>() {
    var security: Security2 = Security2("", "")

    fun withSecurity(security: Security2): BaseRequest2<T> {
        this.security = security
        return this
    }
}
