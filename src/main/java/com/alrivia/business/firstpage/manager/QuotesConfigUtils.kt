/*
 * Turns the quotes component JSON config into id lists and QuotesConfigEntity objects, and orders
 * entities from a fixed list, a default order and a user order. Parsing fills each entity's fields
 * with opt getters, so missing keys give empty strings, false or nulls rather than errors. Each
 * entity's display name resource is chosen from its componentId. sortComponentList builds an
 * ordered id list first and only then maps ids to entities, dropping ids with no matching entry.
 */
package com.alrivia.business.firstpage.manager

import androidx.annotation.StringRes
import com.alrivia.business.R
import com.alrivia.business.firstpage.QuotesConfigEntity
import org.json.JSONObject

/**
 * 行情页组件配置管理类
 * */
object QuotesConfigUtils {

    /**
     * Returns -1 for any id not listed; the camelCase and snake_case forms of gainers and losers
     * share one string.
     */
    @StringRes
    private fun getResId(componentId: String): Int {
        var nameId = -1
        when (componentId) {
            "marketMonitor" -> {    //大盘监测
                nameId = R.string.alrivia_Market_customize_marketmonitor
            }
            "marketMovers" -> {    //市场脉动
                nameId = R.string.alrivia_Market_customize_marketmovers
            }
            "topGainers" -> {    //大盘看涨
                nameId = R.string.alrivia_stockmover_gainers
            }
            "top_gainers" -> {    //大盘看涨
                nameId = R.string.alrivia_stockmover_gainers
            }
            "topLosers" -> {     //美股大跌
                nameId = R.string.alrivia_stockmover_losers
            }
            "top_losers" -> {     //美股大跌
                nameId = R.string.alrivia_stockmover_losers
            }
            "globalMovers" -> {   //全球快讯
                nameId = R.string.alrivia_Market_customize_globalmovers
            }
            "magicDayTrading" -> { //交易日历
                nameId = R.string.alrivia_Market_customize_daytrading
            }
            "industryView" -> {   //行业联动
                nameId = R.string.alrivia_Market_customize_industries
            }
            "themeView" -> { //主题联动
                nameId = R.string.alrivia_Market_customize_themes
            }
            "trendingStocks" -> {    //市场情绪
                nameId = R.string.alrivia_Market_customize_trendingstocks
            }
            "dpjl" -> {    //赚多亏少比
                nameId = R.string.alrivia_Market_customize_advanceanddecline
            }
        }
        return nameId
    }

    /**
     * Example: fixed [A], default [A,B,C,D], self [C,B] gives [A] from fixed, user [C,B], leftover
     * [D] put in front, so ids [A,D,C,B]. Only ids present in defaultSort are ever kept, and ids
     * with no entity in valueList are skipped.
     */
    fun sortComponentList(
        fixedList: List<String>,
        defaultSort: List<String>,
        selfSort: List<String>,
        valueList: List<QuotesConfigEntity>,
        deleteSelfSort: Boolean = false
    ): MutableList<QuotesConfigEntity> {
        val orderedComponentIdList: MutableList<String> = ArrayList()

        val unMergDefaultSort: MutableList<String> = ArrayList()
        unMergDefaultSort.addAll(defaultSort)
        // A fixed id goes first only if it is also in defaultSort, and it is removed there so it
        // is not placed twice.
        fixedList.forEach {
            if (unMergDefaultSort.contains(it)) {
                orderedComponentIdList.add(it)
                unMergDefaultSort.remove(it)
            }
        }

        if (selfSort.isNotEmpty()) {
            //如果用户sp中有自选顺序，按照用户本地自选顺序排序
            val userSortList = ArrayList<String>()
            selfSort.forEach {
                if (unMergDefaultSort.contains(it)) {
                    userSortList.add(it)
                    unMergDefaultSort.remove(it)
                }
            }
            // Default ids the user never ordered, such as newly added components, go before the
            // user's order; deleteSelfSort leaves them out instead.
            if (unMergDefaultSort.size > 0 && !deleteSelfSort) {
                userSortList.addAll(0, unMergDefaultSort)
            }
            orderedComponentIdList.addAll(userSortList)
        } else {
            orderedComponentIdList.addAll(unMergDefaultSort)
        }
        val resultList = mutableListOf<QuotesConfigEntity>()
        // With duplicate componentIds, the later entry wins.
        val newMap = LinkedHashMap<String, QuotesConfigEntity>()
        valueList.forEach {
            newMap[it.componentId] = it
        }
        orderedComponentIdList.forEach {
            val entity = newMap[it]
            if (entity != null) {
                resultList.add(entity)
            }
        }
        return resultList
    }

    /**
     * Keeps the user order, then appends default ids neither chosen nor deleted; e.g. default
     * [A,B,C], self [C], deleted [B] gives [C,A].
     */
    fun mergSortList(
        defaultSort: List<String>,
        selfSort: List<String>,
        deletedSort: List<String>
    ): List<String> {
        val mNewList: MutableList<String> = ArrayList()
        mNewList.addAll(selfSort)
        val otherList: MutableList<String> = ArrayList()
        defaultSort.forEach {
            if (!selfSort.contains(it) && !deletedSort.contains(it)) {
                //新的被删除的这个版本不展示
                otherList.add(it)
            }
        }
        mNewList.addAll(otherList)
        return mNewList
    }

    private fun parseFromJsonElement(targetEntity: QuotesConfigEntity, json: JSONObject) {
        val componentId = json.optString("componentId")
        targetEntity.componentId = componentId
        // Stores the resource id resolved from componentId, so unknown ids get -1 here.
        targetEntity.componentNameId = getResId(componentId)
        val jsonName = json.optJSONObject("componentName")
        if (jsonName != null) {
            val componentName = QuotesConfigEntity.ComponentName()
            componentName.en = jsonName.optString("en")
            componentName.zh = jsonName.optString("zh")
            targetEntity.componentName = componentName
        }
        val jsonUrl = json.optJSONObject("thumbUrl")
        if (jsonUrl != null) {
            val thumbUrl = QuotesConfigEntity.ThumbUrl()
            thumbUrl.light = jsonUrl.optString("light")
            thumbUrl.dark = jsonUrl.optString("dark")
            thumbUrl.lightZh = jsonUrl.optString("lightZh")
            thumbUrl.darkZh = jsonUrl.optString("darkZh")
            targetEntity.thumbUrl = thumbUrl
        }
        targetEntity.params = json.optJSONObject("params")
        targetEntity.groupId = json.optString("groupId")
        targetEntity.cbas = json.optString("cbas")
        targetEntity.isCannotRemove = json.optBoolean("cannotRemove")
    }

    fun parseConfigEntity(jsonObject: JSONObject?, key: String): QuotesConfigEntity? {
        jsonObject?:return null
        val quotesConfigEntity = QuotesConfigEntity()
        // Returns null both for a null input and when key does not hold a JSON object.
        val targetJson = jsonObject.optJSONObject(key) ?: return null
        parseFromJsonElement(quotesConfigEntity, targetJson)
        return quotesConfigEntity
    }

    fun parseConfigList(jsonObject: JSONObject?, key: String): MutableList<QuotesConfigEntity> {
        val componentList = mutableListOf<QuotesConfigEntity>()
        jsonObject?:return componentList
        // getJSONArray throws JSONException when key is missing or not an array, so a non-null
        // config must contain it.
        val quoteConfig = jsonObject.getJSONArray(key)
        if (quoteConfig.length() > 0) {
            for (i in 0 until quoteConfig.length()) {
                val quotesConfigEntity = QuotesConfigEntity()
                // Each element is cast to JSONObject; any other element type makes the cast throw.
                val itemJson = quoteConfig.get(i) as JSONObject
                parseFromJsonElement(quotesConfigEntity, itemJson)
                // Only list entries read jsComponentId; parseConfigEntity does not set it.
                quotesConfigEntity.jsComponentId = itemJson.optString("jsComponentId")
                componentList.add(quotesConfigEntity)
            }
        }
        return componentList
    }

    fun parseList(jsonObject: JSONObject?, key: String): MutableList<String> {
        val componentList = mutableListOf<String>()
        jsonObject?:return componentList
        val quoteConfig = jsonObject.getJSONArray(key)
        if (quoteConfig.length() > 0) {
            for (i in 0 until quoteConfig.length()) {
                if (quoteConfig.get(i) != null) {
                    // Elements are stored as their string form, so a number 5 becomes "5".
                    componentList.add(quoteConfig.get(i).toString())
                }
            }
        }
        return componentList
    }
}
