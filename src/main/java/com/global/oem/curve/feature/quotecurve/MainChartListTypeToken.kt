package com.global.oem.curve.feature.quotecurve

import com.google.gson.reflect.TypeToken
import unnamed.MarkName

/**
 * Keeps the List<MarkName> element type at runtime so Gson can deserialize the list.
 */
class MainChartListTypeToken : TypeToken<List<MarkName>>()
