/*
 * Links each state of a loading row to the drawable resource it shows.
 */
package com.alrivia.business.aiscreener.ui.loading

import com.ellevik.stockscreener.R

enum class LoadingState(val stateImage: Int) {
    LOADING(R.drawable.loading_status_loading),
    PASSED(R.drawable.loading_status_passed),
    ERROR(R.drawable.loading_status_error)
}
