/*
 * Applies a platform indicator change sent from a web page to TechConfigManager. Both event
 * overloads pass the raw JSON to parseData, which decodes it into UpdateModel and builds one Tech
 * from it. It posts the list change to the UI thread and answers the page at once.
 * updateTechListToManager then adds the tech to the user's list, removes it from both lists, or
 * edits its name and version in place, depending on the type field.
 */
package com.evtanix.android.component.webjs

import android.webkit.WebView
import com.alrivia.business.curve.tech.TechConfigManager
import com.alrivia.business.curve.tech.model.Tech
import com.google.gson.annotations.SerializedName
import com.evtanix.middleware.MiddlewareProxy
import unnamed.GsonUtils
import unnamed.LogUtil
import unnamed.ThreadUtils

/**
 * 刷新平台指标库
 */
class UpdatePlatformTech : PrinterJavaScriptInterface() {

    /**
     * 解析并更新
     */
    private fun parseData(data: String?) {
        // Null data returns without any callback to the page.
        if (data == null) return
        val updateModel = GsonUtils.fromJson(data, UpdateModel::class.java)
        // When decoding yields null, the page receives a Result with an error text instead of the
        // success code.
        if (updateModel == null) {
            LogUtil.error("TECH_CONFIG", "UpdatePlatformTech_parseData() error")
            onActionCallBack(GsonUtils.toJson(Result("\u6570\u636e\u89e3\u6790\u5931\u8d25\uff01")))
            return
        }

        /* 构造 这一次新添加的指标 */
        val newTechList = ArrayList<Tech>()
        val newTech = updateModel.tech.let {
            // The web id is offset by 100000, so an incoming id 7 becomes techId 100007, and every
            // later lookup matches on this offset id.
            Tech(100000 + it.id, it.name, it.version)
        }
        newTechList.add(newTech)

        // The list change is only posted here, while the "0" success result below is sent right
        // away, before the UI thread has applied it.
        ThreadUtils.runOnUiThread {
            //要更新;
            updateTechListToManager(updateModel, newTechList, newTech)
        }
        //结果回传
        onActionCallBack(GsonUtils.toJson(Result("0")))
    }

    /**
     * Called from parseData on the UI thread, with newTechList holding only newTech.
     */
    private fun updateTechListToManager(
        updateModel: UpdateModel,
        newTechList: ArrayList<Tech>,
        newTech: Tech
    ) {
        when (updateModel.type) {
            0 -> {
                val showListFilterList: MutableList<Tech> = arrayListOf()
                val hideListFilterList: MutableList<Tech> = arrayListOf()
                //尝试更新;
                run {
                    newTechList.forEach { newTech: Tech ->
                        val techInCurrentManagerOfShowList: Tech? =
                            TechConfigManager.getInstance().getTechById(
                                newTech.techId,
                                1
                            )
                        // A tech already returned by the lookup with argument 1 is skipped, so
                        // adding a tech that is already there changes nothing and sends no
                        // notification.
                        if (techInCurrentManagerOfShowList == null) {
                            //此指标 在当前manager的showList中没有 再看看是否在hide中
                            val techInCurrentManagerOfHideList: Tech? =
                                TechConfigManager.getInstance().getTechById(
                                    newTech.techId,
                                    2
                                )
                            if (techInCurrentManagerOfHideList == null) {
                                //此指标 在当前manager的hideList中 没有 说明即要添加到showList中
                                showListFilterList.add(newTech)
                            } else {
                                //此指标 在当前manager的hideList中 有 说明应该将该指标在hideList中移除
                                hideListFilterList.add(newTech)
                            }
                        }
                    }
                }

                // Both non-empty branches end the same way: the tech is added to the show list and
                // recorded for the current user id through mPlatformTechController.
                if (showListFilterList.isNotEmpty()) {
                    TechConfigManager.getInstance().addToShowList(showListFilterList, true)
                    TechConfigManager.getInstance().mPlatformTechController.addPlatformTechByUser(
                        MiddlewareProxy.getUserId(),
                        newTech.techId
                    )
                }
                if (hideListFilterList.isNotEmpty()) {
                    TechConfigManager.getInstance().removeFromHideList(newTechList)
                    TechConfigManager.getInstance().addToShowList(hideListFilterList, true)
                    TechConfigManager.getInstance().mPlatformTechController.addPlatformTechByUser(
                        MiddlewareProxy.getUserId(),
                        newTech.techId
                    )
                }

                // The model-changed notification with argument 2 fires only when one of the two
                // branches above ran.
                if (
                    showListFilterList.isNotEmpty()
                    || hideListFilterList.isNotEmpty()
                ) {
                    // 通知ui 更新;
                    TechConfigManager.getInstance().notifyModelListChanged(2)
                }
            }
            1 -> {
                TechConfigManager.getInstance().appendLog("updateTechListToManager")
                // Removal drops the tech from both lists without any check and always notifies,
                // even if it was in neither.
                TechConfigManager.getInstance().removeFromShowList(newTechList)
                TechConfigManager.getInstance().removeFromHideList(newTechList)
                TechConfigManager.getInstance().notifyModelListChanged(2)
            }
            2 -> {
                // 局部刷新：直接修改同一指标的名称和版本
                TechConfigManager.getInstance().getTechListByType(3)
                    .forEach {
                        // Matching is on the offset techId, the fields are changed in place, and
                        // no notification is sent for this case.
                        if (it.techId == newTech.techId) {
                            it.techName = newTech.techName
                            it.version = newTech.version
                        }
                    }
            }
            else -> {
                // 忽略 非有效数据
            }

        }
    }

    override fun onEventAction(view: WebView?, event: String?, data: String?) {
        super.onEventAction(view, event, data)
        parseData(data)
    }

    override fun onEventAction(view: WebView?, event: String?, extra: String?, data: String?) {
        super.onEventAction(view, event, extra, data)
        parseData(data)
    }

    data class UpdateModel(
        // 0：添加到“我的”，1：从“我的”中移除，2：局部更新单个指标的版本
        @SerializedName("type") val type: Int,
        @SerializedName("tech") val tech: WebTech
    ) {

        /**
         * Field names match the JSON keys id, name and version, and id here is the web value
         * before the offset is added.
         */
        data class WebTech(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String,
            @SerializedName("version") val version: Float
        )
    }

    /**
     * Serialized back to the page as a single result field, with "0" meaning success.
     */
    data class Result(
        @SerializedName("result") val result: String
    )
}
