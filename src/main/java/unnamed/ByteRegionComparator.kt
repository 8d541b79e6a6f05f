/*
 * Compares two byte regions of the same entrySize, each given as an array and a start index.
 */
package unnamed

interface ByteRegionComparator {
    fun compare(entrySize: Int, o1Array: ByteArray, o1Index: Int, o2Array: ByteArray, o2Index: Int): Int
}
