package unnamed

import com.evtanix.android.biz_quote_base_api.Security

/**
 * 将 Security 转换为 Security2 对象的扩展函数
 *
 * @return Security2 转换后的Security2对象，使用原始Security的market和code初始化
 */
fun Security.toSecurityKey(): Security2 {
    // The key is built from market and code alone.
    return Security2(this.market, this.code)
}
