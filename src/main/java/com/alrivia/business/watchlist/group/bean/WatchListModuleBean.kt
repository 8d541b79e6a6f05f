/*
 * Identifies one watch-list sub-module by its module enum and a groupId string, which holds either
 * a plain group id or JSON that asFollowing and asPortfolio parse on first call and cache.
 * Parceling writes module, groupId and needSpilt in that order, and the Parcel constructor reads
 * them back in the same order. Equality and hashing use only those three fields, so the caches
 * never affect comparisons. The top-level extensions turn a bean into a type label and a display
 * name by comparing groupId with the default groups from the group query service.
 */
package com.alrivia.business.watchlist.group.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alrivia.business.watchlist.enums.WatchListModule
import com.google.gson.reflect.TypeToken
import com.privinia.watchlist.bean.following.StrategyEntity
import unnamed.GsonUtil2
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import unnamed.AppContext

/**
 * 自选子模块封装
 * [module] 模块
 * [groupId] 分组ID
 */

@Keep
data class WatchListModuleBean(
    val module: WatchListModule,
    var groupId: String,
    var needSpilt: String = ""
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. Null strings become empty, and a null
     * module throws through the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<WatchListModule>(WatchListModule::class.java.classLoader)!!,
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    // 缓存 StrategyEntity 类型
    private var followingStrategy: StrategyEntity? = null

    // 缓存 PortfolioGroup 类型
    private var portfolioGroup: PortfolioGroup? = null

    /**
     * 转换为 StrategyEntity 键对类型
     */
    fun asFollowing(): StrategyEntity? {
        val type = object : TypeToken<StrategyEntity>() {}.type
        // A null parse result leaves the cache empty, so every later call parses again. The cache
        // is not cleared when groupId changes, so a later call still returns the object parsed
        // from the earlier value.
        if (followingStrategy == null) {
            followingStrategy = GsonUtil2.fromJsonOfType(groupId, type)
        }
        return followingStrategy
    }

    /**
     * 转换为 PortfolioGroup 键对类型
     */
    fun asPortfolio(): PortfolioGroup? {
        val type = object : TypeToken<PortfolioGroup>() {}.type
        // Works like the asFollowing cache: null results are re-parsed, and the cache is not reset
        // when groupId is reassigned.
        if (portfolioGroup == null) {
            portfolioGroup = GsonUtil2.fromJsonOfType(groupId, type)
        }
        return portfolioGroup
    }

    /**
     * 查看模块是否为自选股模块
     */
    fun isStock() = module == WatchListModule.STOCK && groupId.isNotEmpty()

    override fun toString(): String {
        // Joins the fragment class name and groupId with no separator.
        return "${module.fragmentClass.name}$groupId"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(module, flags)
        parcel.writeString(groupId)
        parcel.writeString(needSpilt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The cached parsed objects are not compared, so two beans with equal fields are equal whether
     * or not either has parsed groupId yet.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchListModuleBean) return false
        if (module != other.module) return false
        if (groupId != other.groupId) return false
        if (needSpilt != other.needSpilt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = module.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + needSpilt.hashCode()
        return result
    }

    /**
     * The Parcelable contract needs this companion to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<WatchListModuleBean> {
        override fun createFromParcel(parcel: Parcel): WatchListModuleBean {
            return WatchListModuleBean(parcel)
        }

        override fun newArray(size: Int): Array<WatchListModuleBean?> {
            return arrayOfNulls(size)
        }
    }
}

val defaultType = "user list"

/**
 * PORTFOLIO always maps to "my portfolio". A STOCK bean whose groupId equals the default stock
 * group's id maps to "my list". If no default group exists, the null id never equals the non-null
 * groupId, so the result is "user list".
 */
fun WatchListModuleBean.cbasType(): String {
    if (module == WatchListModule.PORTFOLIO) {
        return "my portfolio"
    }
    if (module == WatchListModule.STOCK) {
        return if (groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
            "my list"
        } else {
            defaultType
        }
    }
    if (module == WatchListModule.CRYPTO) {
        return if (groupId == WatchListManager.groupQueryService.defaultCryptoGroup?.groupId) {
            "my crypto"
        } else {
            defaultType
        }
    }
    return defaultType
}

/**
 * OPTION returns its fixed string only when a context is available. Without a context, OPTION
 * reaches the else branch and gives "". A STOCK groupId of "DEFAULT" counts as the default group
 * even when it differs from the default group's id.
 */
fun WatchListModuleBean.name(): String {
    val appContext = AppContext.getContext()
    if (appContext != null && module == WatchListModule.STOCK) {
        if (groupId == "DEFAULT" || groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
            return appContext.getString(R.string.alrivia_watchlist_mylist)
        }
    } else if (appContext != null && module == WatchListModule.CRYPTO) {
        if (groupId == WatchListManager.groupQueryService.defaultCryptoGroup?.groupId) {
            return appContext.getString(R.string.alrivia_watchlist_crypto)
        }
    } else if (appContext != null && module == WatchListModule.OPTION) {
        return appContext.getString(R.string.alrivia_my_option)
    }
    return when (module) {
        WatchListModule.STOCK,
        WatchListModule.CRYPTO,
        -> {
            // A group id that is not found gives an empty name.
            WatchListManager.groupQueryService.findGroupById(groupId)?.groupName ?: ""
        }
        WatchListModule.PORTFOLIO -> {
            // Parses groupId again on every call instead of using the asPortfolio cache. The cast
            // throws if parsing returns null.
            val portfolioItemType = object : TypeToken<PortfolioGroup?>() {}.type
            (
                GsonUtil2.fromJsonOfType<PortfolioGroup?>(
                    groupId,
                    portfolioItemType,
                ) as PortfolioGroup
                ).group_name ?: ""
        }
        else -> ""
    }
}
