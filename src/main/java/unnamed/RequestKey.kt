/*
 * Joins request fields into one underscore-separated string.
 */
package unnamed

/*
    用来排除网络请求,判断网络请求是否一样
 */

class RequestKey {

    var majorCode = -1

    var minorCode = -1

    lateinit var reqtype: String

    lateinit var reqctrl: String

    lateinit var other: String

    fun toKey(): String {
        // All three lateinit strings must be set first. For example, codes 1 and 2 with q, c and x
        // give 1_2_q_c_x.
        return String.format("%d_%d_%s_%s_%s", majorCode, minorCode, reqtype, reqctrl, other)
    }

}
