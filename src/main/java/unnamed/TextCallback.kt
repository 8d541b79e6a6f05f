/*
 * Callback that receives a single text string.
 */
package unnamed

interface TextCallback {
    fun callBack(text:String)
}
