package unnamed

/**
 * @Description: config事件类
 */
data class ConfigEvent(val configName:String,val configStr:String)
