/*
 * Static facade that forwards formatting, icon, theme, language, colour-convention and
 * market-state queries to one AppServiceI taken from ServiceLocator5. goHexinActicity first
 * applies the matching theme, then navigates, then finishes an Activity caller.
 */
package com.alrivia.business.lockscreen

import android.app.Activity
import android.content.Context

import com.global.framework.base.ui.hxthemeswitch.ThemeSwitchManager

import unnamed.ServiceLocator5

object APPProvider {

    /**
     * Looked up once, when the object is first accessed; every method below delegates to this
     * single instance.
     */
    private val appServiceI: AppServiceI = ServiceLocator5.getService(AppServiceI::class.java)

    fun formatZichanNumber(
        number: Double,
        turnY: Int? = -1,
        zeroLimit: Boolean? = false
    ): String {
       return appServiceI.formatZichanNumber(number, turnY, zeroLimit)
    }

    fun getAppIcon(): Int {
        return appServiceI.getAppIcon()
    }

    /**
     *theme 0:default
     * 1:night
     */
    fun getCurrentTheme(): Int {
        return appServiceI.getCurrentTheme()
    }

    fun getHxApplication(): Context {
        return appServiceI.getHxApplication()
    }

    fun goHexinActicity(context: Context, routUrl: String) {
       // Theme 1 is night; any other value loads the default theme.
       if(getCurrentTheme()==1){
           ThemeSwitchManager.loadNightTheme(null)
       }else{
           ThemeSwitchManager.loadDefaultTheme(null)
       }
        appServiceI.goHexinActicity(context, routUrl)
        // Only an Activity context is finished after navigation; other contexts are left open.
        if (context is Activity) {
            context.finish()
        }
    }

    fun isChineseLanguage(): Boolean {
      return  appServiceI.isChineseLanguage()
    }

    fun isGreenUpRedDown(): Boolean {
        return appServiceI.isGreenUpRedDown()
    }

    fun isMarketTrading(): Boolean {
        return appServiceI.isMarketTrading()
    }
}
