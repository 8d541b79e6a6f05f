/*
 * Reads and writes the user's indicator subscription setting through PtoHttpService. Reading is
 * allowed only when the day-trading product permission is granted. The server's status string and
 * topic tags are then mapped back to FilterEnum and ClassifyEnum values and passed to the
 * callback. Writing works the other way: it adds the "filter_" prefix to the filter tag and sends
 * the classify tags. Both calls are asynchronous through RxHelper, and on error they only log, so
 * the callback is not invoked when a request fails.
 */
package com.alrivia.business.quote.pto.setting

import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.business.quote.pto.repo.PtoHttpService
import com.alrivia.business.quote.pto.repo.bean.GetSettingParam
import com.alrivia.business.quote.pto.repo.bean.IndicatorsSettingBean
import com.alrivia.business.quote.pto.repo.bean.SettingBean
import com.alrivia.business.quote.pto.repo.bean.UpdateSettingParam
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe

class IndicatorsSettingRepository {

    /**
     * 获取指标设定的参数
     */
    fun getIndicatorsSetting(onResult: (IndicatorsSettingBean) -> Unit) {
        val permission = Permissions.permissionOf(Product.of(Product.Type.MAGIC_DAY_TRADING))
        // Without the permission the request is skipped and onResult is never called, so callers
        // get no result at all.
        if (!permission.isGranted) {
            Opportunities.logger().e(IndicatorsSettingViewModel.TAG, "当前账户没有权限 过滤请求")
            return
        }
        Api.getApiService(PtoHttpService::class.java).getSubscribeState(GetSettingParam().toMap())
            .compose(RxHelper.handleResult<SettingBean>())
            .subscribe(object : RxSubscribe<SettingBean>(false) {
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    Opportunities.logger().e(IndicatorsSettingViewModel.TAG, "getSubscribeState error", e)
                }

                override fun next(t: SettingBean) {
                    // Strips the "filter_" prefix that indicatorsUpdate adds, so "filter_x"
                    // becomes "x"; a null or unmatched status falls back to FilterEnum.NONE.
                    val filter = t.status?.replace("filter_", "")
                    val filterEnum = FilterEnum.values().firstOrNull { it.tag == filter } ?: FilterEnum.NONE
                    val classifyList = arrayListOf<ClassifyEnum>()
                    // Topic tags with no matching ClassifyEnum are dropped silently, and a null
                    // topic list gives an empty list.
                    t.topicList?.forEach {
                        ClassifyEnum.values().firstOrNull { classifyEnum -> classifyEnum.tag == it }?.let { it1 ->
                            classifyList.add(it1)
                        }
                    }
                    onResult(IndicatorsSettingBean(filterEnum, classifyList))
                }
            })
    }

    fun indicatorsUpdate(requestBean: IndicatorsSettingBean, onResult: (Boolean) -> Unit) {
        // Adds the prefix that getIndicatorsSetting strips when reading the setting back.
        val statusTag = "filter_${requestBean.filterEnum.tag}"
        val filterList = arrayListOf<String>()
        requestBean.classifyList.forEach { filterList.add(it.tag) }
        val param = UpdateSettingParam(filterList, statusTag)
        Api.getApiService(PtoHttpService::class.java).updateSubscribeState(param).compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<Boolean?>(false) {
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    Opportunities.logger().e(IndicatorsSettingViewModel.TAG, "updateTopic error param=$param", e)
                }

                override fun next(t: Boolean?) {
                    // A null server result is reported to the caller as false.
                    onResult.invoke(t ?: false)
                }
            })
    }
}
