/*
 * Factory functions for serialization descriptors, both of which reject blank serial names with
 * IllegalArgumentException before building anything; the primitive one delegates to jq6.a.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

public fun createPrimitiveDescriptor(serialName: String, kind: PrimitiveKind): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    return jq6.a(serialName, kind)
}

public fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // CLASS kind is refused here, and callers are pointed to buildClassSerialDescriptor instead.
    require(kind != StructureKind.CLASS) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }
    // The builder lambda runs once on a fresh builder, and the element count passed on is the
    // number of element names it registered.
    val descriptorBuilder = ClassSerialDescriptorBuilder(serialName)
    descriptorBuilder.builder()
    return SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
}
