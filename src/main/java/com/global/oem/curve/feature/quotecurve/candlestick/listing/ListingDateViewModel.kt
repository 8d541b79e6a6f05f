/*
 * Works out whether a listing date fetched from the repository equals a date the user picks, and
 * publishes the answer as matchResult. The listing date arrives through a callback and is posted,
 * while the selected date is set directly. Both feed one MediatorLiveData through
 * distinctUntilChanged, so repeating an equal value does not re-trigger. A result appears only
 * once both dates are non-null.
 */
package com.global.oem.curve.feature.quotecurve.candlestick.listing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import unnamed.StockModel
import unnamed.WvbQuoteLogger

class ListingDateViewModel(stockModel: StockModel) : ViewModel() {
    companion object {
        const val TAG = "ListingDateViewModel"
    }

    /**
     * Written only by fetchListingDate; outside code can change just the selected side.
     */
    private val listingDate: MutableLiveData<DateValue> = MutableLiveData()

    val selectedDate: MutableLiveData<DateValue> = MutableLiveData()

    /**
     * Built on first use, which here is the first fetchListingDate call.
     */
    val repository: ListingDateRepository by lazy {
        ListingDateRepository(stockModel)
    }

    val matchResult = MediatorLiveData<Boolean>()

    init {
        // The duplicate filtering depends on DateValue's value equality. Mediator sources only
        // fire while matchResult has an active observer.
        matchResult.addSource(listingDate.distinctUntilChanged(), this::onListingDateChanged)
        matchResult.addSource(selectedDate.distinctUntilChanged(), this::onSelectedDateChanged)
    }

    /**
     * Emits nothing until the listing date is known. For example, selected 1/3/2020 against
     * listing 1/3/2020 gives true.
     */
    private fun onSelectedDateChanged(it: DateValue?) {
        listingDate.value?.let { listing ->
            it?.let {
                matchResult.value = it == listing
            }
        }
    }

    private fun onListingDateChanged(it: DateValue?) {
        selectedDate.value?.let { selected ->
            it?.let {
                matchResult.value = it == selected
            }
        }
    }

    fun fetchListingDate() {
        repository.fetchListingDay { dateValue, throwable ->
            if (dateValue != null) {
                // postValue lets the callback run on any thread.
                listingDate.postValue(dateValue)
            } else {
                // A null date emits nothing, so matchResult keeps its previous value.
                WvbQuoteLogger.info(TAG, "fetchListingDate throwable = $throwable")
            }
        }
    }

    fun setSelectedDate(value: DateValue) {
        selectedDate.value = value
    }

    /**
     * Equal when day, month and year all match, which is what matchResult compares.
     */
    class DateValue(val day: Int, val month: Int, val year: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateValue) return false
            if (day != other.day) return false
            if (month != other.month) return false
            if (year != other.year) return false
            return true
        }

        override fun hashCode(): Int {
            var result = day.hashCode()
            result = 31 * result + month.hashCode()
            result = 31 * result + year.hashCode()
            return result
        }

        override fun toString(): String {
            return "ListingDate(day=$day, month=$month, year=$year)"
        }
    }
}
