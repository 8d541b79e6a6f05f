/*
 * Immutable value pairing a page request's settings with its PageApiModel.
 */
package unnamed

data class PopApiRequestModel(
        val openAll: String?,
        val pageId: String,
        val realTimeRequest: String,
        val expiration: Long,
        val pageApiModel: PageApiModel
)
