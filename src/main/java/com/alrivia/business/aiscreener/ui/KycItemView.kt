/*
 * Shows one KYC question as a title with a row of option chips, highlights the chosen chip and
 * reports the user's pick through a callback. setKycData stores the config item and the map of
 * earlier answers, then updateUI builds one TextView per non-null option, adds each to the
 * inflated ConstraintLayout and its Flow helper, and marks the preselected chip. clickIndex is the
 * state shared by the builder, the click handler and updateSelectedStatus: it records which chip
 * is highlighted, so only that chip is cleared on the next click. The callback is read only when a
 * chip is tapped, so it can be set before or after setKycData.
 */
package com.alrivia.business.aiscreener.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alrivia.business.R
import com.alrivia.business.aiscreener.model.ConfigItem
import com.alrivia.business.aiscreener.model.Option

import unnamed.DensityUtils
import unnamed.Logger18

class KycItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var constraintLayout: ConstraintLayout? = null
    private var kycNameTv: TextView? = null
    private var flow: Flow? = null
    /**
     * Chips in creation order; updateSelectedStatus looks them up by clickIndex.
     */
    private val textViewList = mutableListOf<TextView>()
    private var configItem: ConfigItem? = null
    private var clickCallback: ((kycCode: String, option: Option) -> Unit)? = null
    /**
     * Index of the highlighted option, or -1 when none is highlighted; set by updateUI for a
     * preselected option and by the click handler.
     */
    private var clickIndex = -1
    /**
     * Map from kycCode to the chosen kycOption code; isOptionSelected uses it to override each
     * option's own selected flag.
     */
    private var userSelectInfo: Map<String, String>? = null

    companion object {
        private const val TAG = "KycItemView"
    }

    /**
     * The layout is inflated into this view during construction, so the container, the Flow and
     * the title exist before setKycData is called.
     */
    init {
        val rootView = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.ai_screener_kyc_setting_item_layout, this, true)
        initView(rootView)
    }

    /**
     * Selected chips use the button-black text colour and unselected ones the primary text colour,
     * matching the isSelected state set on the same view.
     */
    private fun getTextColorBySelected(selected: Boolean): Int {
        return if (selected) {
            context.getColor(R.color.color_button_black_text_default)
        } else {
            context.getColor(R.color.color_text_primary)
        }
    }

    private fun initView(rootView: View) {
        constraintLayout = rootView.findViewById(com.ellevik.stockscreener.R.id.constraintLayout)
        flow = rootView.findViewById(com.ellevik.stockscreener.R.id.flow)
        kycNameTv = rootView.findViewById(com.ellevik.stockscreener.R.id.kyc_title)
    }

    /**
     * 判断指定选项是否被选中
     * 
     * @param kycCode kyc代码，用于从userSelectInfo中获取用户之前选择的选项
     * @param option 要检查是否被选中的选项，包含选项代码等信息
     *                该选项代码会与用户已选择的选项代码进行比对
     * @return 如果该选项被选中则返回true，否则返回false
     */
    private fun isOptionSelected(kycCode: String, option: Option): Boolean {
        logger().d(TAG, "isOptionSelected kycCode = $kycCode, option = ${option.isSelected}")
        // 获取用户选择信息，如果为空则直接返回option.isOptionSelected()
        val userSelectInfo = this.userSelectInfo ?: return option.isOptionSelected()

        // 检查userSelectInfo中是否包含该kycCode的选择记录
        if (userSelectInfo.containsKey(kycCode)) {
            // 获取用户选择的选项代码
            val selectedOptionCode = userSelectInfo[kycCode]
            // 查找对应kycCode下的选项，判断当前option是否为用户所选
            // 如果找到对应的option，则比较其kycOption是否与用户选择的一致
            return if (configItem?.options?.find { it?.kycOption == selectedOptionCode } != null) {
                // The saved answer wins only when one of this item's options carries it: with
                // options A and B and a saved B, only B is selected, while a saved Z that no
                // option carries falls back to each option's own flag.
                option.kycOption == selectedOptionCode
            } else {
                // 如果未找到对应选项，则返回option自身的选中状态
                option.isOptionSelected()
            }
        } else {
            // 如果userSelectInfo中不包含该kycCode，返回option自身的选中状态
            return option.isOptionSelected()
        }
    }

    /**
     * Clears the chip at the old clickIndex before highlighting currentIndex; the range checks
     * turn -1 or an out-of-range index into a no-op, so the first click only highlights.
     */
    private fun updateSelectedStatus(currentIndex: Int) {
        val size = textViewList.size
        if (clickIndex in 0..<size) {
            textViewList[clickIndex].apply {
                isSelected = false
                setTextColor(getTextColorBySelected(false))
            }
        }
        if (currentIndex in 0..<textViewList.size) {
            textViewList[currentIndex].apply {
                isSelected = true
                setTextColor(getTextColorBySelected(true))
            }
        }
    }

    /**
     * Nothing is built while configItem is null; null entries in options are skipped but still use
     * up an index.
     */
    private fun updateUI() {
        configItem?.let {
            kycNameTv?.text = it.getConfigName(context)
            val referencedIds = mutableListOf<Int>()
            it.options?.forEachIndexed { index, option ->
                option?.let { item ->
                    val textView = TextView(context)
                    // Flow refers to its children by id, so each chip needs a unique generated id,
                    // which is collected into referencedIds.
                    val id = View.generateViewId()
                    textView.id = id
                    referencedIds.add(id)
                    textView.text = item.getOptionName(textView.context)
                    textView.textSize = 14f
                    textView.setTypeface(null, Typeface.BOLD)
                    textView.background = ContextCompat.getDrawable(
                        textView.context,
                        com.ellevik.stockscreener.R.drawable.ai_screener_secondary_floor_item_bg
                    )
                    // The chip gets 16dp of padding on the left and right and 9dp on the top and
                    // bottom.
                    val height = DensityUtils.dpToPxInt(textView.context, 9f)
                    val width = DensityUtils.dpToPxInt(textView.context, 16f)
                    textView.setPadding(
                        width, height, width, height
                    )
                    textView.setOnClickListener { _ ->
                        if (clickIndex == index) {
                            return@setOnClickListener
                        }
                        // This must run before clickIndex is updated, because updateSelectedStatus
                        // reads the old clickIndex to clear the previous chip.
                        updateSelectedStatus(index)
                        clickIndex = index
                        clickCallback?.invoke(it.kycCode, item)
                    }
                    val isSelected = isOptionSelected(it.kycCode, item)
                    textView.isSelected = isSelected
                    textView.setTextColor(getTextColorBySelected(isSelected))
                    // If more than one option reports selected, clickIndex ends on the last such
                    // index.
                    if (isSelected) {
                        clickIndex = index
                    }
                    textViewList.add(textView)
                    // Flow can lay out only views that belong to the same ConstraintLayout, so the
                    // chip is added to the layout before it is handed to the Flow.
                    constraintLayout?.addView(textView, index)
                    flow?.addView(textView)
                }
            }
            // Replaces the Flow's id list with the ids of all chips built in this pass.
            flow?.referencedIds = referencedIds.toIntArray()
        }
    }

    internal fun logger(): Logger18 = Logger18.ofDefault()

    fun setClickCallback(callback: (kycCode: String, option: Option) -> Unit) {
        this.clickCallback = callback
    }

    /**
     * Stores both inputs, then builds the chips at once through updateUI.
     */
    fun setKycData(configItem: ConfigItem, userSelectInfo: Map<String, String>) {
        this.configItem = configItem
        this.userSelectInfo = userSelectInfo
        logger().d(TAG, "userSelectInfo = $userSelectInfo")
        updateUI()
    }
}
