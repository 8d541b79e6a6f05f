package unnamed

/**
 * 持有数据的基类
 */
abstract class DataHolder2<T> protected constructor(var data: T?)
