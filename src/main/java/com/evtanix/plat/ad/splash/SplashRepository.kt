/*
 * Stores splash ad state (space, advertisement list, ready advertisement) in private
 * SharedPreferences by writing each value into a Parcel and saving its bytes as a Base64 string
 * under a fixed key. Each property getter goes through doRead and each setter through doWrite, so
 * every access takes and returns a pooled Parcel. Exceptions are logged and not rethrown: a failed
 * read yields null (an empty list for advertisements), and a failed write leaves the previous
 * string in place. The companion's of keeps one instance, built from the first context passed in.
 */
package com.evtanix.plat.ad.splash

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.util.Base64
import androidx.core.content.edit
import com.evtanix.plat.ad.idea.RegularAdvertisement
import com.evtanix.plat.ad.space.SplashSpace
import kotlin.jvm.JvmStatic

internal class SplashRepository(context: Context) {

    private val sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * A null value is also marshalled by writeParcelable and reads back as null.
     */
    var space: SplashSpace?
        get() = doRead(KEY_SPACE) { it.readParcelable(SplashSpace::class.java.classLoader) }
        set(value) = doWrite(KEY_SPACE) { it.writeParcelable(value, 0) }


    var advertisements: List<RegularAdvertisement>
        get() = doRead(KEY_ADVERTISEMENTS) {
            val list = ArrayList<RegularAdvertisement>()
            // Fills the list with entries rebuilt by RegularAdvertisement.CREATOR, in the order
            // they were written.
            it.readTypedList(list, RegularAdvertisement.CREATOR)
            list
        } ?: emptyList()
        set(value) {
            doWrite(KEY_ADVERTISEMENTS) {
                it.writeTypedList(value)
            }
        }

    var readySplashAdvertisement: ReadySplashAdvertisement?
        get() = doRead(KEY_READY_SPLASH_ADVERTISEMENT) {
            it.readParcelable(ReadySplashAdvertisement::class.java.classLoader)
        }
        set(value) {
            doWrite(KEY_READY_SPLASH_ADVERTISEMENT) {
                it.writeParcelable(value, 0)
            }
        }


    private fun <T> doRead(key: String, readFromParcel: (Parcel) -> T?): T? {
        val base64String = sharedPreferences.getString(key, null)
        // A missing key gives null here, so no Parcel is taken and the read returns null.
        val byteArray = base64String?.let { Base64.decode(base64String, Base64.DEFAULT) }
        return if (byteArray != null) {
            val parcel = Parcel.obtain()
            parcel.unmarshall(byteArray, 0, byteArray.size)
            // unmarshall leaves the position at the end of the data; without the rewind the reader
            // would start past every value.
            parcel.setDataPosition(0)
            try {
                readFromParcel(parcel)
            } catch (e: Exception) {
                Splashes.logger().w(TAG, e)
                null
            } finally {
                // Runs on success and on failure, so the pooled Parcel is always given back.
                parcel.recycle()
            }
        } else {
            null
        }
    }

    private fun doWrite(key: String, writeToParcel: (Parcel) -> Unit) {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel)
            val byteArray = parcel.marshall()
            // The androidx edit helper applies the change without waiting for the disk write, and
            // runs only after marshalling succeeds.
            sharedPreferences.edit {
                putString(key, Base64.encodeToString(byteArray, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            Splashes.logger().w(TAG, e)
        } finally {
            parcel.recycle()
        }
    }

    companion object {

        private const val NAME = "ad.splash.Repository"

        private const val KEY_SPACE = "space"
        private const val KEY_ADVERTISEMENTS = "advertisements"
        private const val KEY_READY_SPLASH_ADVERTISEMENT = "readySplashAdvertisement"

        private const val TAG = "SplashRepository"

        private var instance: SplashRepository? = null

        @JvmStatic
        fun of(context: Context): SplashRepository {
            // Later calls reuse this instance and ignore the context they pass.
            if (instance == null) {
                instance = SplashRepository(context)
            }
            return instance!!
        }
    }

}
