package unnamed

/**
 * 带有超时功能的主线程调度器基类
 * 结合了MainDispatcherBase和Delay的功能
 */
abstract class TimeoutDispatcher : MainDispatcherBase(), Delay
