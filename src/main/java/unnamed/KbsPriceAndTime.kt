package unnamed

/**
 * Price and time of a K-line buy/sell point, as the share dialog's model carries it
 * (DialogModel.kbsPriceAndTime, set through DialogModelBuilder.kbsPriceAndTime).
 */
class KbsPriceAndTime(val price: String, val time: String)
