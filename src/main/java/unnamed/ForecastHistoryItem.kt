package unnamed

/**
 * One row of the forecast's history accuracy table: the period label and, as server text, the
 * accuracy rate, the correct count and the total count ("--" until the history arrives).
 */
class ForecastHistoryItem(
    var label: String,
    var accuracyRate: String,
    var correctCount: String,
    var totalCount: String
)
