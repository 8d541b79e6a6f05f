/*
 * Returns an OkHttp request builder for fundamentals data, with the code and market appended as
 * query parameters; the caller must finish and build it.
 */
package unnamed

import okhttp3.Request

/**
 * 构建基本面数据请求
 */
fun buildFundamentalRequest(path: String, code: String, market: String): Request.Builder {
    // The path is joined directly before "code=", so it must end in "?" or "&". For example, "x?"
    // with "A" and "B" gives "…/x?code=A&market=B". Values are not URL-encoded.
    return Request.Builder().url("https://fundamental.app.example/${path}code=${code}&market=${market}")
}
