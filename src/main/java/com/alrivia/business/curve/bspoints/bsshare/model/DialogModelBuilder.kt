/*
 * Fluent builder that assembles a DialogModel and hands it to a ShareDialogView.
 * dialogModelBuilder must be called first because it creates the model. Any setter or build called
 * before it throws UninitializedPropertyAccessException. Each setter changes the same model and
 * returns this, so calls can be chained before build.
 */
package com.alrivia.business.curve.bspoints.bsshare.model

import com.alrivia.business.curve.bspoints.bsshare.view.ShareDialogView
import com.landevex.entities.EQBasicStockInfo
import unnamed.KbsPriceAndTime
import unnamed.LogUtil2

class DialogModelBuilder() {
    private lateinit var model: DialogModel
    private val tag = "DialogModelBuilder"

    /**
     * Returns null without touching the view if stockInfo or cbasObject is missing.
     * dialogModelBuilder always sets stockInfo, so in practice cbasObj must have been called.
     */
    fun build(dialogView: ShareDialogView): DialogModelBuilder? {

        if (model.stockInfo == null) {
            LogUtil2.debug(tag, "model.stockInfo is null")
            return null
        }
        if (model.cbasObject == null) {
            LogUtil2.debug(tag, "model.cbasObject == null")
            return null
        }
        // The view gets this same model instance, so setter calls made later on this builder still
        // change what the view holds.
        dialogView.setDialogModel(model)
        return this
    }

    fun cbasObj(cbas: String): DialogModelBuilder {
        model.cbasObject = cbas
        return this
    }

    /**
     * Each call creates a fresh model and drops earlier settings. It sets needChangeText to true,
     * while DialogModel itself defaults it to false.
     */
    fun dialogModelBuilder(stockInfo: EQBasicStockInfo): DialogModelBuilder {
        model = DialogModel()
        model.needChangeText = true
        model.stockInfo = stockInfo
        return this
    }

    fun isBuy(b: Boolean): DialogModelBuilder {
        model.isBuy = b
        return this
    }

    fun isFenshi(b: Boolean): DialogModelBuilder {
        model.isFenshi = b
        return this
    }

    fun kbsPriceAndTime(kbs: KbsPriceAndTime?): DialogModelBuilder {
        this.model.kbsPriceAndTime = kbs
        return this
    }

    fun needChangeText(needChange: Boolean): DialogModelBuilder {
        this.model.needChangeText = needChange
        return this
    }

    fun operateType(type: String): DialogModelBuilder {
        this.model.operateType = type
        return this
    }

    fun orderInfo(info: String): DialogModelBuilder {
        this.model.orderInfo = info
        return this
    }

    fun profit(profitStr: String): DialogModelBuilder {
        this.model.profit = profitStr
        return this
    }

    fun type(type: Int): DialogModelBuilder {
        this.model.type = type
        return this
    }
}
