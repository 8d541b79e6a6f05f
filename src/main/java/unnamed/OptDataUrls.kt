/*
 * Builds endpoint URLs for watchlist groups, group contents and stocks by appending an action name
 * to a base path. On each call, the base is chosen from one of two host sets, which are read once
 * from WatchlistGroupConfig when the companion is first used. Setting isEnabled to true selects
 * the default hosts, and false selects the test hosts. Group and content paths use the API host,
 * while stock paths use the default host.
 */
package unnamed

class OptDataUrls {

    companion object {

        /**
         * These are vals set at class initialization, so later changes in WatchlistGroupConfig are
         * not seen here. Only isEnabled switches between them at runtime.
         */
        private val primaryHost = WatchlistGroupConfig.getDefaultHost()

        private val secondaryHost = WatchlistGroupConfig.getTestDefaultHost()

        private val primaryApiHost = WatchlistGroupConfig.getHost()

        private val secondaryApiHost = WatchlistGroupConfig.getTestHost()

        /**
         * The host is inserted as given, so a host that ends in a slash produces a double slash
         * before optdata.
         */
        private val primaryGroupUrl = "$primaryApiHost/optdata/selfgroup/open/api/group/v1/"
        private val secondaryGroupUrl = "$secondaryApiHost/optdata/selfgroup/open/api/group/v1/"

        private val primaryContentUrl = "$primaryApiHost/optdata/selfgroup/open/api/content/v1/"
        private val secondaryContentUrl = "$secondaryApiHost/optdata/selfgroup/open/api/content/v1/"

        private val primaryStockUrl = "$primaryHost/optdata/selfstock/open/api/v1/"
        private val secondaryStockUrl = "$secondaryHost/optdata/selfstock/open/api/v1/"



        /**
         * Every URL builder reads this on each call, so changing it takes effect at once. For
         * example, with false, queryStockUrl() returns the test default host followed by
         * /optdata/selfstock/open/api/v1/query.
         */
        var isEnabled = true

        fun queryGroupUrl() : String {
            return getGroupBaseUrl() + "query"
        }

        fun addGroupUrl() : String {
            return getGroupBaseUrl() + "add"
        }

        fun deleteGroupUrl() : String {
            return getGroupBaseUrl() + "delete"
        }

        fun modifyGroupUrl() : String {
            return getGroupBaseUrl() + "modify"
        }


        fun addContentUrl() : String {
            return getContentBaseUrl() + "add"
        }

        fun deleteContentUrl() : String {
            return getContentBaseUrl() + "delete"
        }

        fun modifyContentUrl() : String {
            return getContentBaseUrl() + "modify"
        }

        fun batchModifyContentUrl() : String {
            return getContentBaseUrl() + "batch_modify"
        }


        fun queryStockUrl() : String {
            return getStockBaseUrl() + "query"
        }

        fun addStockUrl() : String {
            return getStockBaseUrl() + "add"
        }

        fun deleteStockUrl() : String {
            return getStockBaseUrl() + "delete"
        }

        fun modifyStockUrl() : String {
            return getStockBaseUrl() + "modify"
        }


        private fun getGroupBaseUrl() : String {
            return if (isEnabled) primaryGroupUrl else secondaryGroupUrl
        }

        private fun getContentBaseUrl() : String {
            return if (isEnabled) primaryContentUrl else secondaryContentUrl
        }

        private fun getStockBaseUrl() : String {
            return if (isEnabled) primaryStockUrl else secondaryStockUrl
        }

    }
}
