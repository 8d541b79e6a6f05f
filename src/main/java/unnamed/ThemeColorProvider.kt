/*
 * Router-registered QuoteColorProvider that returns ask and bid background colors for regular and
 * crypto order books. Each getter passes straight through to the matching OrderBookColors
 * function.
 */
package unnamed

import com.sankuai.waimai.router.annotation.RouterService

/**
 * 订单流颜色的自定义
 */
@RouterService
class ThemeColorProvider : QuoteColorProvider {
    override fun getAskBg(): Int {
        return OrderBookColors.getAskBgColor()
    }

    override fun getBidBg(): Int {
        return OrderBookColors.getBidBgColor()
    }

    override fun getCryptoAskBg(): Int {
        return OrderBookColors.getCryptoAskBgColor()
    }

    override fun getCryptoBidBg(): Int {
        return OrderBookColors.getCryptoBidBgColor()
    }
}
