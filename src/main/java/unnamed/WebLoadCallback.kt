/*
 * Receives web load timings and load results, with an error flag, for a given URL.
 */
package unnamed

import org.json.JSONObject

interface WebLoadCallback {
  fun reportTimings(url: String?, totalTimings: Long?)
  fun reportResult(jsonObject: JSONObject, url: String?, extraData: JSONObject?, isError: Boolean)
}
