package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider.base.IllegalDataException
import com.evtanix.middleware.MiddlewareProxy
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Sends a pass-through text request ("host=...\r\nurl=...\r\npostParam=...") over the quote
 * server's socket, the way the tree's other pass-through clients do (page 1101, the reply routed
 * back by the receiver's EventBus2 id), and waits for the answer, as the HTTP group service's
 * calls do. The answer is the group service's JSON {status_code, status_msg, data}; on success
 * the block gets data's version and its content (the "selfstock" text). A refused request, a
 * failed or unreadable reply and no reply in time are thrown, for the caller's error path.
 */
class NetworkService {

    class Result(val version: Long?, val content: String?)

    @Throws(BusinessException::class, IllegalDataException::class, IOException::class)
    fun send(message: String, block: (Result) -> Unit) {
        val receiver = Receiver()
        val instanceId = EventBus2.register(receiver)
        try {
            MiddlewareProxy.request(FRAME_ID, PAGE_ID, instanceId, message, true, false, false)
            if (!receiver.latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw IOException("request timeout")
            }
        } finally {
            EventBus2.unregister(receiver)
        }
        block(parse(receiver.struct))
    }

    private fun parse(struct: BaseStruct?): Result {
        if (struct is EventStruct) {
            throw IOException("${struct.name}: ${struct.description}")
        }
        val buffer = (struct as? ResourceStruct)?.buffer
            ?: throw IOException("struct type error: $struct")
        val statusCode: Int
        val statusMsg: String
        val data: JSONObject?
        try {
            val json = JSONObject(String(buffer, Charsets.UTF_8))
            // A reply without status_code is not taken for a success.
            statusCode = json.optInt("status_code", -99999)
            statusMsg = json.optString("status_msg", "")
            data = json.optJSONObject("data")
        } catch (e: Exception) {
            throw IllegalDataException("can not parse business state.", e)
        }
        if (statusCode != 0) {
            throw BusinessException(statusMsg, statusCode)
        }
        return Result(
            version = data?.takeIf { it.has("version") }?.optLong("version"),
            content = data?.optString("selfstock")?.takeIf { data.has("selfstock") }
        )
    }

    private class Receiver : MessageReceiver3 {
        val latch = CountDownLatch(1)

        @Volatile
        var struct: BaseStruct? = null

        override fun request() {}

        override fun receive(struct: BaseStruct?) {
            this.struct = struct
            latch.countDown()
        }
    }

    companion object {
        /** The frame the tree's self-stock pass-through requests go out with (StockGroupDownLoadClient). */
        private const val FRAME_ID = 4221
        private const val PAGE_ID = 1101
        private const val TIMEOUT_SECONDS = 20L
    }
}
