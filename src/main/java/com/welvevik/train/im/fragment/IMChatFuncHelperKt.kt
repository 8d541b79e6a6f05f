/*
 * Supplies a default function action that opens the link in a browser and does nothing when the
 * link is null.
 */
@file:JvmName("IMChatFuncHelperKt")

package com.welvevik.train.im.fragment

import android.widget.ImageView
import com.welvevik.services.AppUtilProvider

internal val defaultAction: (String?, ImageView) -> Unit = { link, _ ->
    link?.apply { AppUtilProvider.goBrowser(this) }
}
