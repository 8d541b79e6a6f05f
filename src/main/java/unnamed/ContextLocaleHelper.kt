/*
 * Copies the primary locale of the given context onto the resources of a ThemeSwitchContextProxy.
 * When the context or its locale is null, the proxy's current configuration is reapplied
 * unchanged.
 */
package unnamed

import android.content.Context
import com.global.framework.base.ui.hxthemeswitch.core.app.ThemeSwitchContextProxy

/**
 * 同步传入 Context 的语言配置到 ThemeSwitchContextProxy
 *
 * @param context 传入的 Context
 * @param contextProxy 目标 ThemeSwitchContextProxy
 */
fun applyLocale(context: Context?, contextProxy: ThemeSwitchContextProxy) {
    val sourceLocale = if (context != null) {
        // locales.get(0) is the highest-priority locale in the configuration's locale list.
        context.resources?.configuration?.locales?.get(0)
    } else {
        null
    }

    val targetResources = contextProxy.resources
    val triggerConfig = targetResources.configuration

    if (sourceLocale != null) {
        triggerConfig.setLocale(sourceLocale)
    }

    targetResources.updateConfiguration(triggerConfig, targetResources.displayMetrics)
}
