/*
 * Reads fixed-width identifiers one after another from a record's bytes, big-endian, advancing
 * offset after each read. readId picks the decoder by identifierByteSize, and skip moves offset
 * past fields without decoding them.
 */
package unnamed

import unnamed.DumpRecord.Section.SubSection.Record

class RecordIdReader  (val record: Record, val identifierByteSize: Int) {
        /**
         * Position of the next read in record.bytes. Reading past the end throws
         * ArrayIndexOutOfBoundsException.
         */
        var offset: Int = 0


        private fun readByte(index: Int, bytes: ByteArray): Long {
            // A single byte is sign-extended, so 0xFF reads as -1.
            return bytes[index].toLong()
        }

        fun readId():Long {
            // The width must be 1, 2, 4 or 8. Any other width throws before offset moves.
            val id = when (identifierByteSize) {
                8 -> read8Bytes(offset, record.bytes)
                4 -> read4Bytes(offset, record.bytes)
                2 -> read2Bytes(offset, record.bytes)
                1 -> readByte(offset, record.bytes)
                else -> throw IllegalStateException("ID Length must be 1, 2, 4, or 8")
            }
            // offset advances only after a successful read.
            offset += identifierByteSize
            return id
        }

        private fun read4Bytes(index: Int, bytes: ByteArray): Long {
            // combined as Int, so the result is sign-extended
            return (bytes[index].toInt() and 0xff shl 24 or (
                    bytes[index + 1].toInt() and 0xff shl 16) or (
                    bytes[index + 2].toInt() and 0xff shl 8) or (
                    bytes[index + 3].toInt() and 0xff)).toLong()
        }

        private fun read8Bytes(index: Int, pointer: ByteArray): Long {
            // Each byte is masked to 0..255 before shifting, so the eight bytes form the full bit
            // pattern of the Long.
            return (pointer[index].toLong() and 0xff shl 56 or (
                    pointer[index + 1].toLong() and 0xff shl 48) or (
                    pointer[index + 2].toLong() and 0xff shl 40) or (
                    pointer[index + 3].toLong() and 0xff shl 32) or (
                    pointer[index + 4].toLong() and 0xff shl 24) or (
                    pointer[index + 5].toLong() and 0xff shl 16) or (
                    pointer[index + 6].toLong() and 0xff shl 8) or (
                    pointer[index + 7].toLong() and 0xff))
        }

        private fun read2Bytes(index: Int, pointer: ByteArray): Long {
            // Example: bytes 0x12 0x34 give 0x1234, and masking makes 0xFF 0xFF read as 65535
            // rather than -1.
            return (pointer[index].toLong() and 0xff shl 8) or (
                    pointer[index + 1].toLong() and 0xff)
        }

        fun skip(num: Int) {
            // There is no bounds check, and a negative num moves offset backwards.
            offset += num
        }

}
