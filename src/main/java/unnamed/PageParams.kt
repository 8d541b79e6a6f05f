/*
 * Holds page configuration that is filled in through the chained Builder. Each setter writes into
 * a single PageParams instance and returns the builder, and build() returns that same instance.
 * The public properties have private setters, so only code inside this class, including the nested
 * Builder, can change them. comeFrom and query are private and have no getter here.
 */
package unnamed

class PageParams {

    var fullScreenContainer = true
        private set

    /**
     * 是否是 SubViewController
     */
    var fromSubView = false
        private set

    private var comeFrom = ""

    private var query = ""

    /**
     * Stays 0 unless setHeight is called.
     */
    var height = 0
        private set

    var stockName = ""
        private set

    var stockCode = ""
        private set

    class Builder {

        /**
         * Created together with the builder, so repeated build() calls return the same object, and
         * setter calls made after build() still change it.
         */
        private val params = PageParams()

        /**
         * 设置来源
         */
        fun setComeFrom(comeFrom: String): Builder {
            params.comeFrom = comeFrom
            return this
        }

        fun setFromSubView(isFromSubView: Boolean): Builder {
            params.fromSubView = isFromSubView
            return this
        }

        /**
         * 是否全面展示在容器中
         */
        fun setFullScreenContainer(isFullScreenContainer: Boolean): Builder {
            params.fullScreenContainer = isFullScreenContainer
            return this
        }

        /**
         * 设置url中的query
         */
        fun setQuery(query: String): Builder {
            params.query = query
            return this
        }

        /**
         * 设置高度
         */
        fun setHeight(height: Int) : Builder {
            params.height = height
            return this
        }
        
        fun setStock(stockName: String, stockCode: String): Builder {
            params.stockName = stockName
            params.stockCode = stockCode
            return this
        }

        fun build(): PageParams {
            return params
        }
    }
}
