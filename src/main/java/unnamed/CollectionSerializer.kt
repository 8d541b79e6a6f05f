/*
 * Sealed base that carries an element serializer alongside AbstractListBuilder's collection
 * building.
 */
package unnamed

@PublishedApi
internal sealed class CollectionSerializer<Element : Any?, Collection : Any?, Builder> constructor(@JvmField public val elementSerializer: DescriptorProvider<Element>) : AbstractListBuilder<Element, Collection, Builder>()
