package unnamed

/**
 * Adds nothing to BaseAdapter2, so all behaviour comes from the base class.
 */
class PlaceholderAdapter : BaseAdapter2()
