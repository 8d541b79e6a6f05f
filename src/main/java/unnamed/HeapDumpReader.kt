/*
 * Reads values one after another from a heap record's byte array in big-endian order through a
 * shared cursor. Each read consumes a fixed width starting at position and then advances it. Calls
 * must therefore follow the record's field layout in order. readValue chooses which reader to call
 * from a field's hprof type code.
 */
package unnamed

import kshark.PrimitiveType

class HeapDumpReader(val record: HeapRecord, val identifierByteSize: Int) {

    companion object {
        val BOOLEAN_TYPE = PrimitiveType.BOOLEAN.hprofType
        val CHAR_TYPE = PrimitiveType.CHAR.hprofType
        val FLOAT_TYPE = PrimitiveType.FLOAT.hprofType
        val DOUBLE_TYPE = PrimitiveType.DOUBLE.hprofType
        val BYTE_TYPE = PrimitiveType.BYTE.hprofType
        val SHORT_TYPE = PrimitiveType.SHORT.hprofType
        val INT_TYPE = PrimitiveType.INT.hprofType
        val LONG_TYPE = PrimitiveType.LONG.hprofType
    }

    /**
     * Byte offset of the next read into record.bytes, which each read advances by that value's
     * width.
     */
    var position = 0

    fun readBoolean(): Boolean {
        // Any nonzero byte counts as true.
        return record.bytes[position++] != 0.toByte()
    }

    fun readByte(): Byte {
        return record.bytes[position++]
    }

    fun readChar(): Char {
        // Decodes two bytes as UTF-16 big-endian and returns the first char, e.g. bytes 0x00 0x41
        // give 'A'.
        val string = String(record.bytes, position, 2, Charsets.UTF_16BE)
        position += 2
        return string[0]
    }

    fun readDouble(): Double {
        // Reuses readLong, so the cursor moves by 8 once and the bits are reinterpreted rather
        // than converted.
        return Double.fromBits(readLong())
    }

    fun readFloat(): Float {
        return Float.fromBits(readInt())
    }

    fun readId(): Long {
        // The width follows the dump's identifier size. For example, 4 reads an Int widened to
        // Long, and 1- or 2-byte ids are sign-extended by toLong.
        return when (identifierByteSize) {
            1 -> readByte().toLong()
            2 -> readShort().toLong()
            4 -> readInt().toLong()
            8 -> readLong()
            else -> throw IllegalArgumentException("ID Length must be 1, 2, 4, or 8")
        }
    }

    fun readInt(): Int {
        val value = BigEndianReader.readInt(record.bytes, position)
        position += 4
        return value
    }

    fun readLong(): Long {
        val value = BigEndianReader.readLong(record.bytes, position)
        position += 8
        return value
    }

    fun readShort(): Short {
        val value = BigEndianReader.readShort(record.bytes, position)
        position += 2
        return value
    }

    /**
     * Reads the next value, with a type guided by field.type. Returns a [ValueHolder3] for this
     * value.
     */
    fun readValue(field: HeapField): ValueHolder3 =
        when (field.type) {
            // object reference
            2 -> ValueHolder3.ReferenceHolder(readId())
            // The remaining branches compare against the hprof codes cached in the companion
            // object. An unknown code throws before reading, so position is left unchanged.
            BOOLEAN_TYPE -> ValueHolder3.BooleanHolder(readBoolean())
            CHAR_TYPE -> ValueHolder3.CharHolder(readChar())
            FLOAT_TYPE -> ValueHolder3.FloatHolder(readFloat())
            DOUBLE_TYPE -> ValueHolder3.DoubleHolder(readDouble())
            BYTE_TYPE -> ValueHolder3.ByteHolder(readByte())
            SHORT_TYPE -> ValueHolder3.ShortHolder(readShort())
            INT_TYPE -> ValueHolder3.IntHolder(readInt())
            LONG_TYPE -> ValueHolder3.LongHolder(readLong())
            else -> throw IllegalStateException("Unknown type ${field.type}")
        }
}
