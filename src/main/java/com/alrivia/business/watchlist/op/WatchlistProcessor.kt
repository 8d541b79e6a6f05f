/*
 * Runs watchlist edits (renaming or deleting a custom group, and reordering or removing securities
 * in a group) by launching each one in WatchListScope and passing the resulting integer code to
 * the caller's callback. Each method builds its own exception element, which logs failures through
 * the shared logger under one tag. The group-level operations dispatch on the group's runtime
 * type. Default and custom groups do the work themselves, and any other group gets -1 with no
 * change made.
 */
package com.alrivia.business.watchlist.op

import com.alrivia.business.watchlist.WatchListManager
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroup
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.DefaultWatchlistGroup
import unnamed.ExceptionHandler
import unnamed.Logger18
import unnamed.WatchlistGroup

object WatchlistProcessor {

    /**
     * Shared log tag for every message and failure from all four operations.
     */
    private val tag = "SelfSet"

    private val logger = Logger18.ofDefault()

    @JvmStatic
    fun rename(group: CustomGroup, newName: String, callBack: (code: Int) -> Unit) {
        unnamed.launch(WatchListScope,
            object : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    logger.e(tag, "rename to $newName failed: ", throwable)
                }
            }) {
            val code = group.modifyGroupName(newName)
            // Reached only if modifyGroupName returns; if it throws, the callback is skipped and
            // the caller gets no code.
            callBack(code)
        }
    }


    @JvmStatic
    fun delete(groupId: String, callBack: (code: Int) -> Unit) {
        unnamed.launch(WatchListScope,
            object : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    logger.e(tag, "delete failed: ", throwable)
                }
            }) {
            // Deletion goes through the custom group provider by id rather than through a group
            // object, so an unknown id is handled by the provider.
            val code = WatchListManager.getCustomGroupProvider().deleteWatchlistGroup(groupId)
            callBack(code)
        }

    }

    @JvmStatic
    fun reOrderStock(
        group: WatchlistGroup,
        list: List<Security>,
        callBack: (code: Int) -> Unit
    ) {
        logger.i(tag, "reOrder: $group  $list")
        unnamed.launch(WatchListScope,
            object : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    logger.e(tag, "reOrder failed: ", throwable)
                }
            }) {
            // Only DefaultWatchlistGroup and CustomGroup can reorder. For example, any other
            // WatchlistGroup subtype gives code -1, which logs "reOrderStock failed" and passes -1
            // to the callback.
            val code =
                when (group) {
                    is DefaultWatchlistGroup -> {
                        group.reorderSecurities(list)
                    }

                    is CustomGroup -> {
                        group.reorderSecurities(list)
                    }

                    else -> {
                        -1
                    }
                }

            // 0 means success
            if (code == 0) {
                logger.i(tag, "reOrderStock succeed: $group  $list")
            } else {
                logger.i(tag, "reOrderStock failed: $group  $list")
            }

            // The callback receives the raw code whether or not it is 0, so callers must check it
            // themselves.
            callBack(code)
        }
    }

    @JvmStatic
    fun deleteSecurities(
        group: WatchlistGroup,
        list: List<Security>,
        callBack: (code: Int) -> Unit
    ) {
        logger.i(tag, "delete: $group  $list")

        unnamed.launch(WatchListScope,
            object : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    logger.e(tag, "delete failed: ", throwable)
                }
            }) {
            // Uses the same type dispatch as reordering: removal runs only for default or custom
            // groups, and any other group gets -1.
            val code =
                when (group) {
                    is DefaultWatchlistGroup -> {
                        group.removeSecurities(list)
                    }

                    is CustomGroup -> {
                        group.removeSecurities(list)
                    }

                    else -> {
                        -1
                    }
                }

            // 0 means success
            if (code == 0) {
                logger.i(tag, "delete succeed: $group  $list")
            } else {
                logger.i(tag, "delete failed: $group  $list")
            }
            // As elsewhere, a throw from removeSecurities skips this call, and only the handler's
            // log records it.
            callBack(code)
        }
    }
}
