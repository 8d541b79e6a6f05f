/*
 * An AbstractBase2 subclass that carries one read-only name string.
 */
package unnamed

class NamedPayload(val name: String) : AbstractBase2()
