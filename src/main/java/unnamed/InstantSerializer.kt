package unnamed

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom kotlinx.serialization serializer for `java.time.Instant`.
 * This serializer converts an Instant object to and from its standard
 * ISO-8601 string representation.
 */
object InstantSerializer : KSerializer<Instant> {

    /**
     * Use `kotlinx.serialization.descriptors.PrimitiveSerialDescriptor` together with
     * `kotlinx.serialization.descriptors.PrimitiveKind` to define a primitive type serializer.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    /**
     * The `java.time.Instant.toString()` method returns a string in ISO-8601 format,
     * which is the desired serialized format.
     */
    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }

    /**
     * The `java.time.Instant.parse()` static method is used to parse the ISO-8601
     * string back into an Instant object.
     */
    override fun deserialize(decoder: Decoder): Instant {
        return Instant.parse(decoder.decodeString())
    }
}
