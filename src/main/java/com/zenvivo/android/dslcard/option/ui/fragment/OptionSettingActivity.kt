/*
 * Shows the option settings screen without a title bar and then reapplies the language. changeLang
 * reads the stored country and language from LanguageManager, builds a Locale from them and sets
 * it back through the same manager.
 */
package com.zenvivo.android.dslcard.option.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import unnamed.LanguageManager
import unnamed.LayoutIds
import unnamed.OptionCardConstants

class OptionSettingActivity: AppCompatActivity() {
    fun changeLang(context: Context) {
        val manager = LanguageManager.getInstance()
        val country = manager.getCountry(context)
        val lang = manager.getLanguage(context)
        OptionCardConstants.getOptionCardTag()
            .d("OptionSettingActivity", "changeLang country=$country lang=$lang")
        val locale = Locale(lang, country)
        manager.setLanguage(context, locale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_option_setting)
        changeLang(this)
    }
}
