/*
 * Narrows the refresh layout's OnMultiListener to the callbacks an implementer must write.
 * onHeaderMoving, onStateChanged and onRefresh have no body, and every other header, footer and
 * load-more callback defaults to doing nothing. An implementer therefore only has to supply those
 * three methods to react to pulling, state changes and refresh.
 */
package com.alrivia.business.aiscreener.fragments.listener

import androidx.annotation.RestrictTo

import com.scwang.smart.refresh.layout.constant.RefreshState

import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

interface DefaultOnMultiListener : OnMultiListener {
    override fun onHeaderMoving(
        header: RefreshHeader,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    )

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {}

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {}

    /**
     * The RestrictTo annotation is carried onto this override; it only scopes lint checks and does
     * not change what the method does.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES)
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState)

    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}

    override fun onFooterMoving(
        footer: RefreshFooter?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        extendHeight: Int
    ) {}

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {}

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {}

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}

    override fun onRefresh(refreshLayout: RefreshLayout)

    /**
     * Load-more is ignored unless an implementer overrides it, so footer-driven loading stays
     * inert by default.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {}
}
