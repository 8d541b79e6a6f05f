/*
 * Builds the VIP entry for the current user from two io-scheduled requests, subscription status
 * and entrance config. zip pairs their first emissions, and the config list is matched against the
 * member's vip type.
 */
package com.alrivia.business.personalcenter.repo

import com.alrivia.business.personalcenter.model.VipEntryModel
import com.alrivia.business.subscription.model.VipMember
import com.alrivia.business.subscription.repo.SubscriptionRepo
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.RxHelper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class PersonalCenterRepo {
    companion object {
        @JvmStatic
        fun loadVipEntryData(): Observable<VipEntryModel> {
            // When no config entry matches, the thrown exception reaches subscribers as onError
            // rather than as an empty result.
            return Observable.zip(
                loadMemberInfo(),
                loadMemberEntranceData(),
                BiFunction<VipMember, JsonElement, VipEntryModel> { vipMemberInfo, memberEntranceJson ->
                    filterMemberEntryData(vipMemberInfo, memberEntranceJson) ?: throw Exception("not find member entry data.")
                }
            ).subscribeOn(Schedulers.io())
        }

        @JvmStatic
        private fun loadMemberEntranceData(): Observable<JsonElement> {
            // Composing with handleResult yields the JsonElement payload that zip expects, not the
            // BaseModel wrapper.
            return Api.getApiService(IPersonalCenterRepo::class.java)
                .getVipEntryData()
                .subscribeOn(Schedulers.io())
                .compose(RxHelper.handleResult())
        }

        @JvmStatic
        private fun loadMemberInfo(): Observable<VipMember> {
            return SubscriptionRepo.getGoodsSubscriptionStatus()
                .map { it.vipMember }
        }

        @JvmStatic
        private fun filterMemberEntryData(member: VipMember, element: JsonElement?): VipEntryModel? {
            val asJsonArray = element?.asJsonObject?.getAsJsonArray("MemberEntranceCopy")
            val typeToken = object : TypeToken<List<VipEntryModel>>() {}
            val list: List<VipEntryModel> = Gson().fromJson(asJsonArray, typeToken.type)
            // Picks the first entry whose type equals the member's vip type, so a member of type 2
            // gets the first entry with type 2, or null if none has it.
            return list.find { member.getVipType() == it.type }
        }
    }
}
