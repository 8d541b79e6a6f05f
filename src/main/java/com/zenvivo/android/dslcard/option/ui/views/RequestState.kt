/*
 * Request states that OptionErrorEmptyView maps to loading, empty, error or hidden.
 */
package com.zenvivo.android.dslcard.option.ui.views

/**
 * 页面请求状态
 */
internal enum class RequestState {
    RequestStateIng,
    RequestStateEmpty,
    RequestStateError,
    RequestStateSuccess;
}
