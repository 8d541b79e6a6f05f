package unnamed

// 网格的状态位
class GridState(val index: Int, val isShowGrid: Boolean)
