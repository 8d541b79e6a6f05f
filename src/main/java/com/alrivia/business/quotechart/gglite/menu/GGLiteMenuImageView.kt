/*
 * Shows one menu entry as a vertical image with an optional label under it. setEntity stores the
 * entry, picks the thumbnail and label for the current theme, and swaps in the cached avatar for
 * one id. It also greys out items that crypto does not support and installs the click handler. A
 * click first notifies clickListener, then sends page-type entries through the web router with
 * tracking and all others to LiteToolbarManager. Call updateStockInfo before setEntity, because
 * the crypto check reads stockInfo at bind time.
 */
package com.alrivia.business.quotechart.gglite.menu

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.quotechart.R
import com.bumptech.glide.Glide
import com.landevex.entities.EQBasicStockInfo

import unnamed.CbasReporter4
import unnamed.LightHorseThemeManager
import unnamed.TradeMarketUtils
import unnamed.WebRouteManager

class GGLiteMenuImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs), IGGLiteMenuView {

    companion object {
        const val SHOW_TOP = 1
        const val SHOW_BOTTOM = 2
        /**
         * A jumpType with this value is routed through WebRouteManager; any other value, null
         * included, goes to LiteToolbarManager.
         */
        const val TYPE_PAGE = "page"
    }

    private var menuEntity: GGLiteMenuEntity? = null
    private var stockInfo: EQBasicStockInfo? = null

    private val menuImage: ImageView
    private val menuTitle: TextView

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the inflated children are added to this layout, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.gg_lite_menu_imageview, this, true)

        menuImage = findViewById(com.ellevik.stockscreener.R.id.menu_image)
        menuTitle = findViewById(com.ellevik.stockscreener.R.id.menu_title)
    }

    override fun getEntity(): GGLiteMenuEntity? {
        return menuEntity
    }

    override fun setEntity(entity: GGLiteMenuEntity?, extraFlag: Int) {
        menuEntity = entity
        setImageRes(menuImage, menuEntity)

        // 设置头像
        if (TextUtils.equals(menuEntity?.id, "kuahoo")) {
            // The avatar loads over the thumbnail only when a cached avatar string exists;
            // otherwise the themed thumbnail stays.
            if (!TextUtils.isEmpty(LogoWrapperConfigManager.cachedRoleAvatar)) {
                Glide.with(context)
                    .load(LogoWrapperConfigManager.cachedRoleAvatar)
                    .into(menuImage)

            }
        }
        /**
         * 加密币不支持 灰色
         */
        if (stockInfo?.isCrypto() == true
            && CryptoUtils.getCryptoUnSupportMenu().contains(entity?.id ?: "")) {
            // A disabled view ignores taps, so the listener set below does not fire for these
            // items.
            setEnabled(false)
            setAlpha(0.3f)
        }
        // menuEntity and stockInfo are read when the click happens, so a later updateStockInfo
        // changes what is passed on.
        setOnClickListener {
            clickListener?.onItemClick(menuEntity?.jumpType)
            if (menuEntity?.jumpType == TYPE_PAGE) {
                optionCbasTrack(this.menuEntity)
                WebRouteManager.getInstance().dispatchRoute(menuEntity?.jumpUrl, false)
            } else {
                LiteToolbarManager.getInstance().gotoAimPage(context,
                    menuEntity?.jumpType,
                    menuEntity?.jumpUrl,
                    stockInfo,
                    menuEntity?.cbas)
            }
        }
    }

    override fun updateStockInfo(stockInfo: EQBasicStockInfo?) {
        this.stockInfo = stockInfo
    }

    var clickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(type: String?)
    }

    private fun optionCbasTrack(menuEntity: GGLiteMenuEntity?) {
        // Tracking is reported only for secondary-market stocks, and only for the three ids below.
        if (!TradeMarketUtils.isInSecondaryMarkets(stockInfo?.mMarket)) {
            return
        }
        when (menuEntity?.id) {
            "search" ->
                CbasReporter4.getInstance().trackClick("mob_optionlite_header_Search")
            "witchPro" ->
                CbasReporter4.getInstance().trackClick("mob_optionlite_footer_prochart")
            "optional" ->
                CbasReporter4.getInstance().trackClick("mob_optionlite_footer_watchlists")
        }
    }

    private fun setImageRes(view: ImageView, entity: GGLiteMenuEntity?) {
        val isLight = LightHorseThemeManager.getInstance().isLightTheme
        // The theme is read at bind time, so a theme change shows only after setEntity is called
        // again.
        var res: String? = if (isLight) {
            entity?.thumb?.light
        } else {
            entity?.thumb?.dark
        }
        // A missing thumbnail returns before the title is set, so the title keeps whatever
        // visibility it had before.
        if (TextUtils.isEmpty(res)) {
            return
        }
        when (entity?.id) {
            "witchPro", "optional", "warning" -> {
                val stringId = when (entity?.id) {
                    "witchPro" -> R.string.alrivia_Litequote_setting_protype
                    "warning" -> R.string.alrivia_proquote_bottom_alert
                    else -> com.alrivia.business.ad.R.string.global_proquote_bottom_watchlist
                }
                menuTitle.setText(stringId)
                menuTitle.visibility = View.VISIBLE
            }
            else -> menuTitle.visibility = View.GONE
        }
        res = res!!

        // Any name containing "http" is loaded as a URL with center crop. Otherwise it is looked
        // up as a drawable name in the app's package, and getIdentifier returns 0 when no drawable
        // has that name.
        if (res.contains("http")) {
            Glide.with(context).load(res).centerCrop().into(view)
        } else {
            val resId: Int =
                resources.getIdentifier(res, "drawable", context.packageName)
            view.setImageResource(resId)
        }

    }


}
