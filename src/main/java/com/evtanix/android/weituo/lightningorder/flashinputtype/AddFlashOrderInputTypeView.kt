/*
 * A RelativeLayout that lets the user pick one of four quantity modes (cangwei ratio, zijin
 * cangwei ratio, money, volume) and turns the selected mode's text into a QuantityInfo. Every view
 * field is lateinit and is bound in onFinishInflate, so no other method may run before inflation
 * finishes. selectedType also serves as the index into radioButtons and inputLayouts, so the
 * EDIT_TYPE constants and the order in which those lists are filled must match. A click changes
 * selectedType, refreshes the radios and the visible input, and moves focus. One shared
 * TextWatcher re-validates on every edit and reports through StatusListener. When focus moves to a
 * field under a different parent, seen by the focus listener or the soft-keyboard listener, all
 * fields are cleared through resetInputs.
 */
package com.evtanix.android.weituo.lightningorder.flashinputtype

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.alrivia.business.R as BusinessR
import com.landevex.inputmethod.SoftKeyboard
import com.landevex.inputmethod.SoftKeyboardController
import com.landevex.inputmethod.SoftKeyboardController.AuxModeListener
import unnamed.QuantityInfo
import unnamed.ThemeResourceManager
import unnamed.DimensionHolder

/**
 * 输入类型控件：仓位、资金仓位、金额、数量
 */
class AddFlashOrderInputTypeView : RelativeLayout , View.OnClickListener {

    /**
     * The values equal the positions in radioButtons and inputLayouts (0 cangwei, 1 zijin cangwei,
     * 2 money, 3 volume), so updateRadioChecked and updateInputVisibility take selectedType
     * directly as an index.
     */
    companion object {

        /** 仓位   */
        const val EDIT_TYPE_CANGWEI = 0
        /** 资金仓位   */
        const val EDIT_TYPE_ZJCANGWEI = 1
        /** 金额   */
        const val EDIT_TYPE_MONEY = 2
        /** 数量    */
        const val EDIT_TYPE_VOLUME = 3

    }

    /**
     * 四个 圆点 检查框
     */
    private lateinit var mRdCangwei: RadioButton
    /**
     * Cangwei-mode views. The two EditTexts form the left and right terms of the ratio that
     * getCurrentInputData reads, and mLayCangweiInput is the entry toggled in inputLayouts.
     */
    private lateinit var mTvCangweiTitle: TextView
    private lateinit var mLayCangweiInput: LinearLayout
    private lateinit var mEtCangweiFenzi: EditText
    private lateinit var mCangweiDivider: TextView
    private lateinit var mEtCangweiFenmu: EditText

    /**
     * The same set of views for the zijin cangwei mode, read as a second left/right ratio.
     */
    private lateinit var mRdZjCangwei: RadioButton
    private lateinit var mTvZjCangweiTitle: TextView
    private lateinit var mLayZjCangweiInput: LinearLayout
    private lateinit var mEtZjCangweiFenzi: EditText
    private lateinit var mZjCangweiDivider: TextView
    private lateinit var mEtZjCangweiFenmu: EditText

    /**
     * Volume mode has no row container: mEtNumber itself is the inputLayouts entry, so its own
     * visibility is toggled.
     */
    private lateinit var mRdNumber: RadioButton
    private lateinit var mTvNumberTitle: TextView
    private lateinit var mEtNumber: EditText

    /**
     * Money mode works like volume mode: mEtMoney is toggled directly, and its text must parse as
     * a whole number.
     */
    private lateinit var mRdMoney: RadioButton
    private lateinit var mTvMoneyTitle: TextView
    private lateinit var mEtMoney: EditText

    /**
     * 类型名称，顶部说明文字提示
     */
    private lateinit var mCangweiTip: TextView
    private lateinit var mZongCangweiTip: TextView
    /**
     * 单位 ，需要变色适配
     */
    private lateinit var jineUnit: TextView
    /**
     * numUnit shows 股 or 张 according to setBondStock, while jineUnit only gets its color set in
     * initViews.
     */
    private lateinit var numUnit: TextView
    /**
     * 最后一次获得焦点的输入框
     */
    private var lastFocusView: View? = null

    /**
     * 真实股票，单位是 股
     * 债券：单位是 张
     */
    private var bondStock = false

     /** 当前选中的输入类型，默认仓位   */
    private var selectedType = EDIT_TYPE_CANGWEI

    /** 用于切换选择状态   */
    private val radioButtons = ArrayList<RadioButton>()

    /** 用于切换输入框可视性  */
    private val inputLayouts = ArrayList<View>()

    /**  输入状态监听  */
    private var statusListener: StatusListener? = null

    /**
     * None of the constructors touch child views, because those exist only once inflation has
     * finished; every lateinit field stays unset until onFinishInflate runs.
     */
    constructor(context: Context) : super(context){
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){}

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The radio buttons and the money/number fields are bound here rather than in initViews
        // because the two lists below need them first; the add order fixes each mode's index.
        mRdCangwei = findViewById(R.id.radio_cangwei)
        mRdZjCangwei = findViewById(R.id.radio_zijin_cangwei)
        mRdMoney = findViewById(R.id.radio_jine)
        mRdNumber = findViewById(R.id.radio_number)

        radioButtons.add(mRdCangwei)
        radioButtons.add(mRdZjCangwei)
        radioButtons.add(mRdMoney)
        radioButtons.add(mRdNumber)
        mLayCangweiInput = findViewById(R.id.cangwei_input_layout)
        mLayZjCangweiInput = findViewById(R.id.zijin_cangwei_input_layout)

        mEtMoney = findViewById(R.id.jine_et)
        mEtNumber = findViewById(R.id.number_et)

        // The order must match radioButtons and the constants: cangwei row, zijin cangwei row,
        // money field, number field. A mismatch would show one mode's input beside another mode's
        // checked radio.
        inputLayouts.add(mLayCangweiInput)
        inputLayouts.add(mLayZjCangweiInput)
        inputLayouts.add(mEtMoney)
        inputLayouts.add(mEtNumber)

        // This order is required. initViews binds the titles, fraction fields and dividers that
        // initTheme colors, so calling initTheme first would throw
        // UninitializedPropertyAccessException.
        initViews() //初始化 View
        bindClickListeners() //绑定事件
        initTheme() //初始化 设置
    }

    /**
     * 当前输入类型的输入框获取焦点
     */
    fun requestDefaultFocus() {
        // Fraction modes focus the right-hand field, as onClick does. Taking focus can fire the
        // focus listeners, which clear every field if the parent differs from lastFocusView's. The
        // caret is then placed at the end of the text.
        when (selectedType) {
            EDIT_TYPE_CANGWEI -> {
                mEtCangweiFenmu.requestFocus()
                //设置光标
                setSelection(mEtCangweiFenmu)
            }
            EDIT_TYPE_ZJCANGWEI -> {
                mEtZjCangweiFenmu.requestFocus()
                setSelection(mEtZjCangweiFenmu)
            }
            EDIT_TYPE_MONEY -> {
                mEtMoney.requestFocus()
                setSelection(mEtMoney)
            }
            EDIT_TYPE_VOLUME -> {
                mEtNumber.requestFocus()
                setSelection(mEtNumber)
            }
        }
    }

    fun isBondStock(): Boolean {
        return bondStock
    }

    /**
     * 设置 债券
     */
    fun setBondStock(bondStock : Boolean){
        // true changes the unit to 张, false restores 股.
        if (bondStock){
            numUnit.text = "张"
        } else {
            numUnit.text = "股"
        }
        // numUnit is lateinit, so this must be called after onFinishInflate. Only the label and
        // the flag change; getCurrentInputData does not read the flag.
        this.bondStock = bondStock
    }

    /**
     * Puts the caret after the last character: for text "300" the caret goes to position 3. A null
     * field or null text is ignored.
     */
    private fun setSelection(text: EditText?) {
        val editable = text?.text
        if (editable != null) {
            Selection.setSelection(editable,editable.toString().length)
        }
    }

    /**
     * Containers and radio buttons both reach onClick, which accepts either id for each mode. The
     * radio listeners themselves are set in initViews.
     */
    fun bindClickListeners(){
        findViewById<View>(R.id.cangwei_container).setOnClickListener(this)
        findViewById<View>(R.id.zijin_cangwei_container).setOnClickListener(this)
        findViewById<View>(R.id.number_container).setOnClickListener(this)
        findViewById<View>(R.id.jine_container).setOnClickListener(this)
    }

    /**
     * INVISIBLE rather than GONE keeps the space of hidden inputs, so the layout does not shift
     * when switching modes. An index outside 0..3 would hide all four.
     */
    fun updateInputVisibility(selectedIndex : Int) {
        //visibility
        for (i in inputLayouts.indices) {
            if (i == selectedIndex) {
                inputLayouts[i].visibility = View.VISIBLE
            } else {
                inputLayouts[i].visibility = View.INVISIBLE
            }
        }
    }

    fun updateRadioChecked(selectedIndex : Int){
       //radio
        for (i in radioButtons.indices) {
            // Exactly one radio ends up checked for an index in 0..3, which keeps the group
            // exclusive without a RadioGroup.
            radioButtons[i].isChecked = (i == selectedIndex)
        }
    }

    /**
     * 将当前输入的数值进行清除，并且恢复至最初状态
     */
    fun resetInputs() {
        // Each left-hand ratio field goes back to 1 and the rest to empty. Every setText fires the
        // shared TextWatcher, so with listeners installed handleStatusChange runs six times here.
        mEtCangweiFenzi.setText("1")
        mEtCangweiFenmu.setText(null)
        mEtZjCangweiFenzi.setText("1")
        mEtZjCangweiFenmu.setText(null)
        mEtNumber.setText(null)
        mEtMoney.setText(null)
    }

    fun initViews(){

        // Sizes come from dimension resources rounded to whole pixels and are applied in px units,
        // so the text sizes are not scaled a second time.
        val uiResources = DimensionHolder.DimenUtil

        // The cast requires the radio's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. Reassigning the modified params makes the view lay out again.
        var lp = mRdCangwei.layoutParams as RelativeLayout.LayoutParams
        lp.width = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_22)
        lp.height = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_22)
        mRdCangwei.layoutParams = lp

        // The initial checked states and visibilities set in this method match the default
        // selectedType, cangwei.
        mRdCangwei.isChecked = true
        mRdCangwei.setOnClickListener(this)

        mTvCangweiTitle = findViewById(R.id.cangwei_title_tv)
        mTvCangweiTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_34).toFloat())
        lp = mTvCangweiTitle.layoutParams as RelativeLayout.LayoutParams
        lp.leftMargin = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_12)
        mTvCangweiTitle.layoutParams = lp

        // Only the cangwei row starts visible; the other three inputs are set INVISIBLE further
        // down.
        mLayCangweiInput.visibility = VISIBLE

        mEtCangweiFenzi = findViewById(R.id.cangwei_fenzi)
        mEtCangweiFenzi.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_32).toFloat())
        // The ratio fields sit inside a LinearLayout, hence the different LayoutParams cast. Each
        // term gets the same fixed width.
        var LpL = mEtCangweiFenzi.layoutParams as LinearLayout.LayoutParams
        LpL.width = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_36)
        mEtCangweiFenzi.layoutParams = LpL

        mCangweiDivider = findViewById(R.id.cangwei_input_divider)
        mCangweiDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_40).toFloat())
        LpL = mCangweiDivider.layoutParams as LinearLayout.LayoutParams
        LpL.leftMargin = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_6)
        LpL.rightMargin = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_6)
        mCangweiDivider.layoutParams = LpL

        mEtCangweiFenmu = findViewById(R.id.cangwei_fenmu)
        LpL = mEtCangweiFenmu.layoutParams as LinearLayout.LayoutParams
        LpL.width = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_36)
        mEtCangweiFenmu.layoutParams = LpL

        lp = mRdZjCangwei.layoutParams as RelativeLayout.LayoutParams
        lp.width = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_22)
        lp.height = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_22)
        mRdZjCangwei.layoutParams = lp

        mRdZjCangwei.isChecked = false
        mRdZjCangwei.setOnClickListener(this)

        mTvZjCangweiTitle = findViewById(R.id.zijin_cangwei_title_tv)
        mTvZjCangweiTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_34).toFloat())
        lp = mTvZjCangweiTitle.layoutParams as RelativeLayout.LayoutParams
        lp.leftMargin = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_12)
        mTvZjCangweiTitle.layoutParams = lp

        mEtZjCangweiFenzi = findViewById(R.id.zijin_cangwei_fenzi)
        mEtZjCangweiFenzi.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_32).toFloat())
        LpL = mEtZjCangweiFenzi.layoutParams as LinearLayout.LayoutParams
        LpL.width = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_36)
        mEtZjCangweiFenzi.layoutParams = LpL

        mLayZjCangweiInput.visibility = INVISIBLE

        mZjCangweiDivider = findViewById(R.id.zijin_cangwei_input_divider)
        mZjCangweiDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_40).toFloat())
        LpL = mZjCangweiDivider.layoutParams as LinearLayout.LayoutParams
        LpL.leftMargin = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_6)
        LpL.rightMargin = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_6)
        mZjCangweiDivider.layoutParams = LpL

        mEtZjCangweiFenmu = findViewById(R.id.zijin_cangwei_fenmu)
        mEtZjCangweiFenmu.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_32).toFloat())
        LpL = mEtZjCangweiFenmu.layoutParams as LinearLayout.LayoutParams
        LpL.width = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_36)
        mEtZjCangweiFenmu.layoutParams = LpL

        lp = mRdNumber.layoutParams as RelativeLayout.LayoutParams
        lp.width = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_22)
        lp.height = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_22)
        mRdNumber.layoutParams = lp

        mRdNumber.isChecked = false
        mRdNumber.setOnClickListener(this)
        mTvNumberTitle = findViewById(R.id.number_title_tv)
        mTvNumberTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_34).toFloat())
        lp = mTvNumberTitle.layoutParams as RelativeLayout.LayoutParams
        lp.leftMargin = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_12)
        mTvNumberTitle.layoutParams = lp

        mEtNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_32).toFloat())
        mEtNumber.visibility = INVISIBLE

        lp = mRdMoney.layoutParams as RelativeLayout.LayoutParams
        lp.width = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_22)
        lp.height = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_22)
        mRdMoney.layoutParams = lp

        mRdMoney.isChecked = false
        mRdMoney.setOnClickListener(this)

        mTvMoneyTitle = findViewById(R.id.jine_title_tv)
        mTvMoneyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_34).toFloat())
        lp = mTvMoneyTitle.layoutParams as RelativeLayout.LayoutParams
        lp.leftMargin = uiResources.dimenToRoundedPx(BusinessR.dimen.dp_12)
        mTvMoneyTitle.layoutParams = lp

        mEtMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX,uiResources.dimenToRoundedPx(BusinessR.dimen.font_32).toFloat())
        mEtMoney.visibility = INVISIBLE

        //控制 顶部提示问题的颜色
        val tipColor = ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_999999)
        // Both tip labels and both unit labels share one themed gray.
        mCangweiTip = findViewById(R.id.cangwei_title_tip)
        mCangweiTip.setTextColor(tipColor)
        mZongCangweiTip = findViewById(R.id.zijin_cangwei_title_tip)
        mZongCangweiTip.setTextColor(tipColor)
        //单位文字
        jineUnit = findViewById(R.id.jine_unit)
        numUnit = findViewById(R.id.num_unit)
        // The default unit matches bondStock = false until setBondStock changes it.
        numUnit.text = "股"
        jineUnit.setTextColor(tipColor)
        numUnit.setTextColor(tipColor)
    }

    /**
     * 刷新页面的选择数据
     */
    fun refreshSelection() {
        // Both updates are driven by the same selectedType, so the checked radio and the visible
        // input always agree.
        updateRadioChecked(selectedType)
        updateInputVisibility(selectedType)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Each mode accepts either its container id or its radio id. requestFocus runs after
        // selectedType is set, so a reset triggered by the focus listener validates the newly
        // chosen mode.
        when (v.id) {
            R.id.cangwei_container, R.id.radio_cangwei -> {
                selectedType = EDIT_TYPE_CANGWEI
                refreshSelection()
                mEtCangweiFenmu.requestFocus()
            }
            R.id.radio_zijin_cangwei, R.id.zijin_cangwei_container -> {
                selectedType = EDIT_TYPE_ZJCANGWEI
                refreshSelection()
                mEtZjCangweiFenmu.requestFocus()
            }
            R.id.jine_container, R.id.radio_jine -> {
                selectedType = EDIT_TYPE_MONEY
                refreshSelection()
                mEtMoney.requestFocus()
            }
            R.id.number_container, R.id.radio_number -> {
                selectedType = EDIT_TYPE_VOLUME
                refreshSelection()
                mEtNumber.requestFocus()
            }
        }
    }

    /**
     * 返回当前输入的数据
     */
    fun getCurrentInputData(): QuantityInfo? {
        // Returns null whenever the selected mode's input is empty or zero. toLong throws
        // NumberFormatException for text that does not fit in a Long.
        var info: QuantityInfo? = null
        when (selectedType) {
            EDIT_TYPE_CANGWEI -> {
                // Both terms must be non-empty and non-zero: for example 1/0 or 1/empty gives
                // null.
                if (!TextUtils.isEmpty(mEtCangweiFenzi.text) && !TextUtils.isEmpty(mEtCangweiFenmu.text)) {
                    if (mEtCangweiFenzi.text.toString().toLong() != 0L && mEtCangweiFenmu.text.toString().toLong() != 0L) {
                        // The ratio is reduced before being sent with code 5: for example 2/4
                        // becomes 1/2.
                        val left = mEtCangweiFenzi.text.toString().toLong()
                        val right = mEtCangweiFenmu.text.toString().toLong()
                        //简化结果
                        val ls : LongArray = reduceRatio(left, right)
                        //仓位条件单
                        info = QuantityInfo(
                            5,
                            ls[0],
                                ls[1])
                    } else {
                        info = null
                    }
                } else {
                    info = null
                }
            }
            EDIT_TYPE_ZJCANGWEI -> {
                if (!TextUtils.isEmpty(mEtZjCangweiFenzi.text) && !TextUtils.isEmpty(
                        mEtZjCangweiFenmu.text
                    )
                ) {
                    // Same rules as the cangwei branch, sent with code 6: for example 3/9 becomes
                    // 1/3.
                    if (mEtZjCangweiFenzi.text.toString().toLong() != 0L && mEtZjCangweiFenmu.text.toString().toLong() != 0L) {
                        val left = mEtZjCangweiFenzi.text.toString().toLong()
                        val right = mEtZjCangweiFenmu.text.toString().toLong()

                        //简化结果
                        val ls : LongArray = reduceRatio(left, right)
                        //资金仓位条件单
                        info = QuantityInfo(
                            6,
                            ls[0],
                            ls[1])
                    } else {
                        info = null
                    }
                } else {
                    info = null
                }
            }
            // The value must be above zero and is passed as a re-formatted string, so leading
            // zeros are dropped: "0100" is sent as "100" with code 7.
            EDIT_TYPE_VOLUME -> if (!TextUtils.isEmpty(mEtNumber.text)) {
                val num = mEtNumber.text.toString().toLong()
                if (num > 0L) {
                    info = QuantityInfo(7, num.toString())
                } else {
                    info = null
                }
            } else {
                info = null
            }
            // Same handling with code 8: an empty field or "0" gives null, and "050" is sent as
            // "50".
            EDIT_TYPE_MONEY -> if (!TextUtils.isEmpty(mEtMoney.text)) {
                val money = mEtMoney.text.toString().toLong()
                if (money > 0) {
                    info = QuantityInfo(8, money.toString())
                } else {
                    info = null
                }
            } else {
                info = null
            }
        }
        return info
    }

    //约分：逐个尝试 1 到较小值之间的公因数，取最大的一个
    fun reduceRatio(a : Long, b : Long) : LongArray {
        // limit is the smaller term, since no larger number can divide both. For a=6, b=4: limit
        // is 4, i=1 and i=2 divide both, i=3 and i=4 do not, so the divisor is 2 and the result is
        // [3, 2].
        val limit = if (b > a) a else b
        var divisor = 1L
        // When the smaller term is zero or negative, the loop is skipped and the divisor stays 1,
        // so both terms come back unchanged.
        if (1L <= limit) {
            var i = 1L
            // Every candidate up to limit is tested, so the last match is the greatest common
            // divisor. The work grows linearly with the smaller term.
            while (true) {
                if (b % i == 0L && a % i == 0L) {
                    divisor = i
                }
                // The check comes before i++, so limit itself is tested: for a=b=5 the divisor
                // becomes 5 and the result is [1, 1].
                if (i == limit) {
                    break
                }
                i++
            }
        }

        val result = LongArray(2)

        // The divisions are exact because the divisor divides both terms.
        result[0] = (a/divisor)
        result[1] = (b/divisor)

        return result
    }


    /**
     * 输入框文本监听&状态监听
     */
    interface StatusListener {
        /**
         * 页面当前信息填写状态改变,用于通知,指示按钮可用状态等
         * @param validated 是否满足条件(正确填入交易信息)
         */
        fun onStatusChanged(validated: Boolean)
    }

    /**
     * 处理输入状态变化
     */
    fun handleStatusChange() {
        // Does nothing without a listener. Otherwise it reports whether the selected mode's fields
        // hold positive values. && short-circuits, so empty text is rejected before toLong runs,
        // but text that is not a valid Long still throws.
        var validated = false
        when (selectedType) {
            EDIT_TYPE_CANGWEI -> {
                if (statusListener != null) {
                    // Both terms must be non-empty and greater than zero: "1" over empty reports
                    // false, "1" over "3" reports true.
                    validated = !TextUtils.isEmpty(mEtCangweiFenzi.text.toString())
                            && mEtCangweiFenzi.text.toString().toLong() > 0
                            && !TextUtils.isEmpty(mEtCangweiFenmu.text.toString())
                            && mEtCangweiFenmu.text.toString().toLong() > 0
                    statusListener!!.onStatusChanged(validated)
                }
            }
            EDIT_TYPE_ZJCANGWEI -> {
                if (statusListener != null) {
                    validated = !TextUtils.isEmpty(mEtZjCangweiFenzi.text.toString())
                            && mEtZjCangweiFenzi.text.toString().toLong() > 0
                            && !TextUtils.isEmpty(mEtZjCangweiFenmu.text.toString())
                            && mEtZjCangweiFenmu.text.toString().toLong() > 0
                    statusListener!!.onStatusChanged(validated)
                }
            }
            EDIT_TYPE_VOLUME -> {
                if (statusListener != null) {
                    // A count of 0 reports false; any positive whole number reports true.
                    validated = !TextUtils.isEmpty(mEtNumber.text.toString()) && mEtNumber.text.toString().toLong() > 0
                    statusListener!!.onStatusChanged(validated)
                }
            }
            EDIT_TYPE_MONEY -> {
                if (statusListener != null) {
                    validated =
                            !TextUtils.isEmpty(mEtMoney.text.toString()) && mEtMoney.text.toString().toLong() > 0
                    statusListener!!.onStatusChanged(validated)
                }
            }
        }
    }

    /**
     * 设置监听
     */
    fun setTextChangeListener(listener: StatusListener?) {
        // The listener is stored first so that handleStatusChange, run from the watcher, can see
        // it. addTextChangedListener appends, so each call adds one more watcher per field, while
        // the focus listener assignment replaces the previous one.
        statusListener = listener
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // handleStatusChange re-reads the selected mode's fields instead of using s, so an
            // edit in any field re-validates the current mode.
            override fun afterTextChanged(s: Editable) {
                handleStatusChange()
            }
        }
        // Runs on both gaining and losing focus, but resets only when focus enters a field under a
        // different parent from the last focused one. resetInputs sets text on each field and so fires
        // the shared watcher several times. The explicit false and the final handleStatusChange
        // make the last report reflect the cleared state.
        val focuslistener : View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && v.parent !== lastFocusView?.parent) {
                resetInputs()
                statusListener?.onStatusChanged(false)
                handleStatusChange()
            }
            // Only gaining focus updates lastFocusView, so after a blur it still points at the
            // field just left.
            if (hasFocus) {
                lastFocusView = v
            }
        }
        //六个 输入框
        mEtCangweiFenzi.addTextChangedListener(watcher)
        // All six fields share this watcher: text set in a hidden mode's field, for example by
        // resetInputs, also triggers validation of the selected mode.
        mEtCangweiFenmu.addTextChangedListener(watcher)
        mEtZjCangweiFenzi.addTextChangedListener(watcher)
        mEtZjCangweiFenmu.addTextChangedListener(watcher)
        mEtNumber.addTextChangedListener(watcher)
        mEtMoney.addTextChangedListener(watcher)

        mEtCangweiFenzi.onFocusChangeListener = focuslistener
        mEtCangweiFenmu.onFocusChangeListener = focuslistener
        mEtZjCangweiFenzi.onFocusChangeListener = focuslistener
        mEtZjCangweiFenmu.onFocusChangeListener = focuslistener
        mEtNumber.onFocusChangeListener = focuslistener
        mEtMoney.onFocusChangeListener = focuslistener
    }

    /**
     * 初始化软键盘
     */
    fun initSoftKeyboard(softKeyboard: SoftKeyboardController, onKeyboardListener: SoftKeyboard.OnViewEventListener) {
        // Seeds lastFocusView with the cangwei right-hand field, so the first focus on a field
        // with the same parent does not clear the inputs. Without a seed, lastFocusView?.parent is
        // null, which differs from any field's parent and forces a reset.
        lastFocusView = mEtCangweiFenmu
        val listener = HexinKeyboardFocusListener(softKeyboard,this)
        // All six fields are registered with the keyboard using the same mode value.
        val mCangweiFenmuAuxModeListener = AuxModeListener(mEtCangweiFenmu, 2)
        val mCangweiFenziAuxModeListener = AuxModeListener(mEtCangweiFenzi, 2)
        val mZjCangweiFenziAuxModeListener = AuxModeListener(mEtZjCangweiFenzi, 2)
        val mZjCangweiFenmuAuxModeListener = AuxModeListener(mEtZjCangweiFenmu, 2)
        val mNumberAuxModeListener = AuxModeListener(mEtNumber, 2)
        val mMoneyAuxModeListener = AuxModeListener(mEtMoney, 2)
        softKeyboard.addAuxModeListener(mCangweiFenmuAuxModeListener)
        softKeyboard.addAuxModeListener(mCangweiFenziAuxModeListener)
        softKeyboard.addAuxModeListener(mZjCangweiFenziAuxModeListener)
        softKeyboard.addAuxModeListener(mZjCangweiFenmuAuxModeListener)
        softKeyboard.addAuxModeListener(mNumberAuxModeListener)
        softKeyboard.addAuxModeListener(mMoneyAuxModeListener)
        // This listener applies the same parent-based reset rule as the focus listener in
        // setTextChangeListener, for focus changes reported by the keyboard.
        softKeyboard.setOnHexinKeyboardListener(listener)
        softKeyboard.setOnViewEventListener(onKeyboardListener)
        MiddlewareProxy.registeHexinKeyboardToCurrentPage(softKeyboard)
    }

    /**
     * 初始化 主题颜色
     */
    fun initTheme() {
        // One themed text color is shared by the titles and the field text. Radio backgrounds are
        // resolved for the current theme as well.
        val color = ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_323232)
        mRdCangwei.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.condition_radio_check_backgroud))
        mRdZjCangwei.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.condition_radio_check_backgroud))
        mRdNumber.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.condition_radio_check_backgroud))
        mRdMoney.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.condition_radio_check_backgroud))

        mTvCangweiTitle.setTextColor(color)
        mTvZjCangweiTitle.setTextColor(color)
        mTvNumberTitle.setTextColor(color)
        mTvMoneyTitle.setTextColor(color)

        mEtCangweiFenzi.setTextColor(color)
        mEtCangweiFenzi.setHintTextColor(ThemeResourceManager.getThemedColor(context,BusinessR.color.platform_tech_white))

        mEtCangweiFenmu.setTextColor(color)
        mEtCangweiFenmu.setHintTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.lh_color_assist_C5CCD6))

        mEtZjCangweiFenzi.setTextColor(color)
        mEtZjCangweiFenzi.setHintTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.platform_tech_white))
        mEtZjCangweiFenmu.setTextColor(color)
        mEtZjCangweiFenmu.setHintTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.platform_tech_white))

        mEtNumber.setTextColor(color)
        mEtNumber.setHintTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.lh_color_assist_C5CCD6))
        mEtMoney.setTextColor(color)
        mEtMoney.setHintTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.lh_color_assist_C5CCD6))

        // The dividers between the two ratio terms use the same gray as the tip labels.
        mCangweiDivider.setTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_999999))
        mZjCangweiDivider.setTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_999999))
    }

    /**
     * 设置小键盘监听焦点改变事件
     */
    inner class HexinKeyboardFocusListener(private val softKeyboard: SoftKeyboardController, private val inputView: AddFlashOrderInputTypeView) : SoftKeyboardController.OnHexinKeyboardListener() {
        /**
         * Gaining focus under a new parent clears all fields and reports false, then re-validates.
         * Unlike the plain focus listener, lastFocusView is written on loss of focus too.
         */
        override fun onHexinFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                val newView = v.parent
                val oldViewParent = inputView.lastFocusView?.parent
                // The parents are compared by identity, so moving between fields inside the same
                // container keeps their text.
                if (newView !== oldViewParent) {
                    inputView.resetInputs()
                    inputView.statusListener?.onStatusChanged(false)
                    inputView.handleStatusChange()
                }
            }
            inputView.lastFocusView = v
        }

        /**
         * After the default handling of the IME action, the keyboard is hidden.
         */
        override fun onHexinImeAction(imeId: Int, view: View) {
            super.onHexinImeAction(imeId, view)
            softKeyboard.hideSoftKeyboard()
        }
    }
}
