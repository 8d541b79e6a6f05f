/*
 * Merges this model's data map into the extras of data, with this model's entries winning on
 * duplicate keys. The merged map is a new map that is assigned back, and the same object is
 * returned.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun GmsBaseBodyModel.mergeExtraParams(data: ChartData3): ChartData3 {
    val mergedMap = data.extras.plus(this.data ?: emptyMap())
    data.extras = mergedMap as MutableMap<String, String?>
    return data
}
