package com.alrivia.business.watchlists.dialog.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Window set-up shared by the watchlist dialogs: the content view draws its own background, spans
 * the width and sits in the middle of the screen.
 */
object DialogUtils {

    @JvmStatic
    fun initDialog(view: View, window: Window?) {
        window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        view.requestLayout()
    }
}
