/*
 * Subclassing TypeToken keeps the full generic type GmsResponse<QuoteListSnapshot> available to
 * Gson when it deserializes.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class BodyTypeToken : TypeToken<GmsResponse<QuoteListSnapshot>>()
