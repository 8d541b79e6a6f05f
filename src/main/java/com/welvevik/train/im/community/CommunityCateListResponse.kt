/*
 * Parses a category list response as soon as it is built; TrainBaseData.parse hands the result
 * JSON to parseResult, which fills data.
 */
package com.welvevik.train.im.community

import com.google.gson.reflect.TypeToken
import com.welvevik.train.TrainBaseData
import com.welvevik.train.utils.net.GSON

class CommunityCateListResponse(response: String) : TrainBaseData() {
    var data : CommunityCateListModel ? = null
    init {
        parse(response)
    }

    override fun parseResult(resultJsonString: String) {
        // data stays null until parseResult runs.
        data = GSON.fromJson(resultJsonString, object : TypeToken<CommunityCateListModel>() {}.type)
    }
}
