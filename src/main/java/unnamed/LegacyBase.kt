/*
 * Open base holding mutable text fields; type defaults to 1 and message may be null.
 */
package unnamed

@Deprecated(message = "不要在这个类中继续添加逻辑")
open class LegacyBase {
    var title: String = ""
    var message: String? = null
    var type: Int = 1
    var content: String = ""
    var extra: String = ""
    var footer: String = ""

    companion object {

    }
}
