/*
 * Stores the jeton pro status as an int in shared preferences.
 */
package unnamed

object JetonStatusStore {
    fun saveJetonProStatus(jetonProStatus: Int) {
        SharedPrefs.saveInt("sp_land_pro_jeton_params", "jeton_pro_status", jetonProStatus)
    }
}
