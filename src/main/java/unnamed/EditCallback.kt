/*
 * Contract an editor uses to report front-end actions and completion.
 */
package unnamed

interface EditCallback {
    /**
     * 编辑前端回调
     */
    fun onSendCBAS(action: String)

    /**
     * 编辑完成回调
     */
    fun onEditFinish()
}
