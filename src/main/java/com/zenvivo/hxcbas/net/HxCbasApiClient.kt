package com.zenvivo.hxcbas.net

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import unnamed.Logger8
import unnamed.ProcessorRegistry
import unnamed.RequestCircuitBreaker

/**
 * The CBAS server client: posts a JSON body to the processor's base URL plus the controller's
 * path and answers the reply text, synchronously on the caller's thread, through the request
 * circuit breaker. A failed request answers "request exception", which the controllers retry.
 */
internal class HxCbasApiClient private constructor() {

    fun request(scene: Int, body: String, path: String): String {
        val baseUrl = ProcessorRegistry.getProcessor(scene).mCbasConfig.baseUrl.trimEnd('/')
        return RequestCircuitBreaker.requestWithBreaker { post(baseUrl + path, body) }
    }

    companion object {
        private const val REQUEST_EXCEPTION = "request exception"
        private const val TIMEOUT_MS = 15000

        val instance = HxCbasApiClient()

        fun uploadSync(scene: Int, body: String, path: String): String = instance.request(scene, body, path)

        /**
         * A failed start has no processor: the report goes to the given base URL's message path,
         * on its own thread since the start may run on the main thread.
         */
        fun reportInitError(baseUrl: String, json: String) {
            Thread({ post(baseUrl.trimEnd('/') + "/spider/api/v1/report/message", json) }, "HX-CBAS-INIT-ERROR").start()
        }

        private fun post(url: String, body: String): String {
            var connection: HttpURLConnection? = null
            return try {
                connection = (URL(url).openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    connectTimeout = TIMEOUT_MS
                    readTimeout = TIMEOUT_MS
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                }
                connection.outputStream.use { it.write(body.toByteArray()) }
                val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
                val out = ByteArrayOutputStream()
                stream?.use { it.copyTo(out) }
                out.toString("UTF-8")
            } catch (e: Exception) {
                Logger8.logInfo("HxCbasApiClient request %s failed: %s", url, e.message)
                REQUEST_EXCEPTION
            } finally {
                connection?.disconnect()
            }
        }
    }
}
