/*
 * Sends cloud-store download and upload requests through MiddlewareProxy.requestYCC and hands the
 * parsed replies to a CloudStoreCallback. Each call builds its request text with
 * HxCsRequestProcessor and passes a receiver, wrapped by EventBus2.register, as the reply target.
 * That receiver unregisters itself on its first message, parses the buffer of a ResourceStruct
 * with HxCsResponseProcessor and forwards the result. For upload, the request carries one entity
 * per HxStoreData, whose file name and data are encoded as UTF-8 bytes.
 */
package com.alrivia.business.watchlists.cloud.strategy

import com.google.protobuf.ByteString
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.android.b2c.cloudstore.process.CsEntityFileFactory.EntityFile
import com.zenvivo.android.b2c.cloudstore.process.CsEntityFileFactory.UploadRequest
import com.zenvivo.android.b2c.cloudstore.process.HxCsRequestProcessor
import com.zenvivo.android.b2c.cloudstore.process.HxCsResponseProcessor
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreCallback
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData
import com.zenvivo.android.b2c.cloudstore.service.ICloudStoreStrategy
import com.zenvivo.android.b2c.cloudstore.service.RequestParams

import java.io.UnsupportedEncodingException

import unnamed.BaseStruct
import unnamed.ResourceStruct
import unnamed.EventBus2
import unnamed.LogUtil
import unnamed.Logger18
import unnamed.MessageReceiver3

class CommonStrategy : ICloudStoreStrategy {

    companion object {
        const val TAG = "CommonStrategy"
    }

    override fun doDownload(
        data: HxCloudStoreContext?,
        uploadData: RequestParams?,
        callback: CloudStoreCallback?
    ) {
        val sendRequestText = HxCsRequestProcessor.buildDownloadFilesText(data)
        LogUtil.debug(
            TAG,
            "doDownload app=" + data?.getCloudAppName() + "----" + sendRequestText
        )
        // The receiver is registered on EventBus2 before the request goes out, so the reply can
        // reach it.
        MiddlewareProxy.requestYCC(
            4221,
            1101,
            EventBus2.register(DoDownloadTcp(data, callback)),
            sendRequestText,
            true,
            false
        )
    }

    override fun doUpload(
        data: HxCloudStoreContext?,
        uploadData: RequestParams?,
        callback: CloudStoreCallback?
    ) {
        // The upload text wraps an UploadRequest built from the given entries, together with the
        // context.
        val sendRequestText = HxCsRequestProcessor.buildUploadRequestText(
            data, getFilesBuilder(data, uploadData?.getDataList())
                .build()
        )
        LogUtil.debug(
            TAG,
            "doUpload app=" + data?.getCloudAppName() + "----" + sendRequestText
        )
        MiddlewareProxy.requestYCC(
            4213,
            1101,
            EventBus2.register(
                DoUploadTcp(data, callback)
            ),
            sendRequestText,
            true,
            false
        )
    }

    /**
     * Adds one EntityFile per entry, in list order. A null or empty list gives an empty builder.
     */
    private fun getFilesBuilder(
        storeData: HxCloudStoreContext?,
        list: List<HxStoreData>?
    ): UploadRequest.Builder {
        val builder = UploadRequest.newBuilder()
        val typeName = getDecodeTypeName(storeData)
        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                val item: EntityFile.Builder = EntityFile.newBuilder()
                try {
                    // copyFrom(String, charset) encodes each string into bytes in the named
                    // charset. If encoding throws, the stack trace is printed and the entry is
                    // still added with only the fields set before the throw.
                    item.setId(ByteString.copyFrom(list.get(i).fileName, typeName))
                        .setValue(ByteString.copyFrom(list.get(i).fileData, typeName))
                        .build()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                builder.addFile(item)
            }
        }
        return builder
    }

    // 解码类型固定使用utf-8
    private fun getDecodeTypeName(storeData: HxCloudStoreContext?): String {
        storeData?.getDecodeType()
        return "utf-8"
    }

    /**
     * Receives the reply to a single upload request and passes the parsed result to the callback.
     */
    inner class DoUploadTcp(
        val context: HxCloudStoreContext?,
        val uploadCallback: CloudStoreCallback?
    ) : MessageReceiver3 {
        override fun receive(struct: BaseStruct?) {
            // Unregistering first means the receiver handles at most one message. A message that
            // is not a ResourceStruct is dropped without calling the callback.
            EventBus2.unregister(this)
            if (struct is ResourceStruct) {
                val bs: ByteArray = struct.buffer
                val cloudStoreBean =
                    HxCsResponseProcessor.parseUploadResponseData(context, bs)
                uploadCallback?.onDataReceived(cloudStoreBean)
            }
        }

        /**
         * No request step is needed here, because doUpload sends the request.
         */
        override fun request() {}
    }

    inner class DoDownloadTcp(
        private val data: HxCloudStoreContext?,
        private val downloadCallback: CloudStoreCallback?
    ) : MessageReceiver3 {
        override fun receive(struct: BaseStruct?) {
            EventBus2.unregister(this)
            if (struct !is ResourceStruct) return
            // runCatching stops parse or callback exceptions from escaping receive, and onFailure
            // logs them through Logger18.
            runCatching {
                val bs: ByteArray = struct.buffer
                val cloudStoreBean =
                    HxCsResponseProcessor.parseDownloadResponseData(data, bs)
                downloadCallback?.onDataReceived(cloudStoreBean)
            }.onFailure {
                Logger18.ofDefault().e(TAG, "receive occurs exception", it)
            }
        }

        override fun request() {}
    }
}
