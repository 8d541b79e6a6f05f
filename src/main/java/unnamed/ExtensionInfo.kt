package unnamed

/**
 * The optional extra argument of the curve services' API calls (subscribe, request, marks, stock
 * models). No caller hands one in and no service reads one yet, so it carries no fields.
 */
class ExtensionInfo
