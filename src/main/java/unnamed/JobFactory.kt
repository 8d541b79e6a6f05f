package unnamed

// 创建任务的工厂方法
fun create(parent: Job? = null): LoginAwareListener = ChildJobHandle2(parent)
