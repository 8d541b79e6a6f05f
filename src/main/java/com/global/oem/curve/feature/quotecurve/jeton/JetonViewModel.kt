/*
 * Turns the callbacks of a JetonDataProvider into LiveData values that chart fragments observe.
 * initJetonProvider creates the provider and registers this ViewModel as each of its six
 * listeners. Each callback then writes a new value for the price range, the markers, the chart
 * data, the crosshair state or the visible range. The crosshair-move, crosshair-visibility and
 * time-axis callbacks share one CrossHairData value: each copies the current value, or a default
 * one, and changes only its own fields. sharedOf lets nested fragments reach the one instance held
 * by an ancestor fragment.
 */
package com.global.oem.curve.feature.quotecurve.jeton

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import unnamed.JetonObj
import unnamed.PriceMark
import unnamed.PriceRange
import unnamed.StockModel
import java.util.TimeZone

class JetonViewModel : ViewModel(),
    JetonDataProvider.PriceRangeListener,
    JetonDataProvider.JetonListener,
    JetonDataProvider.CrossHairMoveListener,
    JetonDataProvider.CrossHairVisibilityListener,
    JetonDataProvider.TimeAxisListener,
    JetonDataProvider.VisibleRangeListener {

    val dataLiveData = MutableLiveData<Any?>()
    val dataReadOnlyLiveData: LiveData<Any?>
        get() = dataLiveData

    val priceRangeLiveData = MutableLiveData<PriceRange?>()
    val jetonLiveData = MutableLiveData<MainChartData?>()
    val jetonReadOnlyLiveData: LiveData<MainChartData?>
        get() = jetonLiveData

    val crossHairLiveData = MutableLiveData<CrossHairData>()
    val visibleRangeLiveData = MutableLiveData<VisibleLogicalRange>()

    private var stockModel: StockModel? = null

    /**
     * Stays null until initJetonProvider runs; only this class can replace it.
     */
    var jetonDataProvider: JetonDataProvider? = null
        private set
    private var multiChartsFragment: MultiChartsFragment? = null

    /**
     * 十字星显示出来的index
     */
    var crossHairIndexLiveData = MutableLiveData<Int>()

    var financeLiveData = MutableLiveData<JetonFinanceData?>()

    override fun onPriceRangeChanged(minValue: Double, maxValue: Double) {
        priceRangeLiveData.value = PriceRange(minValue, maxValue)
    }

    override fun onPriceMarkersChanged(marks: List<PriceMark>?) {
        marksLiveData.value = marks
    }

    /**
     * When checkData fails, jetonLiveData is left unchanged, so observers keep the last valid
     * chart data.
     */
    override fun onJetonDataReady(newJetonObj: JetonObj, timeZone: TimeZone) {
        if (newJetonObj.checkData()) { // 在本方法内部判断checkData，postJeton不做判断
            postJeton(newJetonObj, timeZone)
        }
    }

    override fun onCrossHairMoved(index: Int) { // 移动十字星时同时让它显示出来
        // On the first crosshair event there is no value yet, so the defaults (rightIndex 1, index
        // 1) are the starting point.
        val value = crossHairLiveData.value ?: CrossHairData()
        crossHairLiveData.value = value.copy(crossHairVisibility = true, crossHairIndex = index)
    }

    override fun onVisibleRangeChanged(leftIndex: Int, rightIndex: Int) {
        visibleRangeLiveData.value = VisibleLogicalRange(leftIndex, rightIndex)
    }

    override fun onCrossHairVisibilityChanged(visible: Boolean) {
        val value = crossHairLiveData.value ?: CrossHairData()
        crossHairLiveData.value = value.copy(crossHairVisibility = visible)
    }

    /**
     * Keeps the last crosshair index but hides it. For example, (rightIndex 1, visible true, index
     * 5) becomes (rightIndex 40, visible false, index 5) after onTimeAxisChanged(40).
     */
    override fun onTimeAxisChanged(rightIndex: Int) {
        val value = crossHairLiveData.value ?: CrossHairData()
        crossHairLiveData.value = value.copy(rightIndex = rightIndex, crossHairVisibility = false)
    }


    private val repository = JetonFinanceRepository()

    val marksLiveData = MutableLiveData<List<PriceMark>?>()


    companion object {
        @JvmStatic
        fun obtain(fragment: Fragment): JetonViewModel {
            // Creates the instance, or returns the existing one, scoped to this fragment's own
            // store.
            return ViewModelProvider(fragment).get(JetonViewModel::class.java)
        }

        /**
         * @param fragment child fragment must inject
         */
        @JvmStatic
        fun sharedOf(fragment: Fragment): JetonViewModel {
            // The factory runs only when this fragment's store has no JetonViewModel yet. It then
            // looks up the parent recursively, so some ancestor must already hold an instance, for
            // example one made by obtain. A fragment with no parent throws
            // UnsupportedOperationException.
            return ViewModelProvider(fragment.viewModelStore, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val parentFragment = fragment.parentFragment ?: throw UnsupportedOperationException(
                        "Jeton ViewModel sharedOf : Cannot find the value of type:$modelClass from fragment:${fragment.toString()}"
                    )
                    // The ancestor's instance is also stored here, so later calls on this fragment
                    // skip the recursion.
                    return modelClass.cast(
                        sharedOf(
                            parentFragment
                        )
                    )!!
                }
            }).get(JetonViewModel::class.java)
        }
    }

    /**
     * Calling this again replaces the provider, but the old provider still holds this object as
     * its listener.
     */
    fun initJetonProvider() {
        val provider = JetonDataProvider()
        jetonDataProvider = provider
        provider.setPriceRangeListener(this)
        provider.setJetonListener(this)
        provider.setCrossHairMoveListener(this)
        provider.setTimeAxisChangedListener(this)
        provider.setCrossHairVisibilityListener(this)
        provider.setVisibleLogicalRangeChangedListener(this)
        // Notifies the fragment only if setMultiChartsFragment was called before this method.
        multiChartsFragment?.registerJetonListener()
    }

    fun postJeton(newJetonObj: JetonObj, timeZone: TimeZone) {
        // Uses setValue, so it must run on the main thread; postJeton does not validate the
        // object.
        jetonLiveData.value = MainChartData(newJetonObj, timeZone)
    }

    fun setMultiChartsFragment(multiChartsFragment: MultiChartsFragment) {
        this.multiChartsFragment = multiChartsFragment
    }

    fun setStockModel(stockModel: StockModel) {
        this.stockModel = stockModel
    }


    data class MainChartData(
        val jetonObj: JetonObj,
        val timeZone: TimeZone
    )

    /**
     * The defaults are used only until a crosshair or time-axis callback has stored a value.
     */
    data class CrossHairData(
        var rightIndex: Int = 1,
        var crossHairVisibility: Boolean = false,
        var crossHairIndex: Int = 1
    )

    data class VisibleLogicalRange(var leftIndex: Int, var rightIndex: Int)

    class JetonFinanceData(
		var gbValue: DoubleArray,
		var gbDate: DoubleArray
	) {

        /**
         * DoubleArray fields are compared by content, so two instances with equal values are equal
         * even when they hold different arrays.
         */
        override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is JetonFinanceData) return false

			if (!gbValue.contentEquals(other.gbValue)) return false
			if (!gbDate.contentEquals(other.gbDate)) return false

            return true
        }

        /**
         * Combines the content hashes, so the result matches equals.
         */
        override fun hashCode(): Int {
			var result = gbValue.contentHashCode()
			result = 31 * result + gbDate.contentHashCode()
			return result
		}

		override fun toString(): String {
			return "JetonFinanceData(gbValue=${gbValue.contentToString()}, gbDate=${gbDate.contentToString()})"
        }
    }
}
