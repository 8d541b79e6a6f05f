/*
 * Holds one text string, which must be set before it is read.
 */
package unnamed

class TextHolder : AbstractBase2() {
    /// 通用TXT内容
    lateinit var text: String
}
