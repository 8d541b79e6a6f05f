package com.alrivia.bussiness.quote.reponsitory.quote

//行情推送频率
enum class PushRate{
    // NORMAL 不降频，SLOW 降频
    NORMAL, SLOW
    /**
     * The semicolon closes the constant list, so members may follow it.
     */
    ;

}
