/*
 * Bundles edit-text entries with an optional keyboard callback; toString prints them under its own
 * label.
 */
package unnamed

//键盘相关装载类
data class SoftKeyboardBean(var eTList: MutableList<EditTextBean>, var callBack: KeyboardCallback?) {

    override fun toString(): String {
        return "LhSoftKeyboardBean(eTList=$eTList, callBack=$callBack)"
    }

}
