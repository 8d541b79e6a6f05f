/*
 * Exposes the primitive and primitive-array DescriptorProvider instances: companion extensions
 * such as Int.serializer() for scalar types, and plain top-level functions for arrays. Unit gets
 * an extension on the object itself, since Unit has no companion.
 */
package unnamed

public fun Boolean.Companion.serializer(): DescriptorProvider<Boolean> = BooleanSerializer

/**
 * Byte uses ByteSerializer2, whose descriptor is named kotlin.Byte.
 */
public fun Byte.Companion.serializer(): DescriptorProvider<Byte> = ByteSerializer2

public fun Short.Companion.serializer(): DescriptorProvider<Short> = ShortSerializer

public fun Int.Companion.serializer(): DescriptorProvider<Int> = IntSerializer

public fun Long.Companion.serializer(): DescriptorProvider<Long> = LongSerializer

public fun Float.Companion.serializer(): DescriptorProvider<Float> = FloatSerializer

public fun Double.Companion.serializer(): DescriptorProvider<Double> = DoubleSerializer

public fun Char.Companion.serializer(): DescriptorProvider<Char> = CharSerializer

public fun String.Companion.serializer(): DescriptorProvider<String> = StringSerializer

/**
 * A serializer for [Unit].
 */
public fun Unit.serializer(): DescriptorProvider<Unit> = UnitSerializer

/**
 * Array types lack companion objects to extend, so each one gets a named function instead.
 */
public fun booleanArraySerializer(): DescriptorProvider<BooleanArray> = BooleanArraySerializer

public fun byteArraySerializer(): DescriptorProvider<ByteArray> = ByteArraySerializer

public fun shortArraySerializer(): DescriptorProvider<ShortArray> = ShortArrayType

public fun intArraySerializer(): DescriptorProvider<IntArray> = IntArraySerializer

public fun longArraySerializer(): DescriptorProvider<LongArray> = LongArraySerializer

public fun floatArraySerializer(): DescriptorProvider<FloatArray> = FloatArraySerializer

public fun doubleArraySerializer(): DescriptorProvider<DoubleArray> = DoubleArraySerializer

public fun charArraySerializer(): DescriptorProvider<CharArray> = CharArraySerializer
