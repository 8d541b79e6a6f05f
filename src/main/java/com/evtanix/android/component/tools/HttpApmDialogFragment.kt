/*
 * Shows a dialog for timing HTTP requests: the user enters up to four URLs and a repeat count, and
 * each non-empty URL gets its own chain of requests. For each request, performCommit records the
 * start time and sends it through HttpClientCustomer with an ApmCallback. That callback logs the
 * end time and the elapsed Duration, then calls performCommit again with the next index. As a
 * result, the requests for one URL run strictly one after another, and each chain stops once its
 * index reaches the count. The chains for different URLs are each started from the same click
 * without waiting for one another.
 */
package com.evtanix.android.component.tools

import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.IntRange
import androidx.fragment.app.DialogFragment
import com.alrivia.lib_http.work.HttpCallback
import com.alrivia.lib_http.work.HttpClientCustomer
import com.ellevik.stockscreener.R
import java.time.Duration
import java.time.LocalDateTime
import okhttp3.Response
import unnamed.Logger18

class HttpApmDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme for the chosen style, so only the title bar is
        // removed.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tool_dialog_fragment_http_apm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val et = view.findViewById<EditText>(com.alrivia.business.R.id.et_url)
        val et2 = view.findViewById<EditText>(R.id.et_url2)
        val et3 = view.findViewById<EditText>(R.id.et_url3)
        val et4 = view.findViewById<EditText>(R.id.et_url4)
        val counts = view.findViewById<EditText>(R.id.et_counts)
        // Parsing and the range check happen before any request is sent. Empty or non-numeric text
        // makes toInt throw, and that exception, like any other thrown here, is logged and shown
        // as a long toast. If an exception is thrown by a later URL's startCommit, the chains
        // already started for earlier URLs keep running.
        view.findViewById<Button>(R.id.btn_commit).setOnClickListener {
            try {
                val value = counts.text.toString().toInt()
                // Range.contains is inclusive at both ends, so 1 and 100 are accepted and 0 or 101
                // are rejected.
                if (!Range.create(1, 100).contains(value)) {
                    throw IllegalArgumentException("Illegal counts: $value")
                }
                listOf(et, et2, et3, et4).forEach { editText ->
                    val s = editText.text.toString()
                    if (s.isNotEmpty()) {
                        startCommit(s, value)
                    }
                }
            } catch (e: Exception) {
                apm.w(TAG, e)
                Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Widens the dialog window to the full screen width. The null-safe calls skip this if the
        // dialog or its window is absent.
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
        }
    }

    fun startCommit(remoteUrl: String, @IntRange(from = 1, to = 100) counts: Int) {
        performCommit(remoteUrl, counts, 0)
    }

    /**
     * The index counts from 0 and is carried into the callback, so every log line for a request is
     * tagged with its position in the chain.
     */
    fun performCommit(remoteUrl: String, @IntRange(from = 1, to = 100) counts: Int, index: Int) {
        val startTime = LocalDateTime.now()
        apm.i("APM", "Node 2 (@$index) start time: $startTime")
        HttpClientCustomer.of {
            url = remoteUrl
        }.sendRequest(ApmCallback(index, startTime, counts, this, remoteUrl))
    }

    /**
     * Holds the state needed to continue a chain: the position, start time, total, URL and the
     * fragment whose performCommit sends the next request.
     */
    class ApmCallback(
        private val index: Int,
        private val startTime: LocalDateTime,
        private val total: Int,
        private val fragment: HttpApmDialogFragment,
        private val url: String
    ) : HttpCallback {
        override fun onResponse(response: Response) {
            val endTime = LocalDateTime.now()
            apm.i("APM", "Node 2 (@$index) end time: $endTime")
            val spendTime = Duration.between(startTime, endTime)
            apm.i("APM", "Node 2 (@$index) spend $spendTime")
            // For example, with total 3 the indexes run 0, 1 and 2. After index 2 completes, 2 + 1
            // >= 3 ends the chain, so exactly total requests are sent.
            if (index + 1 >= total) {
                // finish
                return
            }
            fragment.performCommit(url, total, index + 1)
        }

        override fun onFailed(e: Exception) {
            val endTime = LocalDateTime.now()
            apm.w("APM", "Node 2 (@$index) end time: $endTime")
            val spendTime = Duration.between(startTime, endTime)
            apm.w("APM", "Node 2 (@$index) spend $spendTime")
            if (index + 1 >= total) {
                // finish
                return
            }
            // A failure advances the chain the same way a response does, so one failed request
            // does not cut the run short.
            fragment.performCommit(url, total, index + 1)
        }

    }

    companion object {
        private const val TAG = "HttpApiPerformanceDialogFragment"

        /**
         * The getter calls Logger18.ofDefault() on every access rather than keeping a stored
         * logger.
         */
        private val apm: Logger18
            get() = Logger18.ofDefault()

    }
}
