package unnamed

/**
 * The "additionInfo" object of an ExpressNews item. The app reads none of its fields; it is kept
 * so that the item parses as the server sends it.
 */
class AdditionInfo

/**
 * The "coverImage" object of an ExpressNews item; the app reads none of its fields.
 */
class CoverImage
