/*
 * Declares a sealed generic base that is a DescriptorProvider for Collection.
 */
package unnamed

sealed class AbstractListBuilder<Element, Collection, Builder> : DescriptorProvider<Collection>
