/*
 * Share request that holds a dispatcher, a content object and a mutable title and content. share()
 * hands the payload itself to the dispatcher, together with an optional Bundle callback.
 */
package unnamed

import android.os.Bundle

class SharePayload(
    private val social: MessageDispatcher3,
    private val shareType: ContentObject
) : BaseValueHolder() {

    private var title : String? = null
    private var content : String? = null

    fun getShareType(): ContentObject {
        return shareType
    }

    fun getTitle() : String? {
        return title
    }

    fun share(callback: Callback2<Bundle>?) {
        this.social.dispatch(this, callback)
    }

    fun setContent(content: String?) {
        this.content = content
    }

    fun setTitle(title: String?) {
        this.title = title
    }
}
