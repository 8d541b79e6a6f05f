package com.welvevik.train.im.fragment.base

import com.welvevik.train.im.manager.ChatManager
import com.welvevik.train.im.view.IMTitleBar
import io.reactivex.disposables.Disposable

private const val CONNECTING_TITLE = "连接中..."

/**
 * Base of the chat pages whose title tells of the IM connection: while the connection is being
 * made again the title reads "连接中...", and once it is up the page's own title comes back.
 */
open class ReconnectTitleFragment : BaseChatFragment() {

    /** The page's title bar, once initTitleBar has been called. */
    var titleBar: IMTitleBar? = null
        private set

    private var pageTitle: CharSequence? = null
    private var connectionDisposable: Disposable? = null

    override fun initTitleBar(titleBar: IMTitleBar) {
        super.initTitleBar(titleBar)
        this.titleBar = titleBar
        connectionDisposable?.dispose()
        connectionDisposable = ChatManager.subscribeConnectionState()
            .subscribe({ status -> showConnecting(status.isNetworkError) }, { })
    }

    private fun showConnecting(connecting: Boolean) {
        val titleView = titleBar?.getTitleView() ?: return
        if (connecting) {
            if (titleView.text.toString() != CONNECTING_TITLE) {
                pageTitle = titleView.text
                titleView.text = CONNECTING_TITLE
            }
        } else if (titleView.text.toString() == CONNECTING_TITLE) {
            // A title the page set meanwhile stays.
            titleView.text = pageTitle
        }
    }

    override fun onDestroyView() {
        connectionDisposable?.dispose()
        connectionDisposable = null
        titleBar = null
        super.onDestroyView()
    }
}
