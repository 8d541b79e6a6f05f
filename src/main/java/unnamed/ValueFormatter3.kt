package unnamed

/*
* 数据格式化
* */
class ValueFormatter3(val formatter:((value:Long)->String)? = null)
