package unnamed

/**
 * What IndicatorDataServiceImpl hands out as its indicator factory; NoOpMarker is the one kind.
 */
interface IndexedHolder
