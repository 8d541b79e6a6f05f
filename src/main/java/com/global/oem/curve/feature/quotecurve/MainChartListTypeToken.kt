package com.global.oem.curve.feature.quotecurve

import com.google.gson.reflect.TypeToken
import unnamed.MarkId

/**
 * Keeps the List<MarkId> element type at runtime so Gson can deserialize the list.
 */
class MainChartListTypeToken : TypeToken<List<MarkId>>()
