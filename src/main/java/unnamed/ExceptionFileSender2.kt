/*
 * Uploads the text of one exception file as a JSON POST and deletes the file once the outcome is
 * settled. run() counts the attempt, reads the file, wraps it with an app id and user id in an
 * ExceptionSendBean, and enqueues the request on the client from OkHttpProvider. The callback
 * deletes the file on success or on any failure it does not retry. Only an IOException with
 * attempts left keeps the file; it posts this same instance to EventBus3, so uploadTimes carries
 * over.
 */
package unnamed

import com.evtanix.android.monitor.exceptionfile.sender.bean.ExceptionSendBean
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ExceptionFileSender2(
        private val url: String,
        private val filePath: String,
        private val retryTimes: Int,
        private val filePrefix: String
) : Runnable {

    //已上传次数
    private var uploadTimes: Int = 0

    //删除异常文件
    private fun deleteFile() {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    //对当前请求响应成功与否进行判断
    private fun isResponseSuccess(response: String?): Boolean {
        if (response == null) {
            return false
        }
        return try {
            // A missing or non-numeric code reads as -1 and bad JSON is caught, so only code 0
            // passes.
            JSONObject(response).optInt(RESPONSE_CODE_KEY, -1) == RESPONSE_CODE_SUCCESS
        } catch (e: JSONException) {
            false
        }
    }

    /**
     * Every give-up path goes through here, so a failed file is logged and removed, not kept.
     */
    private fun reportFailure(msg: String) {
        LogWriter2.error("Monitor.Sender", "ExceptionFileSendTask->$msg")
        deleteFile()
    }

    override fun run() {
        when {
            // Counted before sending: with retryTimes 2, attempts run with uploadTimes 1 and 2,
            // and onFailure stops at 2 >= 2.
            uploadTimes > retryTimes -> {
                reportFailure("mUploadTimes >= retryTimes")
                return
            }
            else -> uploadTimes++
        }
        //文件内容
        val fileContent = FileIoUtils.readFileTextByPath(filePath)
        if (fileContent.isNullOrEmpty()) {
            reportFailure("fileContent.isNullOrEmpty")
            return
        }
        //获取用户id，为空时随机生成一个
        val currentUserId = GlobalStringHolder.valueProvider?.invoke()
        // RandomIds.RandomId() is called again on each run and its result is not stored.
        val userId: String = if (currentUserId.isNullOrEmpty()) {
            "none-" + RandomIds.RandomId()
        } else {
            currentUserId
        }
        val appId = filePrefix + GlobalStringHolder.secondValue

        //封装请求参数实体
        val requestBean = ExceptionSendBean()
        requestBean.appId = appId
        requestBean.userId = userId
        requestBean.content = fileContent


        val content = requestBean.toJson()
        if (null == content) {
            reportFailure("content json is null")
            return
        }

        val requestBody = RequestBody.create(
                "application/json;charset=utf-8".toMediaTypeOrNull(),
                content
        )
        //建立请求
        val request =
                Request.Builder().url(url).post(requestBody).build()

        //请求进行排队
        OkHttpProvider.getHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Only transport failures are retried; HTTP errors and a rejecting body go to
                // reportFailure at once.
                if (uploadTimes >= retryTimes) {
                    reportFailure(e.message.toString())
                } else {
                    //重新排队重试
                    EventBus3.get().post(this@ExceptionFileSender2)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    reportFailure("response.isSuccessful ${response.code}")
                    response.close()
                    return
                }
                // string() reads and closes the body, so no close() is needed here; a null body
                // fails the check below.
                val responseString = response.body?.string()
                if (!isResponseSuccess(responseString)) {
                    reportFailure("!response.isResponseSuccess: $responseString")
                    return
                }
                //上传成功，删除文件
                deleteFile()
                LogWriter2.debug("Monitor.Sender", "$filePath upload success!!")
            }

        })
    }

    companion object {
        //接口请求正常返回时code标识
        private const val RESPONSE_CODE_SUCCESS = 0

        //请求成功的判断标志
        private const val RESPONSE_CODE_KEY = "code"
    }

}
