/*
 * An lf4 object for String whose primitive descriptor is named kotlin.String.
 */
package unnamed

@PublishedApi
internal object StringSerializer3 : lf4<String> {
  override val descriptor: d08 = PrimitiveDescriptor("kotlin.String", hq6.i.a)
 }
