package unnamed

//属性填充器
interface PropertyRegistrar {

    //在Map中填充定义的属性字段
    fun registerProperties(outProperties: MutableMap<String, String>)

}
