/*
 * Reads and writes int and string values in named private preference files through the application
 * held by HxMonitor. When no application is available, the getters return the supplied default and
 * the setters do nothing. Writes use apply, so they reach the in-memory values at once and are
 * saved to disk later.
 */
package unnamed

import android.content.Context

object PrefsHelper {

    fun getInt2(spName: String,key: String, defaultInt:Int):Int{
        HxMonitor.instance?.application?.let {
            // Opened in the same file mode the setters use.
            return it.getSharedPreferences(spName, Context.MODE_PRIVATE).getInt(key, defaultInt)
        }
        return defaultInt
    }

    /**
     * A null default passes straight through, so the result is null when the key is missing or no
     * application exists.
     */
    fun getString2(spName: String,key: String,s:  String?):  String?{
        HxMonitor.instance?.application?.let {
            return it.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, s)
        }
       return s
    }

    fun putInt2(spName: String,key: String, value:Int){
        HxMonitor.instance?.application?.let {
            val mSharedPreferences = it.getSharedPreferences(
                spName,
                Context.MODE_PRIVATE
            )
            mSharedPreferences.edit().putInt(key, value).apply()
        }
    }

    fun putString2(spName: String,key: String,value:  String){
        HxMonitor.instance?.application?.let {
            val mSharedPreferences = it.getSharedPreferences(
                spName,
                Context.MODE_PRIVATE
            )
            mSharedPreferences.edit().putString(key, value).apply()
        }
    }
}
