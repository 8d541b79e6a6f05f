/*
 * Maps fixed share-feature keys to string resources, keeping one table for each of two builds of
 * the same keys. resolveString chooses the table from OptDataUrls.isEnabled at the moment it is
 * called. It then loads the string through the application context, so the result follows the
 * flag's current value.
 */
package unnamed

object StockShareStrings {

    val stockShareResIds = mapOf(
        "stock_share_follow_list" to R.string.hx_group_stock_share_follow_list,
        "stock_share_remove_follower" to R.string.hx_group_stock_share_remove_follower,
        "stock_share_followed_detail" to R.string.hx_group_stock_share_followed_detail,
        "stock_share_share_list" to R.string.hx_group_stock_share_share_list,
        "stock_share_rename_follow_item" to R.string.hx_group_stock_share_rename_follow_item,
        "stock_share_remove_follow_item" to R.string.hx_group_stock_share_remove_follow_item,
        "stock_share_resort_follow_item" to R.string.hx_group_stock_share_resort_follow_item,
        "stock_share_followed_group_info" to R.string.hx_group_stock_share_followed_group_info,
        "stock_share_self_followed_group_info" to R.string.hx_group_stock_share_self_followed_group_info
    )

    /**
     * Holds the same keys as stockShareResIds; it is chosen when OptDataUrls.isEnabled is false.
     */
    val testStockShareResIds = mapOf(
        "stock_share_follow_list" to R.string.hx_group_test_stock_share_follow_list,
        "stock_share_remove_follower" to R.string.hx_group_test_stock_share_remove_follower,
        "stock_share_followed_detail" to R.string.hx_group_test_stock_share_followed_detail,
        "stock_share_share_list" to R.string.hx_group_test_stock_share_share_list,
        "stock_share_rename_follow_item" to R.string.hx_group_test_stock_share_rename_follow_item,
        "stock_share_remove_follow_item" to R.string.hx_group_test_stock_share_remove_follow_item,
        "stock_share_resort_follow_item" to R.string.hx_group_test_stock_share_resort_follow_item,
        "stock_share_followed_group_info" to R.string.hx_group_test_stock_share_followed_group_info,
        "stock_share_self_followed_group_info" to R.string.hx_group_test_stock_share_self_followed_group_info
    )

    fun resolveString(key: String): String {
        val resIds = if (!OptDataUrls.isEnabled) testStockShareResIds else stockShareResIds
        // A key missing from the chosen map makes the !! operator throw NullPointerException.
        return AppContext.getApplication().getString(resIds[key]!!)
    }

    /**
     * Recomputed on each read, so it follows later changes to the flag.
     */
    val shareListTitle: String get() = resolveString("stock_share_share_list")
}
