/*
 * Keeps the full generic response type so Gson can deserialize big-order stats.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class BigOrderResponseType : TypeToken<GmsResponse<OptionBigOrderStatsResponse>>()
