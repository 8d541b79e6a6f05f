package com.alrivia.business.aiscreener.viewmodels

/**
 * 当前KYC账户中心状态
 */
enum class KycSettingPageState {
    //账户中心为正常展示状态阶段...
    SHOW,

    //账户中心为正常退出状态阶段...未保存设置
    EXIT,

    //账户中心为保存KYC设置退出状态阶段...保存KYC设置
    SAVE_KYC_EXIT
}
