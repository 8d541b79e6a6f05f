/*
 * Holds the global theme state: a load strategy and an optional ResourceResolver. Theming is on
 * only while a resolver is set. setTheme and resetTheme update this state and persist the name and
 * strategy to ThemeSharedPreferences. resetTheme also pushes a day-mode flag to every registered
 * ThemeSwitchContextProxy. The getThemed methods map a resource id to the resolver's own id by
 * name and type, then load the value through the resolver.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.global.framework.base.ui.hxthemeswitch.core.app.ThemeSwitchContextProxy
import com.global.framework.base.ui.hxthemeswitch.util.ThemeSharedPreferences

/**
 * 换肤管理类
 */
object ThemeManager2 {

    /**
     * 加载方式
     */
    private var strategy = -1

    /**
     * 自定义资源解析策略
     */
    private var resStrategy: ResourceResolver? = null

    /**
     * 是否开启换肤
     *
     * @return true：开启换肤，false：禁用换肤
     */
    val isThemeEnabled: Boolean
        get() = resStrategy != null//如果自定义资源解析策略为空，则就禁用换肤

    /**
     * 设置主题
     *
     * @param themeName 主题名称
     * @param strategy  加载策略
     * @param resStrategy 自定义资源解析策略
     */
    fun setTheme(
        themeName: String,
        strategy: Int,
        resStrategy: ResourceResolver
    ) {
        // In-memory state and persisted preferences are written together, so a restart sees the
        // same name and strategy.
        ThemeManager2.strategy = strategy
        ThemeManager2.resStrategy = resStrategy
        ThemeSharedPreferences.themeName = themeName
        ThemeSharedPreferences.loadStrategy = strategy
    }

    /**
     * 恢复默认皮肤
     *
     * @param themeName 主题名称
     * @param strategy  加载策略
     */
    fun resetTheme(
        themeName: String,
        strategy: Int
    ) {
        // Clearing the resolver turns isThemeEnabled off and makes every getThemed call return
        // null.
        resStrategy = null
        ThemeManager2.strategy = strategy
        // Strategy 0 passes false to each proxy's setDayMode; any other value passes true.
        val isDarkMode = strategy != 0
        for (themeSwitchContextProxy in ThemeSwitchContextProxy.listProxies()) {
            themeSwitchContextProxy.setDayMode(isDarkMode)
        }
        ThemeSharedPreferences.themeName = themeName
        ThemeSharedPreferences.loadStrategy = strategy
    }

    /**
     * 获取加载策略
     *
     * @return 加载策略
     */
    fun getStrategy(): Int = strategy

    /**
     * 解析资源（int），返回资源id
     *
     * @param context 上下文
     * @param resId   要解析的资源
     * @return 解析后的资源
     */
    fun resolveResId(
        context: Context,
        resId: Int
    ): Int =
        try {
            // The resolver's name for the resource wins. A null or empty result falls back to the
            // resource's own entry name.
            var resName = if (resStrategy == null) null else resStrategy!!.resolveString(context, resId)
            if (TextUtils.isEmpty(resName)) {
                resName = context.resources.getResourceEntryName(resId)
            }
            val resType = context.resources.getResourceTypeName(resId)
            if (resName != null) {
                // The resolver looks up the name within the same resource type. With no resolver
                // the result is 0.
                resStrategy?.getIdentifier(resName, resType) ?: 0
            } else {
                0
            }
        } catch (e: Exception) {
            // Any failure, such as an id unknown to the context's resources, is reported as 0, the
            // same value as "not found".
            0
        }

    /**
     * int类型的主题资源
     *
     * @param resId 资源id
     * @return 解析后的资源
     */
    fun getThemedInteger(resId: Int): Int? {
        // Returns null when theming is off or when the id resolves to 0. For example, with no
        // resolver, getThemedInteger(id) is null without any lookup.
        return resStrategy?.let { resolver ->
            resolveResId(ThemeSharedPreferences.app, resId)
                .takeIf { it != 0 }
                ?.let { resolver.resolveInteger(it) }
        }
    }

    /**
     * color状态列表类型的主题资源
     *
     * @param resId 资源id
     * @return 解析后的资源
     */
    fun getThemedColorStateList(resId: Int): ColorStateList? {
        return resStrategy?.let { resolver ->
            resolveResId(ThemeSharedPreferences.app, resId)
                .takeIf { it != 0 }
                ?.let { resolver.resolveColorStateList(it) }
        }
    }

    /**
     * drawable类型的主题资源
     */
    fun getThemedDrawable(resId: Int): Drawable? {
        return resStrategy?.let { resolver ->
            resolveResId(ThemeSharedPreferences.app, resId)
                .takeIf { it != 0 }
                ?.let { resolver.resolveDrawable(it) }
        }
    }
}
