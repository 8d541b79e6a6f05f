package unnamed

interface ProviderOwner {
    /**
     * The return type is non-null, so a renderable must always be returned.
     */
    fun getProvider(): CrosshairRenderable
}
