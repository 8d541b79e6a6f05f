/*
 * Describes a finance snapshot query whose Builder gathers security, ids and options with
 * defaults, creates the request and passes it through the base builder's applyTo.
 * buildOkHttpRequest puts each field into the query string after the path.
 */
package unnamed

import okhttp3.Request

data class FinancialSnapshotRequest private constructor(
    var code: String,
    var market: String,
    var ids: String,
    var language: String,
    var variety: String,
    var currency: String,
    var path: String
) : HXRequestBuilderBase() {
    override fun buildOkHttpRequest(): Request.Builder {
        return Request.Builder()
            .url("https://finance.example/${path}code=${code}&market=${market}&ids=${ids}&language=${language}&variety=${variety}&currency=${currency}&tag=0")
    }

    companion object

    class Builder : HXRequestBuilderBase.BaseRequestBuilder<FinancialSnapshotRequest>() {
        /**
         * Code and market stay empty until setSecurity is called.
         */
        private var security: Security2 = Security2("", "")
        private var ids: String = ""
        private var language: String = "en_us"
        private var variety: String = "stock"
        private var currency: String = "USD"
        /**
         * The default path ends with "?", so buildOkHttpRequest appends the query fields directly
         * after it.
         */
        private var path: String = "fuyao/international_graph/finance_usa/v1/query?"

        override fun build(): FinancialSnapshotRequest {
            // build returns whatever applyTo returns for the newly made request.
            return applyTo(
                FinancialSnapshotRequest(
                    security.code,
                    security.market,
                    ids,
                    language,
                    variety,
                    currency,
                    path
                )
            )
        }

        fun setSecurity(security: Security2): Builder {
            this.security = security
            return this
        }

        fun setLanguage(language: String): Builder {
            this.language = language
            return this
        }

        fun setVariety(variety: String): Builder {
            this.variety = variety
            return this
        }

        fun setIds(idList: List<String>): Builder {
            // Joins with commas, so ["a", "b"] becomes "a,b" and an empty list gives an empty
            // string.
            ids = idList.joinToString(",")
            return this
        }
    }
}
