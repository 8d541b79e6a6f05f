/*
 * Mutable holder pairing series markers with optional up-and-down colors.
 */
package unnamed

class QuoteItemGroup(var items: List<SeriesMarker>,  var upAndDownColor: UpAndDownColor?)
