package unnamed

// 创建持有给定值的 ThreadLocal 上下文元素
fun <T> ThreadLocal<T>.create(value: T): StateContextElement<T> =
    ContextElement(value, this)
