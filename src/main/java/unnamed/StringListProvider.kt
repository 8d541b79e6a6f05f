/*
 * Contract for anything that exposes a list of names as strings.
 */
package unnamed

interface StringListProvider {
  val names: List<String>
}
