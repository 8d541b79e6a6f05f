package unnamed

/**
 * Adds no members. All behaviour comes from TechDataHandler with the given holder.
 */
class TechIndicator(techContext: TechDataHolder)
    : TechDataHandler(techContext)
