package unnamed

/**
 * Common parent of the parsed GMS data models (KlineDataModel, RealFundFlowDataModel); they call
 * no member of it.
 */
open class BaseDataModel
