/*
 * Pairs a ConfigModel with a mutable request counter, availability flag and error message.
 */
package unnamed

import com.alrivia.sdk.commondatas.entities.ConfigModel

data class ConfigModelWrapper(
        val configModel: ConfigModel,//配置信息
        var requestCount: Int = 0,//请求次数
        val isSuccess: Boolean = false,//配置是否可用
        val errorMsg: String = ""
)
