/*
 * Decodes a single ConversationModel from a response; data gets its value only after its null
 * initializer has run, when init calls parse.
 */
package com.welvevik.train.im.model

import com.welvevik.train.TrainBaseData
import com.welvevik.train.utils.net.toDataClass

class ConversationSingleModel(response: String) : TrainBaseData() {
    var data: ConversationModel? = null

    init {
        parse(response)
    }

    override fun parseResult(resultJsonString: String) {
        data = resultJsonString.toDataClass()
    }
}
