/*
 * Empty abstract subclass of CancelHandler2 that adds no members.
 */
package unnamed

abstract class NativeWebBase : CancelHandler2() {

}
