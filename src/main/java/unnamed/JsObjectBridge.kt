package unnamed

/**
 * 由js提供对象的桥接类
 */


interface JsObjectBridge {

    /**
     * 获取对应jsObject实例
     */
    fun getJsObject(jsObjectName: String): Any?

    /**
     * 外部注入一个jsObject
     */
    fun addJsObject(jsObjectName: String, jsObject: Any): Boolean
}
