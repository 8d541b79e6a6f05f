/*
 * Caches a requirement state and, in guide(), acts on it: an unknown state starts an asynchronous
 * request whose parsed reply replaces the cache, and a known state other than NONE opens a web
 * page built from the state's integer.
 */
package com.welvevik.train.im.dialog

import com.welvevik.train.im.data.PersonalInfo
import com.welvevik.train.im.data.PersonalInfoRequirement
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.utils.ChatUtils
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback

class PersonalInfoGuide : GuideBase {
    /**
     * Starts UNKNOWN, so the first guide() sends a request; a failed request resets it to UNKNOWN,
     * so a later guide() retries.
     */
    private var infoRequirement: InfoRequirement = InfoRequirement.UNKNOWN

    internal fun updateRequirement(requirement: PersonalInfoRequirement?) {
        infoRequirement = InfoRequirement.fromRequirement(requirement)
    }

    private fun showGuideOfEditInfo(requirement: Int) {
        ChatUtils.jumpDialogWebContainer(String.format(ChatUrlManager.URL_GUIDE_OF_EDIT_INFO, requirement))
    }

    fun check() {
        STOkHttpTools.get("https://api.example/gsjlapi/user/judgeUserNick", null, object : SimpleHttpCallback() {
            override fun onFailure(code: Int, message: String) {
                infoRequirement = InfoRequirement.UNKNOWN
            }

            override fun onResponse(response: String) {
                // When parsing is not successful, null is passed on, so the state becomes whatever
                // fromRequirement maps null to.
                updateRequirement(PersonalInfo().apply { parse(response) }.takeIf { it.isSuccess }?.requirement)
            }
        }, IMGuideHelper)
    }

    override fun guide(): Boolean {
        when (infoRequirement) {
            InfoRequirement.UNKNOWN -> check()
            InfoRequirement.NONE -> { }
            else -> showGuideOfEditInfo(infoRequirement.stateInt)
        }

        // For UNKNOWN this returns before check()'s reply arrives, so it reflects the old state;
        // the fetched one only counts on a later call.
        return infoRequirement.permitted
    }
}
