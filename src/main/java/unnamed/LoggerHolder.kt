/*
 * Holds a replaceable global Logger18, set to Logger18.ofAndroid() by default, with static
 * accessors for Java.
 */
package unnamed

internal object LoggerHolder {
    @JvmStatic
    var logger: Logger18 = Logger18.ofAndroid()
}
