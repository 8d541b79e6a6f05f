/*
 * kotlinx.serialization serializer for Long, encoded and decoded as a primitive LONG under the
 * descriptor name kotlin.Long.
 */
package unnamed

@PublishedApi
internal object LongSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Long): Unit = encoder.encodeLong(value)

    override fun deserialize(decoder: Decoder): Long = decoder.decodeLong()
}
