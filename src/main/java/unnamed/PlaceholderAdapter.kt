package unnamed

/**
 * Adds nothing to AreaSeriesRenderer, so all behaviour comes from the base class.
 */
class PlaceholderAdapter : AreaSeriesRenderer()
