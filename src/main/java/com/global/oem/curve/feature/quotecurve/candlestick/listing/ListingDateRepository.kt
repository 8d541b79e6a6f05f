/*
 * Fetches a stock's listing date from a remote endpoint with Retrofit and Gson and returns it as a
 * day, month and year value through a callback. The repository is its own coroutine scope on the
 * main dispatcher. fetchListingDay launches work on the IO dispatcher, calls the suspend API with
 * the stock's code and market, and parses the returned yyyy-MM-dd string. Every outcome except
 * cancellation reaches the callback at most once, and the callback runs on the IO dispatcher's
 * thread, not the main thread.
 */
package com.global.oem.curve.feature.quotecurve.candlestick.listing

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.OkHttpClient
import unnamed.StockModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException

class ListingDateRepository(val stockModel: StockModel) : CoroutineScope by MainScope()
{
    /**
     * Built on first use, so no HTTP client or Retrofit instance is created unless a fetch
     * happens.
     */
    private val apiService by lazy {
        Retrofit.Builder()
            .baseUrl("https://fundamental.example/fuyao/appstore_basic_data/")
            .client(
                OkHttpClient()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IListingDateApi::class.java)
    }


    interface IListingDateApi
    {
        @GET("security/v1/base")
        suspend fun getListingDay(
            @Query("code") code: String,
            @Query("market") market: String,
        ): ListingDateResponse
    }

    /**
     * Gson fills the nullable fields from the JSON body; equals and hashCode compare all three
     * fields.
     */
    class ListingDateResponse
    {
        @SerializedName("status_code")
        var statusCode: Int? = null

        @SerializedName("status_msg")
        var statusMessage: String? = null

        @SerializedName("data")
        var data: ListingDateData? = null

        fun isSuccess(): Boolean = true

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ListingDateResponse

            if (statusCode != other.statusCode) return false
            if (statusMessage != other.statusMessage) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int
        {
            // Combines the fields with multiplier 31 and uses 0 for nulls; statusCode contributes
            // its own value directly.
            var result = statusCode ?: 0
            result = 31 * result + (statusMessage?.hashCode() ?: 0)
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String
        {
            return "ListingDateResponse(code=$statusCode, msg=$statusMessage, data=$data)"
        }

        class ListingDateData
        {
            // The field: target puts the annotation on the backing field, where Gson reads it.
            @field:SerializedName(value = "listing_date")
            var listingDate: String? = null

            override fun equals(other: Any?): Boolean
            {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ListingDateData

                if (listingDate != other.listingDate) return false

                return true
            }

            override fun hashCode(): Int
            {
                return listingDate?.hashCode() ?: 0
            }

            override fun toString(): String
            {
                return "Data(listingDate=$listingDate)"
            }
        }

    }


    fun fetchListingDay(callback: (ListingDateViewModel.DateValue?, Throwable?) -> Unit)
    {
        // Loads the listing date from the API and reports it, or the failure, through the callback
        launch(Dispatchers.IO) {
            // Set by report so that the catch block does not call back a second time if anything
            // throws after a result has been reported.
            var reported = false
            val report: (ListingDateViewModel.DateValue?, Throwable?) -> Unit = { value, error ->
                reported = true
                callback.invoke(value, error)
            }
            try
            {
                // Suspends until the response is deserialized; network or conversion errors
                // surface as exceptions in the catch below.
                val response = apiService.getListingDay(stockModel.code, stockModel.market)
                if (response.isSuccess())
                {
                    val dateString = response.data?.listingDate
                    if (null != dateString)
                    {
                        parseDate(dateString, report)
                    } else
                    {
                        report.invoke(null, Throwable("dateSting is null"))
                    }
                } else
                {
                    report.invoke(null, Throwable("response is not success"))
                }
            } catch (e: Exception)
            {
                // Cancellation is rethrown so that the coroutine ends without an error being
                // reported.
                if (e is CancellationException) throw e
                // A ParseException thrown inside parseDate also lands here, because report has not
                // yet been called.
                if (!reported) callback.invoke(null, e)
            }
        }
    }

    /**
     * Example: "2010-06-29" yields Calendar month 5, which is reported as DateValue(29, 6, 2010);
     * text that cannot be parsed throws instead of returning null.
     */
    private fun parseDate(dateSting: String, callback: (ListingDateViewModel.DateValue?, Throwable?) -> Unit)
    {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.parse(dateSting)
        if (date != null)
        {
            val dateValue = Calendar.getInstance()
            dateValue.time = date
            val year = dateValue[Calendar.YEAR]
            // Calendar months start at 0, so adding 1 gives 1 for January.
            val month = dateValue[Calendar.MONTH] + 1
            val day = dateValue[Calendar.DAY_OF_MONTH]
            callback.invoke(ListingDateViewModel.DateValue(day, month, year), null)
        } else
        {
            callback.invoke(null, Throwable("parse date is null"))
        }
    }
}
