/*
 * Sends a JSON body by HTTP POST and reports whether the server accepted it. postJson opens a
 * connection with fixed timeouts and writes the body. On HTTP 200 it reads the whole reply and
 * hands it to isResponseSuccess, which accepts it only when the reply's JSON holds a code of 0.
 * Bad URLs, network errors, other statuses and unparsable replies all yield false and are logged,
 * not thrown.
 */
package com.evtanix.performancemonitor.utils

import com.evtanix.performancemonitor.PMLog
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL

object HttpURLConnectionUtil {

    private const val CONTENT_TYPE = "Content-Type"

    private const val CONTENT_TYPE_JSON = "application/json; charset=UTF-8"

    /**
     * The read timeout is 3 s and the connect timeout is 10 s, both in milliseconds as
     * HttpURLConnection expects.
     */
    private const val MAX_READ_TIMEOUT = 3 * 1000

    private const val MAX_CONNECT_TIMEOUT = 10 * 1000

    private fun isResponseSuccess(response: String?) : Boolean {

        if (response == null) {
            PMLog.e("HX_CRASH_NETWORK","response == null")
            return false
        }

        return try {
            //access return code
            val obj = JSONObject(response)
            // A missing code falls back to -1, so a reply like {"msg":"ok"} is a failure while
            // {"code":0} is a success.
            val code = obj.optInt("code", -1)
            code == 0
        } catch (e : JSONException) {
            PMLog.e("HX_CRASH_NETWORK", "JSONException: ", e)
            false
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun postJson(url: String, json: String?) : Boolean{

        var httpURLConnection: HttpURLConnection? = null

        return try {
            val urlConnection = URL(url).openConnection() as HttpURLConnection
            httpURLConnection = urlConnection
            //post
            urlConnection.requestMethod = "POST"
            //content-type
            urlConnection.addRequestProperty(CONTENT_TYPE, CONTENT_TYPE_JSON)
            urlConnection.readTimeout = MAX_READ_TIMEOUT
            urlConnection.connectTimeout = MAX_CONNECT_TIMEOUT
            urlConnection.doOutput = true
            urlConnection.doInput = true
            urlConnection.useCaches = false
            //write data
            val dos = DataOutputStream(urlConnection.outputStream)
            // A null body sends an empty POST. Kotlin's toByteArray encodes UTF-8 by default,
            // which matches the declared charset.
            json?.let { dos.write(it.toByteArray()) }
            dos.flush()
            dos.close()
            // Reading responseCode sends the request and waits for the status. Any status other
            // than 200, including other 2xx codes, returns false without reading the body.
            val responseCode = urlConnection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val br = BufferedReader(InputStreamReader(urlConnection.inputStream))
                var line: String?
                val stringBuilder = StringBuilder()
                // Lines are joined without their separators, which does not change how the JSON
                // parses.
                while (br.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                br.close()
                val response = stringBuilder.toString()
                val result = isResponseSuccess(response)
                result
            } else {
                false
            }
        } catch (e: MalformedURLException) {
            PMLog.e("HX_CRASH_NETWORK","MalformedURLException: ", e)
            false
        } catch (e: ProtocolException) {
            PMLog.e("HX_CRASH_NETWORK","ProtocolException: ", e)
            false
        } catch (e: IOException) {
            PMLog.e("HX_CRASH_NETWORK","NetWork IOException: ", e)
            false
        } finally {
            // Runs on every exit path. The reference is still null only if URL parsing or
            // openConnection failed, so nothing needs closing then.
            httpURLConnection?.disconnect()
        }
    }
}
