/*
 * A shared TimeshareBasicEntity built from zero, null, false and an empty list.
 */
package unnamed

internal object EmptyConfig : TimeshareBasicEntity(0, null, false, mutableListOf())
