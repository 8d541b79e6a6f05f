/*
 * Shows the full detail of one recorded HTTP request, taken from the EXTRA_RECORD argument: URL,
 * headers, response, result message and request body. Each part has a button that copies its text.
 * The response and the body are pretty-printed as JSON with one shared Gson instance. All of the
 * setup runs in one try block, so an exception at any step is printed and the views not yet filled
 * keep their layout text.
 */
package com.alrivia.android.debugtools.http

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alrivia.android.debugtools.http.ListAdapter
import com.alrivia.lib_http.record.HttpRequestRecord
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import okio.Buffer

import java.net.URLDecoder
import java.nio.charset.Charset

import unnamed.ClipboardHelper

@SupportPage(
    frameId = 12677, cbasId = "", stackLevel = 50
)
class RequestDetailFragment : Fragment(R.layout.page_request_detail) {
    private var adapter: ListAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val gson = GsonBuilder()      //构建Gson
                .setPrettyPrinting()
                .create()
            // If the argument is missing, this cast throws. The outer catch then takes over and
            // none of the views are filled.
            val record = arguments?.getSerializable("EXTRA_RECORD") as HttpRequestRecord
            val tv_url = view.findViewById<TextView>(R.id.tv_url)
            tv_url.text = record.request.url.toString()
            // Copy listeners read the TextView text at click time, so they copy whatever is
            // finally shown.
            view.findViewById<TextView>(R.id.tv_url_copy).setOnClickListener {
                ClipboardHelper.copy(
                    context,
                    tv_url.text
                )
            }
            val tv_request_header = view.findViewById<TextView>(R.id.tv_header)
            tv_request_header.text = record.headers.toString()
            view.findViewById<TextView>(R.id.tv_header_copy).setOnClickListener {
                ClipboardHelper.copy(
                    context,
                    tv_request_header.text
                )
            }
            val tv_response = view.findViewById<TextView>(R.id.tv_response)
            // The response is parsed into a JsonObject and re-serialized with pretty printing. A
            // response that is not a JSON object is shown as its raw text.
            tv_response.text = try {
                gson.toJson(
                    gson.fromJson(
                        record.responseStr,
                        JsonObject::class.java
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                record.responseStr
            }
            view.findViewById<TextView>(R.id.tv_response_copy).setOnClickListener {
                ClipboardHelper.copy(
                    context,
                    tv_response.text
                )
            }
            val tv_msg = view.findViewById<TextView>(com.alrivia.business.R.id.tv_msg)
            // The message text follows the success flag directly, with no separator between them.
            tv_msg.text =
                "是否成功：${record.response?.isSuccessful == true}${record.msg}"


            val tv_body = view.findViewById<TextView>(R.id.tv_body)
            // This listener is attached before the body text is set. It still copies the final
            // text because it reads the text only when clicked.
            view.findViewById<TextView>(R.id.tv_body_copy).setOnClickListener {
                ClipboardHelper.copy(
                    context,
                    tv_body.text
                )
            }
            // Stays empty for a request without a body.
            var bodyStr = ""
            (arguments?.getSerializable("EXTRA_RECORD") as HttpRequestRecord).request.body?.let { body ->
                val buffer = Buffer()
                // The body is written into an okio Buffer to get its bytes, read as UTF-8 and then
                // URL-decoded. That turns form-encoded text such as a%3D1+b into a=1 b.
                body.writeTo(buffer)
                bodyStr = URLDecoder.decode(buffer.readString(Charset.forName("UTF-8")), "utf-8")
            }
            // An empty bodyStr parses to null and is shown as the text null. A body that is not a
            // JSON object throws into the outer catch, and tv_body keeps its layout text.
            tv_body.text = gson.toJson(
                gson.fromJson(
                    bodyStr,
                    JsonObject::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        adapter?.applyFilter()
    }

}
