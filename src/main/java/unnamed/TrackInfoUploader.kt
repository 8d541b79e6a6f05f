/*
 * Uploads one batch of stored tracking records per onParamModel call and reacts to the server's
 * result code. The call runs checkPrerequisites first. Next, buildRequestBody queries the
 * database, gzips and AES-encrypts the JSON batch, Base64-encodes it without line wrapping and
 * wraps it in a TrackInfoRequestModel. The body is then sent by a synchronous upload through
 * HxCbasApiClient. buildRequestBody sets startTime and endTime, and handleSuccess and
 * handleUploadError read them to delete the batch, so a deletion always refers to the most
 * recently built batch. authRetryCount limits how often a scene is re-dispatched to the processor,
 * and only handleSuccess resets it.
 */
package unnamed

import android.util.Base64
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvivo.hxcbas.net.HxCbasApiClient
import com.zenvivo.hxcbas.net.model.req.TrackInfoRequestModel
import com.zenvivo.hxcbas.net.model.resp.BaseRespModel
import com.zenvivo.hxcbas.processor.HxCbasProcessor
import com.zenvivo.android.b2c.libmonitor.utils.GzipUtils

/**
 * 行为信息上传功能处理类，主要任务是准备上传的数据并执行上传操作；
 * TrackInfo功能处理类，主要逻辑是从数据库加载数据后上传
 */
internal class TrackInfoUploader(
    private val processor: HxCbasProcessor
) : ParamModelListener {

    /**
     * Counts the scene re-dispatches made after codes 40002 and 40004; both branches share it, and
     * handleSuccess sets it back to zero.
     */
    private var authRetryCount = 0
    /**
     * Time bounds of the last built batch, later passed to deleteByTimeRange.
     */
    private var startTime = 0L
    private var endTime = 0L

    override fun onParamModel(paramModel: CommandParam) {
        // 预检查
        if (!checkPrerequisites(paramModel)) return

        // 构建加密请求体
        val requestParams = buildRequestBody(paramModel) ?: return

        // 执行上传
        val modeType = paramModel.type
        val responseString = HxCbasApiClient.uploadSync(modeType, requestParams, getUploadPath())
        val respModel = JsonUtils3.jsonToObject<BaseRespModel>(responseString, processor)
        // Branches are tested in order, so a code that is both a literal above and in
        // ErrorCodes.errorCodes takes the literal branch, while 70000 and 0 are only reached if
        // they are not in that set.
        when (respModel?.code) {
            40002 -> {
                Logger.logInfo("The TrackInfo request token is invalid, authConfigRetryCount = $authRetryCount")
                // Counts 0 and 1 each dispatch a FixedScene, allowing two retries; from 2 onward
                // the code is only logged.
                if (authRetryCount < 2) {
                    processor.dispatchModel(FixedScene(paramModel.type))
                    authRetryCount++
                }
            }

            40004 -> {
                Logger.logInfo("The TrackInfo decryption failed, authConfigRetryCount = $authRetryCount")
                when {
                    // The inclusive bound lets counts 0, 1 and 2 each dispatch a SimpleScene, and
                    // this counter is shared with the 40002 branch.
                    authRetryCount <= 2 -> {
                        processor.dispatchModel(SimpleScene(modeType))
                        authRetryCount++
                    }
                }
            }

            -100 -> {
                // The batch stays in the database and nothing is re-dispatched; the next branch
                // behaves the same way.
                Logger.logInfo("The TrackInfo request has entered the circuit breaker mode")
            }

            -200 -> {
                Logger.logInfo("The TrackInfo request networkConnect is error")
            }

            in ErrorCodes.errorCodes -> {
                // 上传错误，需要删除错误数据
                handleUploadError(modeType, respModel?.code)
            }

            70000 -> {
                Logger.logDebug("The TrackInfo request server busy")
                // 服务器繁忙时数据不删除
            }

            0 -> {
                handleSuccess(modeType, responseString)
            }

            else -> {
                // Only a parsed response with an unlisted code is reported as an error; the
                // literal "request exception" response or an unparsable one is only logged.
                if (responseString != "request exception" && respModel != null) {
                    reportError(
                        paramModel.type,
                        "The TrackInfo request unknown error${respModel.code}"
                    )
                } else Logger.logInfo("The TrackInfo request exception")
            }
        }
    }

    /**
     * Returns true only when isPaused() and isUploading() are both true. Otherwise it dispatches a
     * FixedScene if not paused, or a SimpleScene if paused but not uploading, and returns false so
     * that nothing is uploaded this round.
     */
    fun checkPrerequisites(paramModel: CommandParam): Boolean {
        val modelType = paramModel.type
        // 上传开关
        if (processor.isPaused() && processor.isUploading()) {
            return true
        }
        if (!processor.isPaused()) {
            Logger.logInfo("TrackInfo upload prejudgment, authentication is not enabled")
            processor.dispatchModel(FixedScene(modelType))
        } else {
            Logger.logInfo("TrackInfo upload prejudgment, config request is not enabled")
            processor.dispatchModel(SimpleScene(modelType))
        }
        return false
    }

    // 负责构建请求体，包括查询数据、加密数据、构建请求对象等步骤
    fun buildRequestBody(paramModel: CommandParam): String? {
        // 获取配置key
        val dbKey = processor.mCbasConfig.appKey
        // 获取缓存的上报信息
        val cache = processor.cache
        // 从配置中获取数据库查询的限制
        val limit = PrefsConfigStore.loadConfig(dbKey).second
        var limitData: List<ContentEntity>? = null
        // 数据查询
        try {
            // 初始化数据库管理器，执行查询操作
            val dbManager = CbasManager.databaseManager
            limitData = dbManager?.queryByTime(
                System.currentTimeMillis(), paramModel.type, limit
            )
        } catch (e: Exception) {
            // The exception is reported only when it has a message; in either case limitData stays
            // null and the method returns null below.
            e.message?.let {
                reportError(paramModel.type, it)
            }
        }

        // 判断查询是否成功
        if (limitData.isNullOrEmpty()) {
            Logger.logDebug("No limit data")
            return null
        }
        // 获取这批数据的startTime和endTime
        startTime = limitData.last().time
        // The time of the last element becomes startTime and the time of the first becomes
        // endTime; these bounds are later used to delete exactly this batch.
        endTime = limitData.first().time

        // 将持久化存储的JSON格式数据转换为CBAS格式
        val jsonArray = JsonArray()
        // Each stored string is parsed into a JsonObject. A null parse result passes through
        // fixOid unchanged and is still added, which Gson stores as JsonNull.
        for (content in limitData) {
            val jsonObject: JsonObject? =
                JsonUtils3.jsonToObject<JsonObject>( // 使用JsonUtils工具类将字符串转换为JsonObject对象。
                    content.content, processor
                )
            // 用于修复特定格式的`oid`字段
            fixOid(jsonObject)
            jsonArray.add(jsonObject)
        }
        // 转换之后的json
        val contentJson = jsonArray.toString()

        // 对数据进行压缩和加密操作
        CompressUtils.init(processor.mCbasConfig.application)
        // 压缩数据内容，返回压缩后的字节数组
        val contentBytes = GzipUtils.gzip(contentJson.toByteArray())
        // 加密密钥
        val aesBytes = PrefsConfigStore.loadConfig(dbKey).fourth
        // 加密器
        val encryptor = AesEncryptor2
        // 对压缩后的数据进行加密
        val encryptedBytes = encryptor.encryptAes(contentBytes, aesBytes)
        // 将加密后的字节数组转换为Base64编码字符串，
        val content = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)

        // 构建上传对象
        val trackinfoReqModel = TrackInfoRequestModel(
            content,
            cache.key,
            cache.label,
            cache.sortOrder,
            cache.unit,
            System.currentTimeMillis()
        )

        // 使用JsonUtils工具类将TrackInfoRequestModel对象转换为JSON字符串，
        // 并传递当前对象（processor）,并返回
        return JsonUtils3.toJson(trackinfoReqModel, processor)
    }

    /**
     * This fixed path is passed to uploadSync along with the type and the encrypted body.
     */
    fun getUploadPath(): String = "/spider/api/v1/report/track_info"

    // 负责处理上传成功的逻辑，包括删除本地数据、重置认证重试次数等。
    fun handleSuccess(type: Int, respText: String) {
        // 重置认证重试次数计数器。
        authRetryCount = 0

        // 日志记录
        Logger.logDebug("TrackInfo upload successful")

        // 从HxCbasProcessor中获取缓存对象
        val cache = processor.cache
        // 设置cache的sortOrder属性，并将原值加1
        cache.sortOrder = cache.sortOrder + 1

        // 获取DatabaseManager类型的对象
        val dbManager = CbasManager.databaseManager
        // 根据时间范围删除dbManager中的数据
        dbManager?.deleteByTimeRange(startTime, endTime, type)
    }

    // 检测特定格式的 oid 字段，并对其进行修复
    private fun fixOid(jsonObject: JsonObject?): JsonObject? {
        // For example, with cache.unit "u1" an oid "_42" becomes "u1_42"; an oid without the
        // leading underscore, or a missing oid, is left unchanged.
        jsonObject?.let {
            if (it.has("oid")) { // 检查JsonObject中是否包含名为"oid"的属性
                // 获取"oid"属性的值
                val value = it.get("oid")
                // asString works for primitive values, but Gson throws for an object value.
                val oid = value.asString // 将属性值转换为字符串类型并赋值给oid变量
                if (oid.startsWith("_")) { // 判断"oid"是否以下划线开头
                    // 在JsonObject中添加一个新属性"oid"，
                    // 其值为processor.getCache().unit和原始"oid"值拼接而成
                    jsonObject.addProperty("oid", processor.cache.unit + oid)
                }
            }
        }
        // The object is changed in place, so the caller's copy already carries the new oid and the
        // return value is not used.
        return jsonObject
    }

    private fun handleUploadError(type: Int, errorType: Int?) {
        // A null code does nothing. Otherwise sortOrder advances and the batch is deleted as in
        // handleSuccess, but authRetryCount is not reset.
        errorType?.let {
            // 上传错误，需要删除错误数据
            Logger.logInfo("TrackInfo upload error $it")
            // 代表发送错误数据，sortOrder自增
            val cache = processor.cache
            cache.sortOrder = cache.sortOrder + 1
            CbasManager.databaseManager?.deleteByTimeRange(startTime, endTime, type)
        }
    }
}
