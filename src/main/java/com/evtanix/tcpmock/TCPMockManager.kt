package com.evtanix.tcpmock

import android.content.Context
import android.util.SparseArray
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Logger10
import unnamed.QueryResultCallback
import unnamed.RequestKey

/**
 * The TCP mock debug tool's state: the mock and remote-url switches and the mocked requests by
 * frame id, as TCPMockConfigureView edits and saves them. CommunicationManager reports each
 * request it sends on the primary session here (onResult), and the tool logs the ones its config
 * names while the mock is on.
 */
class TCPMockManager private constructor() : QueryResultCallback {

    var mockEnabled = false

    var remoteUrlEnabled = false

    var configModelMudexMap: HashMap<Int, ArrayList<RequestKey>> = HashMap()

    /** Writes the switches and the mocked requests to the tool's preferences. */
    fun saveConfigToLocal(context: Context) {
        val requests = JSONArray()
        for (models in configModelMudexMap.values) {
            for (model in models) {
                requests.put(JSONObject().apply {
                    put("majorCode", model.majorCode)
                    put("minorCode", model.minorCode)
                    put("reqtype", model.reqtype)
                    put("reqctrl", model.reqctrl)
                    put("other", model.other)
                })
            }
        }
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_MOCK, mockEnabled)
            .putBoolean(KEY_REMOTE, remoteUrlEnabled)
            .putString(KEY_REQUESTS, requests.toString())
            .apply()
    }

    fun logMessages(tag: String, prefix: String, content: String) {
        if (mockEnabled) {
            Logger10.info(tag, prefix + content)
        }
    }

    /** A request sent: code is its frame id, subCode its sequence id. */
    override fun onResult(code: Int, subCode: Int, resultArray: SparseArray<Int>?, quality: String?) {
        if (!mockEnabled) {
            return
        }
        val models = configModelMudexMap[code] ?: return
        logMessages(TAG, "mocked request frameId=$code seq=$subCode: ", models.joinToString { it.toKey() })
    }

    companion object {
        private const val TAG = "TCP_MOCK"
        private const val SP_NAME = "tcp_mock_config"
        private const val KEY_MOCK = "mock_enabled"
        private const val KEY_REMOTE = "remote_url_enabled"
        private const val KEY_REQUESTS = "mock_requests"

        private val instance = TCPMockManager()

        @JvmStatic
        fun getInstance(): TCPMockManager = instance
    }
}
