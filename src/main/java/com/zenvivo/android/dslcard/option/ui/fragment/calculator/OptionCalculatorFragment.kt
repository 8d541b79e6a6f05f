/*
 * Runs an option price calculator screen. The user picks a valuation date and edits the underlying
 * price, implied volatility and risk-free rate. Each edit recomputes a theoretical price through
 * the view model and shows how far it lies from the market price. The chosen date lives in one
 * shared Calendar in the New York zone, which the plus/minus buttons, the seekbar and the
 * bottom-sheet date picker all write to while keeping the seekbar progress in step. View model
 * LiveData seeds the inputs, Greeks, expiration label and market price, and every input's change
 * listener leads into calculatePrice, which feeds updateDiff.
 */
package com.zenvivo.android.dslcard.option.ui.fragment.calculator

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView
import com.zenvivo.android.dslcard.option.databinding.DialogDatePickerBinding
import com.zenvivo.android.dslcard.option.databinding.FragmentOptionCalculatorBinding
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionCalculatorViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.ColorResources6
import unnamed.OptionFields
import unnamed.SoftKeyboardListener
import unnamed.StringResourceIds5
import unnamed.StyleResources
import unnamed.getRiseFallColorId
import unnamed.optionCardTag
import unnamed.proxyContext
import unnamed.proxyLayoutInflater
import unnamed.setTextColorById
import unnamed.show

internal class OptionCalculatorFragment : Fragment() {

    private val logTag = "OptionCalcFragment"

    private lateinit var binding: FragmentOptionCalculatorBinding
    private var datePickerBinding: DialogDatePickerBinding? = null
    /**
     * Public so a host can set it, but an event_id_prefix argument read in onCreate overrides it.
     * It is copied into each input view during initView, so changes made after that do not reach
     * views already set up.
     */
    var eventIdPrefix = DEFAULT_EVENT_ID_PREFIX

    /**
     * Built on the first showDatePicker call, together with datePickerBinding, and reused for
     * every later opening.
     */
    private var datePickerDialog: Dialog? = null
    /**
     * The date the price is computed for. It starts at the current instant in the New York zone
     * and is mutated in place by the plus/minus buttons, the seekbar and the date picker's OK
     * button.
     */
    private val calendar = Calendar.getInstance(OptionCalculatorViewModel.getNewYorkZone())

    private val viewModel by viewModels<OptionCalculatorViewModel>()
    // 最近一次计算出的价格，用于更新diff
    private var lastPrice: String? = null
    /**
     * Captured from calendar as it is constructed, so it must stay declared after calendar. The
     * seekbar adds its progress in days to this instant, and the date picker uses it as its lower
     * bound.
     */
    private val minDate: Long = calendar.timeInMillis

    /**
     * Lazy, so it is resolved on first access in onViewCreated; whatever it finds, null included,
     * is cached for the fragment's lifetime.
     */
    private val scrollView: HXVerticalScrollView? by lazy { findScrollView() }
    private val softKeyboardListener: SoftKeyboardListener? by lazy { activity?.let { SoftKeyboardListener(it) } }


    companion object {
        /**
         * Used when no event_id_prefix argument is given.
         */
        const val DEFAULT_EVENT_ID_PREFIX = "mob_optionpro_calculator_"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // A missing event_id_prefix keeps the current prefix, while the option code and market are
        // passed on as given, null included.
        arguments?.let {
            viewModel.optionCode = it.getString("option_code")
            viewModel.optionMarket = it.getString("option_market")
            it.getString("event_id_prefix")?.let { prefix -> eventIdPrefix = prefix }
        }
        // The view model observes this fragment's lifecycle until onDestroy removes it.
        lifecycle.addObserver(viewModel)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?) = proxyLayoutInflater

    /**
     * requireContext and every getString call in this fragment resolve against proxyContext.
     */
    override fun getContext(): Context? = proxyContext

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOptionCalculatorBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        // Goes through the cached lazy scrollView, so unregistering matches the condition under
        // which the listener was registered.
        if(scrollView != null) {
            softKeyboardListener?.unregister()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        // Keyboard tracking is used only inside an HXVerticalScrollView, which is scrolled to the
        // bottom whenever the keyboard shows.
        if(scrollView != null) {
            softKeyboardListener?.register(object : SoftKeyboardListener.OnSoftKeyBoardChangeListener {
                override fun onKeyBoardChange(show: Boolean, height: Int) {
                    if (show) {
                        scrollView?.scrollToBottom {}
                    }
                }

            })
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Starts the expiration-date and risk-free-rate requests, then ties every observer to
        // viewLifecycleOwner so they stop when the view is destroyed.
        with(viewModel) {
            requestOptionExpDate()
            requestRiskFreeRate()

            optionSnapshotLiveData.observe(viewLifecycleOwner) {
                val context = requireContext()
                binding.tvDeltaValue.text = it.getDisplayText(context, OptionFields.delta.key)
                binding.tvGammaValue.text = it.getDisplayText(context, OptionFields.gamma.key)
                binding.tvVegaValue.text = it.getDisplayText(context, OptionFields.vega.key)
                binding.tvThetaValue.text = it.getDisplayText(context, OptionFields.theta.key)
                binding.tvRhoValue.text = it.getDisplayText(context, OptionFields.rho.key)

                // 更新iv
                val ivValue = it.getDisplayText(context, OptionFields.iv.key).toString().replace("%", "")
                // The IV display text carries a percent sign, which is stripped so the field holds
                // only the number, e.g. "25.3%" becomes "25.3". calculatePrice later divides it by
                // 100.
                binding.inputIv.root.latestValue = ivValue
            }

            expirationDateLiveData.observe(viewLifecycleOwner) { dateTime ->
                val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                sdf.timeZone = OptionCalculatorViewModel.getNewYorkZone()
                binding.tvExpDate.text = sdf.format(Date(dateTime))
                // Seekbar max is the day count up to expiration. Sliding fully right therefore
                // reaches the expiration date, and calculatePrice sees zero days left.
                binding.sbDate.max = getNumberOfDaysBetween(dateTime)
                binding.inputDate.root.setInputDateText(calendar)
            }

            underlyingPriceLiveData.observe(viewLifecycleOwner) { price ->
                optionCardTag.d(logTag, "stockPriceLiveData observe price=$price")
                binding.inputUnderlying.root.latestValue = price
            }

            riskFreeRateLiveData.observe(viewLifecycleOwner) { rate ->
                optionCardTag.d(logTag, "riskRateLiveData.observe $rate")
                // The rate arrives as a number and is shown in its toString form; calculatePrice
                // treats the field as a percentage.
                binding.inputRate.root.latestValue = rate.toString()
            }

            optionPriceTextLiveData.observe(viewLifecycleOwner) {
                // When the market price changes, the diff is recomputed against the last
                // calculated price without recalculating that price.
                updateDiff()
            }
        }
    }

    /**
     * Gives each of the four inputs an event id prefix and postfix, a label, and a change listener
     * that recalculates. It runs before initData in onViewCreated, so the listeners are in place
     * before any observer delivers values.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // 顶部日历选择控件
        val dateInput = binding.inputDate
        dateInput.root.apply {
            eventIdPrefix = this@OptionCalculatorFragment.eventIdPrefix
            eventIdPostfix = "calculatordate"
            initView(false)
            // Moves the shared calendar by one day and syncs the seekbar. Setting progress in code
            // reports fromUser as false, so the seekbar listener does not reset the calendar from
            // minDate.
            addOrMinusClickListener = { isAdd ->
                calendar.add(Calendar.DAY_OF_YEAR, if (isAdd) 1 else -1)
                val progress = viewModel.getNumberOfDaysBetween(calendar.timeInMillis)
                binding.sbDate.progress = progress
                setInputDateText(calendar)
                true
            }

            // Runs on each date text change. Plus is disabled on the expiration day and minus on
            // today, each shown at half opacity when disabled, and then the price is recalculated.
            textChangeListener = {
                dateInput.tvAdd.apply {
                    isEnabled = isDateSelectable(true, calendar)
                    alpha = if (isEnabled) 1f else 0.5f
                }
                dateInput.tvMinus.apply {
                    isEnabled = isDateSelectable(false, calendar)
                    alpha = if (isEnabled) 1f else 0.5f
                }
                calculatePrice()
            }
        }
        with(dateInput) {
            tvKey.text = getString(StringResourceIds5.global_Date)
            etInput.apply {
                // With no input type and no key listener the field cannot be typed into, so the
                // date changes only through the picker, the buttons and the seekbar.
                inputType = InputType.TYPE_NULL
                keyListener = null
            }
            root.setInputDateText(calendar)
            // Returning true consumes every touch, so the field never takes focus. Only the finger
            // lift sends the click event and opens the picker.
            etInput.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    root.sendClickEvent()
                    showDatePicker(calendar, minDate)
                }
                true
            }
        }
        // seekbar
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // Only user drags move the calendar, which is rebuilt as minDate plus progress days, e.g.
        // progress 3 means three days after minDate. Each user step vibrates for 50 ms.
        binding.sbDate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                optionCardTag.d(logTag, "onProgressChanged progress=$progress fromUser=$fromUser")
                if (fromUser) {
                    calendar.timeInMillis = minDate
                    calendar.add(Calendar.DAY_OF_YEAR, progress)
                    binding.inputDate.root.setInputDateText(calendar)
                    vibrator?.vibrate(50)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // underlyingInput
        binding.inputUnderlying.run {
            // Each numeric input gets the shared prefix and its own postfix before initView, then
            // a label and hint text, and recalculates on every text change.
            root.apply {
                eventIdPrefix = this@OptionCalculatorFragment.eventIdPrefix
                eventIdPostfix = "calculatorunderlying"
                initView()
            }
            tvKey.text = getString(StringResourceIds5.global_Underlying)
            tvValue.apply {
                show()
                text = getString(StringResourceIds5.global_quote_fenshi_ticks_latest)
            }
            root.textChangeListener = {
                calculatePrice()
            }
        }
        // iv
        binding.inputIv.run {
            root.apply {
                eventIdPrefix = this@OptionCalculatorFragment.eventIdPrefix
                eventIdPostfix = "iv"
                initView()
            }
            tvKey.text = getString(StringResourceIds5.global_option_IV)
            tvValue.apply {
                show()
                text = getString(StringResourceIds5.global_quote_fenshi_ticks_latest)
            }
            // IV and rate show a percent sign, and calculatePrice divides both values by 100.
            tvPercent.show()
            root.textChangeListener = {
                calculatePrice()
            }
        }
        // rate
        binding.inputRate.run {
            root.apply {
                eventIdPrefix = this@OptionCalculatorFragment.eventIdPrefix
                eventIdPostfix = "riskfreerate"
                initView()
            }
            tvKey.text = getString(StringResourceIds5.global_Riskfreerate)
            tvValue.apply {
                show()
                text = getString(StringResourceIds5.global_Value)
            }
            tvPercent.show()
            root.textChangeListener = {
                calculatePrice()
            }
        }

        // 调整Riskfreerate控件布局
        adjustRateLayout()
    }

    /**
     * 调整Riskfreerate控件布局
     */
    private fun adjustRateLayout() {
        // Posted so it runs after layout, when the IV edit box has a measured width; before layout
        // that width would read as 0.
        binding.inputRate.root.post {
            // 宽度与iv输入框一致
            val rateLayoutParams = binding.inputRate.llEdit.layoutParams as? LinearLayout.LayoutParams
            optionCardTag.d(logTag, "inputRate.wid=${rateLayoutParams?.width} inputIv.wid=${binding.inputIv.llEdit.width}")
            // The copied fixed width with weight 0 keeps the rate box exactly as wide as the IV
            // box.
            rateLayoutParams?.width = binding.inputIv.llEdit.width
            rateLayoutParams?.weight = 0f
            binding.inputRate.llEdit.layoutParams = rateLayoutParams
            // label占满剩余宽度并靠右
            val labelLayoutParams = binding.inputRate.tvValue.layoutParams as? LinearLayout.LayoutParams
            labelLayoutParams?.width = 0
            labelLayoutParams?.weight = 1f
            binding.inputRate.tvValue.layoutParams = labelLayoutParams
            binding.inputRate.tvValue.gravity = Gravity.END
        }
    }

    /**
     * 计算价格
     */
    private fun calculatePrice() {
        // Days left to expiration is max minus progress, so with max 30 and progress 10 the price
        // uses 20 days.
        val underlyingPrice = binding.inputUnderlying.root.getEditTextDoubleValue()
        val days = binding.sbDate.max - binding.sbDate.progress
        val iv = binding.inputIv.root.getEditTextDoubleValue()
        val rate = binding.inputRate.root.getEditTextDoubleValue()
        // optionMarketPrice is passed in the strike position of calculateAmericanOptionPrice.
        val strikePrice = viewModel.optionMarketPrice
        val isCallOption = viewModel.isCallOption

        optionCardTag.d(logTag, "underlyingPrice=$underlyingPrice rate=$rate iv=$iv days=$days strikePrice=$strikePrice isCallOption=$isCallOption")
        // If any field fails to parse or option data is missing, price and diff show dashes
        // instead of a computed value.
        if(underlyingPrice != null && rate != null && iv != null && strikePrice != null && isCallOption != null) {
            val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
            // Rate and IV are entered as percentages and passed as fractions, so 5 becomes 0.05
            // and 25 becomes 0.25.
            val price = viewModel.calculateAmericanOptionPrice(
                underlyingPrice,
                strikePrice,
                rate = rate / 100.0,
                iv = iv / 100.0,
                days,
                isCallOption
            )
            val priceStr = decimalFormat.format(price)
            binding.tvPriceValue.text = priceStr
            lastPrice = priceStr
            updateDiff()
        } else {
            binding.tvPriceValue.text = "--"
            binding.tvDiffValue.setTextColorById(requireContext(), ColorResources6._99000000_99ffffff)
            binding.tvDiffValue.text = "--"
        }
    }

    /**
     * 更新diff view
     */
    private fun updateDiff() {
        // Compares the last calculated price with the market price text as a percentage. A
        // calculated 3.30 against a market 3.00 gives a diff of 0.30 and shows "10.00%". If either
        // value is missing or unparsable, dashes are shown in the neutral color.
        val priceValue = lastPrice?.toDoubleOrNull()
        val marketPriceValue = viewModel.optionPriceTextLiveData.value?.toDoubleOrNull()
        if(priceValue == null || marketPriceValue == null) {
            binding.tvDiffValue.setTextColorById(requireContext(), ColorResources6._99000000_99ffffff)
            binding.tvDiffValue.text = "--"
            return
        }
        // Unlike calculatePrice, this format uses the default locale's symbols.
        val decimalFormat = DecimalFormat("0.00")
        val diff = priceValue - marketPriceValue
        val diffRate = diff / marketPriceValue * 100

        // The color comes from getRiseFallColorId applied to the signed absolute diff, while the
        // text shows the relative change.
        val color = getRiseFallColorId(diff)
        val diffRateStr = (decimalFormat.format(diffRate) + "%")

        binding.tvDiffValue.run {
            setTextColorById(requireContext(), color)
            text = diffRateStr
        }
    }

    /**
     * 判断日期是否可选
     *
     * @param isAdd 判断方向：是否为 + 方向
     * @param checkDate 要检查的日期
     */
    private fun isDateSelectable(isAdd: Boolean, checkDate: Calendar): Boolean {
        // Starts at now in the New York zone, which is the boundary for the minus direction. For
        // plus it is replaced by the expiration date, and plus is always allowed while no
        // expiration is known. Only an exact day match disables a button, e.g. a calendar on the
        // expiration day turns plus off.
        val smallestDateCalendar = Calendar.getInstance(OptionCalculatorViewModel.getNewYorkZone())
        if(isAdd) {
            val maxCalendarDate = viewModel.expirationDateLiveData.value ?: return true
            smallestDateCalendar.timeInMillis = maxCalendarDate
        }
        // The year and day of year are compared against the boundary. That boundary is today for the -
        // direction and the expiration date for the + direction.
        return !(checkDate[Calendar.YEAR] == smallestDateCalendar[Calendar.YEAR] &&
                checkDate[Calendar.DAY_OF_YEAR] == smallestDateCalendar[Calendar.DAY_OF_YEAR])
    }

    /**
     * 寻找父View中是HXVerticalScrollView的对象
     */
    private fun findScrollView(): HXVerticalScrollView? {
        // Walks up the view's parents until an HXVerticalScrollView is found. It returns null when
        // the fragment has no view or no ancestor matches.
        var parent = view?.parent as? View
        while (parent != null && parent !is HXVerticalScrollView) {
            parent = parent.parent as? View
        }
        return parent.also {
            optionCardTag.d(logTag, "parentHXVerticalScrollView = $it")
        }
    }


    /**
     * The binding and dialog are built once. The OK handler therefore keeps the Calendar passed on
     * the first call, and the picker's min and max dates are fixed at that moment, the max only if
     * the expiration was already known.
     */
    private fun showDatePicker(calendar: Calendar, minDate: Long) {
        if(datePickerBinding == null) {
            datePickerBinding = DialogDatePickerBinding.inflate(LayoutInflater.from(requireContext()))
            datePickerBinding?.tvCancel?.setOnClickListener {
                datePickerDialog?.dismiss()
            }
            datePickerBinding?.tvOk?.setOnClickListener {
                datePickerDialog?.dismiss()
                // Copies the picked day into the calendar and sets the seekbar progress in code,
                // so the seekbar listener leaves the calendar alone.
                calendar[Calendar.YEAR] = datePickerBinding?.datePicker?.year ?: 0
                calendar[Calendar.MONTH] = datePickerBinding?.datePicker?.month ?: 0
                calendar[Calendar.DAY_OF_MONTH] = datePickerBinding?.datePicker?.dayOfMonth ?: 0
                val days = viewModel.getNumberOfDaysBetween(calendar.timeInMillis)
                binding.sbDate.progress = days
                binding.inputDate.root.setInputDateText(calendar)
            }
            datePickerBinding?.datePicker?.minDate = minDate
            viewModel.expirationDateLiveData.value?.let { datePickerBinding?.datePicker?.maxDate = it }
        }
        if(datePickerDialog == null) {
            datePickerDialog = BottomSheetDialog(requireContext(), StyleResources.OptionDatePicker_Dialog).apply {
                setContentView(datePickerBinding!!.root)
            }
        }
        // Each opening starts the picker on the calendar's current day.
        datePickerBinding?.datePicker?.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

        // The date field shows as selected only while the sheet is open.
        datePickerDialog?.setOnShowListener {
            binding.inputDate.llEdit.isSelected = true
        }
        datePickerDialog?.setOnDismissListener {
            binding.inputDate.llEdit.isSelected = false
        }
        datePickerDialog?.show()
    }

}
