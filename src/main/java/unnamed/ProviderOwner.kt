/*
 * Exposes a CrosshairRenderable provider that implementers must supply as a property.
 */
package unnamed

interface ProviderOwner {
    val provider: CrosshairRenderable
}
