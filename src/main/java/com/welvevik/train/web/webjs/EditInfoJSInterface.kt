/*
 * Parses the page's message as a PersonalInfoRequirement with Gson and passes it to
 * IMGuideHelper.updatePersonalInfo. A null message is passed on as null rather than skipped.
 */
package com.welvevik.train.web.webjs

import com.google.gson.reflect.TypeToken
import com.welvevik.train.im.data.PersonalInfoRequirement
import com.welvevik.train.im.dialog.IMGuideHelper
import com.welvevik.train.utils.net.GSON

class EditInfoJSInterface : NoCallbackJSInterfaceBase() {
    override fun handleEvent(message: String?) {
        val personalInfoRequirement = message?.let { GSON.fromJson(it, object : TypeToken<PersonalInfoRequirement>() {}.type) as PersonalInfoRequirement? }
        IMGuideHelper.updatePersonalInfo(personalInfoRequirement)
    }

}
