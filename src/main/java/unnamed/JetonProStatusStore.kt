/*
 * Stores the Jeton pro status as an Int through SharedPrefs; reads return 0 until it is written.
 */
package unnamed

/**
 * Jeton pro 状态的本地存储
 */
object JetonProStatusStore {
    var jetonProStatus: Int
        get() = SharedPrefs.getInt("sp_land_pro_jeton_params", "jeton_pro_status", 0)
        set(status) {
            SharedPrefs.putInt("sp_land_pro_jeton_params", "jeton_pro_status", status)
        }
}
