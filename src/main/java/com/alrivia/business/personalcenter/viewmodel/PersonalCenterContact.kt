/*
 * Groups the contract for the personal center screen: the presenter loads entry data and pushes it
 * to the view through updateVipEntryUI, and clear releases the load.
 */
package com.alrivia.business.personalcenter.viewmodel

import com.alrivia.business.personalcenter.model.VipEntryModel

class PersonalCenterContact {

    /**
     * 我的界面，视图相关方法
     */
    interface IPersonalCenterView {

        /**
         * 更新成员入口UI
         *
         * @param vipEntryModel 展示的数据
         */
        fun updateVipEntryUI(vipEntryModel: VipEntryModel)
    }

    /**
     * 我的界面，presenter相关方法
     */
    interface IPersonalCenterPresenter {

        /**
         * 加载成员入口数据
         */
        fun loadVipEntryData()

        /**
         * 销毁相关资源
         */
        fun clear()
    }
}
