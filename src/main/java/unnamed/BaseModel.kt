package unnamed

/**
 * The name AveragePriceViewModel gives the plot slots of a tech series; the same type as TechPoint.
 */
typealias BaseModel = TechPoint
