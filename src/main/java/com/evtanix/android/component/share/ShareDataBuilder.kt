/*
 * Fills one ShareHXDataModel for a message id through chained setters, each returning the builder
 * itself. The model is created on the first setter or build call, and build returns that same
 * instance, so later setter calls still change a model already handed out.
 */
package com.evtanix.android.component.share

import com.evtanix.android.component.share.picshare.QRData

open class ShareDataBuilder(messageId: Int) {

    companion object {
        fun create(messageId: Int): ShareDataBuilder {
            return ShareDataBuilder(messageId)
        }
    }

    /**
     * Synchronized lazy, so concurrent first access still creates only one model.
     */
    private val dataModel: Lazy<ShareHXDataModel> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareHXDataModel(messageId) }


    /**
     * Content is stored in qqZoneText, and setSource below writes title.
     */
    fun setContent(content: String?): ShareDataBuilder {
        dataModel.value.qqZoneText = content
        return this
    }

    open fun build(): ShareHXDataModel {
        return dataModel.value
    }

    fun setQrData(data: QRData?): ShareDataBuilder {
        dataModel.value.qrData = data
        return this
    }

    fun setLink(link: String?): ShareDataBuilder {
        dataModel.value.pageUrl = link
        return this
    }

    fun setSource(source: String?): ShareDataBuilder {
        dataModel.value.title = source
        return this
    }
}
