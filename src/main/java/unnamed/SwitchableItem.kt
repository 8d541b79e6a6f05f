package unnamed

/**
 * Extends Sized with a single query for whether the item is enabled.
 */
interface SwitchableItem : Sized {
    fun isEnabled(): Boolean
}
