/*
 * Builds RxJava streams that fetch subscription data through ISubscriptionNetworkService and turn
 * the JSON replies into flat lists of display items. loadSubscriptionData parses one reply into a
 * SubscriptionInfo: titled sections for active plans, exclusive offers and featured products, kept
 * apart by SubscriptionSeparator items, plus any unpaid orders. getVipSubscriptionData zips a
 * category request with a status request and merges them into one list, whose big headers depend
 * on the member's type. Each parser is a new IResponseParser passed to RxHelper.parseResponse, and
 * each request subscribes on the io scheduler.
 */
package com.alrivia.business.subscription.repo

import android.content.Context
import com.alrivia.business.R
import com.alrivia.business.subscription.model.ISubscriptionItem
import com.alrivia.business.subscription.model.SubscribeType
import com.alrivia.business.subscription.model.SubscriptionActivePlan
import com.alrivia.business.subscription.model.SubscriptionCategory
import com.alrivia.business.subscription.model.SubscriptionDetail
import com.alrivia.business.subscription.model.SubscriptionExclusiveOffer
import com.alrivia.business.subscription.model.SubscriptionFeatureProduct
import com.alrivia.business.subscription.model.SubscriptionGoodsInfo
import com.alrivia.business.subscription.model.SubscriptionGoodsStatus
import com.alrivia.business.subscription.model.SubscriptionInfo
import com.alrivia.business.subscription.model.SubscriptionSeparator
import com.alrivia.business.subscription.model.SubscriptionTitle
import com.alrivia.business.subscription.model.SubscriptionWaitPayInfo
import com.alrivia.business.subscription.model.VipMember
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evtanix.plat.android.HexinApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class SubscriptionRepo {
    companion object {
        @JvmStatic
        private fun buildSubscriptionParser(): IResponseParser<SubscriptionInfo, JsonElement> {
            return object : IResponseParser<SubscriptionInfo, JsonElement> {
                /**
                 * The application context is captured when the parser object is built, so section
                 * titles can be read from string resources without an activity.
                 */
                val context: Context = HexinApplication.getApp().applicationContext

                override fun onParseResponse(reply: JsonElement?): SubscriptionInfo {
                    // A null reply gives no unpaid orders and an empty item list instead of
                    // failing.
                    if (reply == null) {
                        return SubscriptionInfo(null, mutableListOf<ISubscriptionItem>())
                    }

                    val gson = Gson()
                    // Gson's asJsonObject throws if the reply is not a JSON object, and the
                    // exception goes to the caller of the parser.
                    val jsonObject = reply.asJsonObject
                    val displayItems = mutableListOf<ISubscriptionItem>()
                    //活跃计划，兼容后端拼写错误的字段名
                    val activeArray = jsonObject?.getAsJsonArray("active_plans")
                        ?: jsonObject?.getAsJsonArray("active_planes")
                    // parseGoodsList returns an empty list for a missing, empty or unparsable
                    // array, so the whole section, title included, is left out.
                    val activeList = parseGoodsList(gson, activeArray)
                    if (activeList.isNotEmpty()) {
                        val activePlanTitle =
                            context.getString(R.string.alrivia_paidsubscription_activeplans)
                        displayItems.add(SubscriptionTitle(activePlanTitle))
                        // Each active plan becomes its own item under one shared title.
                        displayItems.addAll(activeList.map { SubscriptionActivePlan(it) })
                    }

                    //独家优惠
                    val offerArray = jsonObject?.getAsJsonArray("exclusive_offers")
                    val offerList = parseGoodsList(gson, offerArray)
                    if (offerList.isNotEmpty()) {
                        // A separator is added only between sections, never before the first one;
                        // if there are no active plans, the offers title starts the list.
                        if (displayItems.isNotEmpty()) {
                            displayItems.add(SubscriptionSeparator())
                        }
                        val offerTitle = context.getString(R.string.alrivia_paidsubscription_exclusiveoffer)
                        displayItems.add(SubscriptionTitle(offerTitle))
                        // Unlike active plans, all offers are wrapped in a single item.
                        displayItems.add(SubscriptionExclusiveOffer(offerList))
                    }

                    val featuredProductsElement = jsonObject?.getAsJsonArray("featured_product")
                    // Featured product groups are appended to the same list, so they always come
                    // after plans and offers.
                    parseFeaturedProducts(displayItems, gson, featuredProductsElement)
                    //未支付的订单
                    val waitPayArray = jsonObject?.getAsJsonArray("unpaid_orders")
                    // The result is null when the unpaid array is missing or empty.
                    val waitPayInfo = parseWaitPayInfo(waitPayArray, gson)
                    return SubscriptionInfo(waitPayInfo, displayItems)
                }
            }
        }

        @JvmStatic
        private fun buildGoodsSubscriptionCategoryParser(): IResponseParser<SubscriptionCategoryResponse, JsonElement> {
            return object : IResponseParser<SubscriptionCategoryResponse, JsonElement> {
                override fun onParseResponse(reply: JsonElement?): SubscriptionCategoryResponse {
                    // If the reply or its goods member is missing, categoryArray is null; Gson
                    // then returns null and the elvis falls back to an empty list.
                    val categoryArray = reply?.asJsonObject?.getAsJsonArray("goods")
                    val goodsSubscriptionCategoryResponse = SubscriptionCategoryResponse()
                    goodsSubscriptionCategoryResponse.categoryList = Gson().fromJson(categoryArray, object : TypeToken<List<SubscriptionCategory>>() {}.type) ?: mutableListOf()
                    return goodsSubscriptionCategoryResponse
                }
            }
        }

        @JvmStatic
        private fun buildGoodsSubscriptionStatusParser(): IResponseParser<SubscriptionStatusResponse, JsonElement> {
            return object : IResponseParser<SubscriptionStatusResponse, JsonElement> {
                override fun onParseResponse(reply: JsonElement?): SubscriptionStatusResponse? {
                    val jsonObject = reply?.asJsonObject
                    val jsonArray = jsonObject?.getAsJsonArray("goods")
                    // The member record is read from the nested path business.member; each missing
                    // level gives null.
                    val jsonVipMember = jsonObject?.getAsJsonObject("business")?.getAsJsonObject("member")
                    val gson = Gson()
                    val vipMember: VipMember? = gson.fromJson(jsonVipMember, VipMember::class.java)
                    val statusList: MutableList<SubscriptionGoodsStatus>? = gson.fromJson(jsonArray, object : TypeToken<List<SubscriptionGoodsStatus>>() {}.type)
                    // The first goods status entry is attached to the member; getOrNull leaves it
                    // null when the list is empty.
                    vipMember?.memberTypeGoods = statusList?.getOrNull(0)
                    val goodsSubscriptionCategoryResponse = SubscriptionStatusResponse()
                    goodsSubscriptionCategoryResponse.vipMember = vipMember
                    // An absent goods array becomes an empty list, so callers can iterate without
                    // null checks.
                    goodsSubscriptionCategoryResponse.goods = statusList ?: mutableListOf()
                    return goodsSubscriptionCategoryResponse
                }
            }
        }

        /**
         * Builds the VIP list from both responses and changes the goods objects passed in: matched
         * goods get subscribeType BUY, and in the else branch they are removed from their
         * category. Strings come from the current activity, not the application context.
         */
        @JvmStatic
        private fun mergeSubscriptionData(categoryResponse: SubscriptionCategoryResponse, statusResponse: SubscriptionStatusResponse): List<ISubscriptionItem> {
            val hostBridge = ServiceLocator.getService(WebHostBridge::class.java)
            val activity = hostBridge.getCurrentActivity()
            val mutableList = arrayListOf<ISubscriptionItem>()
            // With member type 2, every category is listed under one big title and all of its
            // goods are marked as bought.
            if (statusResponse.vipMember?.type == 2) {
                mutableList.add(SubscriptionTitle(activity.getString(R.string.alrivia_premiumToolbox_pro_active)).apply { isBigTitle = true })
                categoryResponse.categoryList.forEach {
                    mutableList.add(SubscriptionTitle(it.type ?: ""))
                    it.goodsList.forEach { goods ->
                        goods.subscribeType = SubscribeType.BUY
                    }
                    mutableList.addAll(it.goodsList)
                }
            } else {
                // Example with member type 0 and category A holding sids 1 and 2, where the member
                // owns sid 2: the result is big title, title A, item 2, separator, inactive big
                // title, title A, item 1.
                val activatedList = mutableListOf<ISubscriptionItem>()
                categoryResponse.categoryList.forEach { category ->
                    val priceList = category.goodsList.mapNotNull { info ->
                        statusResponse.vipMember?.goodsList?.firstOrNull { it.sid == info.sid }?.let {
                            info.subscribeType = SubscribeType.BUY
                            info
                        }
                    }
                    (category.goodsList as? MutableList<SubscriptionGoodsInfo>)?.removeAll(priceList)
                    // Per-category titles in the owned section appear only for member type 0, and
                    // only when the category has a non-empty type name.
                    if (statusResponse.vipMember?.type == 0 && priceList.isNotEmpty() && category.type.isNullOrEmpty().not()) {
                        activatedList.add(SubscriptionTitle(category.type ?: ""))
                    }
                    activatedList.addAll(priceList)
                }
                categoryResponse.categoryList.filter { it.goodsList.isNotEmpty() }
                if (activatedList.isNotEmpty()) {
                    // The big header text depends on whether the member type is 0 or another
                    // value.
                    mutableList.add(SubscriptionTitle(if (statusResponse.vipMember?.type == 0) activity.getString(R.string.alrivia_ScreenerHome_tool_title) else activity.getString(
                        R.string.alrivia_premiumToolbox_plus_active)).apply
                    {
                        isBigTitle = true
                    })
                    mutableList.addAll(activatedList)
                    // The separator closes the owned section only when that section exists.
                    mutableList.add(SubscriptionSeparator())
                }
                val mutableList1 = arrayListOf<ISubscriptionItem>()
                categoryResponse.categoryList.forEach { category ->
                    if (category.goodsList.isNotEmpty()) {
                        // Categories whose goods were all owned are now empty and are skipped.
                        mutableList1.add(SubscriptionTitle(category.type ?: ""))
                        mutableList1.addAll(category.goodsList)
                    }
                }
                if (mutableList1.isNotEmpty()) {
                    // The inactive big header goes to index 0 of this sub-list, and only when at
                    // least one category still has goods.
                    mutableList1.add(0, SubscriptionTitle(activity.getString(R.string.alrivia_premiumToolbox_plus_inactive)).apply { isBigTitle = true })
                }
                mutableList.addAll(mutableList1)
            }
            return mutableList
        }

        @JvmStatic
        private fun getGoodsSubscriptionCategory(): Observable<SubscriptionCategoryResponse> {
            // This is private and used only by getVipSubscriptionData.
            return Api.getApiService(ISubscriptionNetworkService::class.java).getGoodsSubscriptionCategory()
                    .compose(RxHelper.parseResponse(buildGoodsSubscriptionCategoryParser()))
                    .subscribeOn(Schedulers.io())
        }

        @JvmStatic
        fun getGoodsSubscriptionStatus(): Observable<SubscriptionStatusResponse> {
            return Api.getApiService(ISubscriptionNetworkService::class.java).getGoodsSubscriptionStatus()
                    .compose(RxHelper.parseResponse(buildGoodsSubscriptionStatusParser()))
                    .subscribeOn(Schedulers.io())
        }

        @JvmStatic
        fun getVipSubscriptionData(): Observable<List<ISubscriptionItem>> {
            // zip waits for one result from each request before merging, and an error in either
            // request ends the stream. There is no observeOn here, so the merged list arrives on a
            // background thread unless the caller switches threads.
            return Observable.zip(
                getGoodsSubscriptionCategory(), getGoodsSubscriptionStatus()
            ) { categoryResponse: SubscriptionCategoryResponse, statusResponse: SubscriptionStatusResponse ->
                mergeSubscriptionData(categoryResponse, statusResponse)
            }
        }

        @JvmStatic
        fun loadSubscriptionData(): Observable<SubscriptionInfo> {
            // Unlike the other requests, this one delivers its result on the Android main thread.
            return Api.getApiService(ISubscriptionNetworkService::class.java).getSubscriptionGoods()
                    .compose(RxHelper.parseResponse(buildSubscriptionParser()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        private fun parseGoodsList(gson: Gson, jsonArray: JsonArray?): List<SubscriptionDetail> {
            val list = mutableListOf<SubscriptionDetail>()
            // A null or empty array skips parsing and returns an empty list.
            if (null != jsonArray && jsonArray.size() > 0) {
                // A parse failure is logged and swallowed, so the caller gets an empty list.
                try {
                    list.addAll(
                        gson.fromJson(jsonArray, object : TypeToken<List<SubscriptionDetail>>() {}.type) ?: listOf()
                    )
                } catch (t: Throwable) {
                    Logger18.ofDefault().d("Subscription", "parseGoodsList", t)
                }
            }
            return list
        }

        @JvmStatic
        private fun parseFeaturedProducts(displayItems: MutableList<ISubscriptionItem>, gson: Gson, jsonArray: JsonArray?) {
            // A missing or empty array adds nothing to the display list.
            if (null == jsonArray || jsonArray.size() <= 0) return
            val count = jsonArray.size()
            for (i in 0 until count) {
                // Each element is read as a JSON object. Failures inside parseFeaturedProduct are
                // caught there, so a bad group skips only its own section.
                val productsObject = jsonArray[i].asJsonObject
                parseFeaturedProduct(displayItems, gson, productsObject)
            }
        }

        /**
         * Adds one featured product group to displayItems: a separator if items already exist, a
         * title from the group's type, then one SubscriptionFeatureProduct per parsed product. Any
         * failure is logged, and nothing is added for that group.
         */
        private fun parseFeaturedProduct(displayItems: MutableList<ISubscriptionItem>, gson: Gson, productsObject: JsonObject) {
            try {
                val array = productsObject.getAsJsonArray("products")
                if (null == array || array.size() <= 0) return
                val productsList = gson.fromJson<MutableList<SubscriptionDetail>>(array,
                    object : TypeToken<List<SubscriptionDetail>>() {}.type)?.map {
                    SubscriptionFeatureProduct(it)
                } ?: mutableListOf()
                if (productsList.isNotEmpty()) {
                    if (displayItems.isNotEmpty()) {
                        displayItems.add(SubscriptionSeparator())
                    }
                    // A missing type member gives an empty title string.
                    displayItems.add(SubscriptionTitle(productsObject.get("type")?.asString ?: ""))
                    displayItems.addAll(productsList)
                }
            } catch (t: Throwable) {
                Logger18.ofDefault().d("Subscription", "parseFeaturedProducts", t)
            }
        }

        private fun parseWaitPayInfo(jsonArray: JsonArray?, gson: Gson): MutableList<SubscriptionWaitPayInfo>? {
            // A null or empty array returns null rather than an empty list.
            if ((jsonArray?.size() ?: 0) <= 0)
                return null
            return gson.fromJson(jsonArray, object : TypeToken<List<SubscriptionWaitPayInfo>>() {}.type)
        }
    }
}
