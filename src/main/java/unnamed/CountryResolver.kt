/*
 * Picks a country region for the phone login by matching the system locale's country against a
 * list of countries parsed from JSON config. Both reading the locale and parsing fall back to
 * defaults instead of throwing.
 */
package unnamed

import android.content.res.Resources
import android.util.Log
import androidx.core.os.ConfigurationCompat
import com.alrivia.business_login_edittext.phone.CountryBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

object CountryResolver {

     /**
      * Returns the region of the first entry that equals the locale's country code exactly. For
      * example, locale country "DE" with no "DE" entry gives "US", and an empty list also gives
      * "US".
      */
     fun resolveCountry(countryList: List<CountryBean>): String {
        val systemCountryRegion = getSystemLocale().country
        countryList.forEach{
            if (systemCountryRegion == it.region){
                return it.region
            }
        }
        return "US"
    }

    fun getSystemLocale(): Locale {
        try {
            // Takes the first locale of the system-wide configuration; any exception falls back to
            // the process default locale.
            return ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
        } catch (e: Exception) {
            Log.w("CountryResolver", "getSystemCountry not support.")
            return Locale.getDefault()

        }

    }


    /**
     * Any throwable raised while parsing is logged and turned into an empty mutable list, so
     * callers never get an exception here.
     */
    fun parseCountries(configJson: String): List<CountryBean> {
        return try {
            val gson = Gson()
            gson.fromJson(
                configJson,
                object : TypeToken<MutableList<CountryBean>>() {}.type
            ) as MutableList<CountryBean>
        } catch (throwable: Throwable) {
            Log.e("CountryResolver", "parseCountries", throwable)
            mutableListOf()
        }
    }
}
