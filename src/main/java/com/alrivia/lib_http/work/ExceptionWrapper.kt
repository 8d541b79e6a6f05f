/*
 * Wraps any Throwable and derives from it a code, a detailed message and text to show the user. A
 * BusinessException supplies its own code and message. Any other throwable gets the code "-1" and
 * a localized string chosen by its exception type.
 */
package com.alrivia.lib_http.work

import com.alrivia.lib_http.R
import unnamed.AppContext
import unnamed.BuildChannel
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException

class ExceptionWrapper(var e: Throwable) : Exception(e) {

    val code: String
       get() {
           return if (e is BusinessException) {
               (e as BusinessException).errorCode
           } else {
               "-1"
           }
       }

    override val message: String
        get() {
           return if (e is BusinessException) {
                (e as BusinessException).errorData.toString()
            } else {
                e.message.toString()
            }
        }


    fun showMessage(): String? {
        return if (e is BusinessException) {
            // In release builds the result is null when errorData is null; other builds add the
            // error code on a second line.
            if (BuildChannel.isRelease()) {
                (e as BusinessException).message
            } else {
                (e as BusinessException).message + "\n" + (e as BusinessException).errorCode
            }
        } else if (e is SocketTimeoutException) {
            AppContext.getContext().getString(R.string.http_network_time_out)
        } else if (e is FileNotFoundException) {
            AppContext.getContext().getString(R.string.http_network_file_not_found)
        } else if (e is IOException) {
            // This branch is reached only for IOExceptions that are neither timeouts nor missing
            // files, because both of those are IOException subclasses and are checked first.
            AppContext.getContext().getString(R.string.http_network_io_error)
        } else {
            AppContext.getContext().getString(R.string.http_network_error)
        }
    }
}
