package com.alrivia.business.firstpage.ad

/**
 * Each value is a popup space key; look it up through the constant, because values do not always
 * match the names.
 */
object Contract {
    //首页弹框位置key
    const val AVT_NEWS_TAB_POP = "avtnewstabpop"                       //公司-新闻
    const val AVTGGRZXBPOP = "avtggzxpop"                              //股市 - 智荐
    const val AVTHANGQINGTABPOP = "avthangqingtabpop"                  //股市 - 行情
    const val AVTZIXUANTABPOP = "avtzixuantabpop"                      //股市 - 自选
    const val AVTMARKETTABFULLPOP = "avtmarkettabfullpop"              //选股 - 股市
    const val AVTSCREENERTABFULLPOP = "avtscreenertabfullpop"          //选股 - 选股
    const val AVTDISCOVERTABPOP = "avtdiscoverpop"                     //发现
}
