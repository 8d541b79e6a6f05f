package unnamed

/**
 * Adds no members. All behaviour comes from TechDataStrategy with the given holder.
 */
class TechIndicator(techContext: TechDataHolder)
    : TechDataStrategy(techContext)
