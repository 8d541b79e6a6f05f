/*
 * Turns the menu config JSON into menu entities and id lists, and matches id lists against
 * entities for GGLiteMenuManager. Both parsers return an empty list when the JSON is null or the
 * named array is missing or empty, so a null or absent config gives empty lists. parseMenuList
 * reads each array element as one entry, skips ai_robot entries, and fills the name and
 * description from the fixed id tables in nameResOf and descriptionResOf. getMenuListByIds then
 * picks entities by id, in the order the id list gives.
 */
package com.alrivia.business.quotechart.gglite.menu

import android.graphics.Color
import androidx.annotation.StringRes
import com.alrivia.business.quotechart.R
import com.alrivia.idea.Text
import org.json.JSONObject

object GGLiteMenuUtils {
    /**
     * Each element becomes its toString text, so a number 5 in the array yields "5"; order and
     * duplicates are kept.
     */
    fun parseMenuIdList(json: JSONObject?, key: String): List<String> {
        val result = mutableListOf<String>()

        if (json == null) {
            return result
        }

        val toolsConfig = json.optJSONArray(key)
        if (toolsConfig == null || toolsConfig.length() == 0) {
            return result
        }

        toolsConfig.apply {
            val maxCount = this.length()
            for (i in 0 until maxCount) {
                val id = this.get(i).toString()
                result.add(id)
            }
        }

        return result
    }

    /**
     * Output order follows ids, not menuList: ids b, a over entries a, b, c give b, a. An id with
     * no entry is skipped, and an id listed twice, or shared by two entries, adds repeats.
     */
    fun getMenuListByIds(menuList: List<GGLiteMenuEntity>, ids: List<String>): List<GGLiteMenuEntity> {
        val result = mutableListOf<GGLiteMenuEntity>()
        ids.forEach { id ->
            menuList.forEach { entity ->
                if (entity.id == id) result.add(entity)
            }
        }
        return result
    }

    fun parseMenuList(json: JSONObject?, key: String): List<GGLiteMenuEntity> {

        val result = mutableListOf<GGLiteMenuEntity>()

        if (json == null) {
            return result
        }

        val menuListConfig = json.optJSONArray(key)

        if (menuListConfig == null || menuListConfig.length() == 0) {
            return result
        }

        menuListConfig.apply {

            val maxCount = this.length()
            for (i in 0 until maxCount) {

                val item = this.get(i) as JSONObject

                // optString gives an empty string for a missing key, so absent fields become empty
                // strings rather than null.
                val id = item.optString("id")
                val jumpUrl = item.optString("jumpUrl")
                val jumpType = item.optString("jumpType")
                val cbas = item.optString("cbas")

                // A missing thumbUrl or funIconRes object leaves both variants as empty strings
                // through orEmpty.
                val thumbUrlItem = item.optJSONObject("thumbUrl")
                val light = thumbUrlItem?.optString("light").orEmpty()
                val dark = thumbUrlItem?.optString("dark").orEmpty()
                val thumb = GGLiteMenuThumb(light, dark)

                val funIconResUnable = item.optJSONObject("funIconRes")
                val lightIcon = funIconResUnable?.optString("light").orEmpty()
                val darkIcon = funIconResUnable?.optString("dark").orEmpty()
                val funIconThum = GGLiteMenuThumb(lightIcon, darkIcon)

                // ai_robot entries are dropped here, after their fields are read, so they never
                // reach the result.
                if (jumpType == "ai_robot") {
                    continue
                }

                // Ids without a table entry get empty text instead of a string resource.
                val name = nameResOf(id)?.let { Text.ofRes(it) }
                    ?: Text.ofString("")

                val description = descriptionResOf(id)?.let { Text.ofRes(it) }
                    ?: Text.ofString("")

                val entity = GGLiteMenuEntity(
                    id = id,
                    nameText = name,
                    descriptionText = description,
                    thumb = thumb,
                    funIcon = funIconThum,
                    jumpUrl = jumpUrl,
                    jumpType = jumpType,
                    cbas = cbas
                )

                // Each color string goes through Color.parseColor, which accepts forms such as
                // #RRGGBB; day and night colors are stored in separate fields.
                val colors = item.optJSONObject("colors")

                entity.firstColor = Color.parseColor(colors?.optString("firstColor"))
                entity.secondColor = Color.parseColor(colors?.optString("secondColor"))
                entity.firstNightColor = Color.parseColor(colors?.optString("firstNightColor"))
                entity.secondNightColor = Color.parseColor(colors?.optString("secondNightColor"))

                // optBoolean gives false when the key is absent.
                entity.isNewFunction = item.optBoolean("isNewFunction")

                // funIconUnable is assigned only when the key exists and is not set here
                // otherwise; the inner item shadows the entry object within this block.
                if (item.has("funIconResUnable")) {
                    val item = item.optJSONObject("funIconResUnable")
                    val lightFuc = item?.optString("light").orEmpty()
                    val darkFuc = item?.optString("dark").orEmpty()
                    entity.funIconUnable = GGLiteMenuThumb(lightFuc, darkFuc)
                }

                result.add(entity)
            }
        }

        return result
    }

    /**
     * Maps a known menu id to its name string; any other id gives null, which parseMenuList turns
     * into empty text.
     */
    @StringRes
    private fun nameResOf(id: String): Int? {
        return when (id) {
            "paper trading" -> R.string.alrivia_Litequote_morefunction_papertrade
            "trend forecast" -> R.string.alrivia_Litequote_morefunction_trendforecast
            "kuahoo" -> R.string.alrivia_Litequote_setting_robot
            "witchPro" -> R.string.alrivia_Litequote_morefunction_switchpro
            "search" -> R.string.alrivia_Litequote_setting_search
            "optional" -> R.string.alrivia_Litequote_setting_watchlists
            "chart settings" -> R.string.alrivia_Litequote_morefunction_customize
            "favorite" -> R.string.alrivia_Litequote_setting_favorite
            "warning" -> R.string.alrivia_Litequote_setting_alert
            "patternHunter" -> R.string.alrivia_Litequote_morefunction_patternhunter
            else -> null
        }
    }

    /**
     * Description counterpart of nameResOf, covering the same ten ids, with null for any other id.
     */
    @StringRes
    private fun descriptionResOf(id: String): Int? {
        return when (id) {
            "paper trading" -> R.string.alrivia_Litequote_morefunction_info3
            "trend forecast" -> R.string.alrivia_Litequote_morefunction_info1
            "kuahoo" -> R.string.alrivia_Litequote_setting_robot_aihelps
            "witchPro" -> R.string.alrivia_Litequote_morefunction_switchprodes
            "search" -> R.string.alrivia_Litequote_morefunction_searchfortarget
            "optional" -> R.string.alrivia_Litequote_morefunction_bookmarkstocks
            "chart settings" -> R.string.alrivia_Litequote_morefunction_info4
            "favorite" -> R.string.alrivia_Litequote_morefunction_addstock
            "warning" -> R.string.alrivia_Litequote_morefunction_monitor24
            "patternHunter" -> R.string.alrivia_Litequote_morefunction_info2
            else -> null
        }
    }


}
