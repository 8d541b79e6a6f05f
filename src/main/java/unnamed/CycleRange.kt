/*
 * Exposes two integer identifiers: a cycle id and a range id.
 */
package unnamed

interface CycleRange{
    val cycleId: Int
    val rangId: Int
}
