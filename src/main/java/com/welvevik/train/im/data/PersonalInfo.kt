package com.welvevik.train.im.data

import com.welvevik.train.TrainBaseData
import com.welvevik.train.utils.net.toDataClass

/**
 * Answer to the nickname and avatar check: the result is the user's [PersonalInfoRequirement],
 * null when the answer failed or could not be read.
 */
class PersonalInfo : TrainBaseData() {
    var requirement: PersonalInfoRequirement? = null
        private set

    override fun parseResult(resultJson: String) {
        requirement = runCatching { resultJson.toDataClass<PersonalInfoRequirement>() }.getOrNull()
        isParseOk = requirement != null
    }
}
