/*
 * Base for Interceptor2 implementations that need an ExtraParam, which must be assigned before its
 * first read.
 */
package unnamed

abstract class ExtraParamHolder : Interceptor2 {

    lateinit var extraParam: ExtraParam

}
