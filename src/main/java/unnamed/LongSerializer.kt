package unnamed

@PublishedApi
internal object LongSerializer : KSerializer<Long> {
    /**
     * The "kotlin.Long" name with LONG kind is what formats use to identify this primitive.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG)
}
