package unnamed

import android.util.Log
import com.zenvivo.hxcbas.net.model.resp.BaseRespModel

// Object to manage the circuit breaker state
object RequestCircuitBreaker {
    private var failureCount = 0
    private var circuitOpenTime: Long = 0
    private val FAILURE_THRESHOLD = 3
    private val TIMEOUT_DURATION = 60000 // 1 minute
    var errorResponse = BaseRespModel()

    // Function to handle the request with a circuit breaker pattern
    fun requestWithBreaker(requestAction: () -> String): String {
        // Check if the circuit breaker is open
        if (isCircuitOpen()) {
            Logger.logInfo("Circuit open time $circuitOpenTime")
            // errorResponse is shared and only its code is overwritten: -100 marks a rejection by
            // the open breaker, -200 marks no network.
            return synchronized(this) {
                errorResponse.code = -100
                JsonUtils3.toJson(errorResponse, null) ?: ""
            }
        }

        // Check network availability
        AppInfoUtil.getApplication()?.let {
            // With no application available, the network check is skipped and the request goes
            // ahead.
            if (!ActivityUtils.isNetworkConnected(it)) {
                return synchronized(this) {
                    errorResponse.code = -200
                    JsonUtils3.toJson(errorResponse, null) ?: ""
                }
            }
        }


        // Execute the request action
        val responseStr: String = requestAction()

        // Parse the response (assuming it is JSON)
        val respModel: BaseRespModel? = synchronized(JsonUtils3) {
            // Parsing holds the JsonUtils lock, so it runs one at a time with other code that
            // synchronizes on JsonUtils.
            try {
                JsonUtils3.gson.fromJson<BaseRespModel>(
                    responseStr,
                    RespModelTypeToken().type
                )
            } catch (e: Exception) {
                Logger.logInfo("JSON parsing error: ${Log.getStackTraceString(e)}")
                null
            }
        }

        // Check response code
        if (responseStr == "request exception" || respModel == null || respModel.code == 70000) {
            recordFailure()
        } else {
            // Any parsed response with a code other than 70000 resets the count, so only 3
            // failures in a row trip the breaker.
            synchronized(this) { failureCount = 0 }
        }

        return responseStr
    }

    // Function to check if the circuit breaker is open
    @Synchronized
    fun isCircuitOpen(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A circuitOpenTime of 0 means never tripped. If tripped at t, a call at t+59999 is
        // rejected and a call at t+60000 passes.
        return circuitOpenTime > 0 && (currentTime - circuitOpenTime) < TIMEOUT_DURATION
    }

    // Function to record a failure and potentially open the circuit
    @Synchronized
    fun recordFailure() {
        failureCount++
        if (failureCount >= FAILURE_THRESHOLD) {
            // Every failure at or past the threshold restarts the 60000 ms window. failureCount is
            // cleared only by a success, so after the window one failure reopens it.
            circuitOpenTime = System.currentTimeMillis()
        }
    }
}
