/*
 * Lists the targets a share can be sent to, each with a string resource for its label and a
 * drawable for its icon. SYSTEM sets no icon and keeps the default 0.
 */
package com.alrivia.business.share.idea

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.alrivia.business.share.R
import com.alrivia.idea.Text

enum class Channel(
    @StringRes private val labelRes: Int,
    @DrawableRes val iconRes: Int = 0,
) {
    SYSTEM(labelRes = R.string.share_channel_system),

    CLIPBOARD(
        labelRes = R.string.share_channel_clipboard,
        iconRes = R.drawable.share_ic_copy
    ),

    FACEBOOK(
        labelRes = R.string.alrivia_Share_facebook,
        iconRes = R.drawable.share_ic_facebook
    ),

    MESSENGER(
        labelRes = R.string.alrivia_Share_messenger,
        iconRes = R.drawable.share_ic_messenger
    ),

    WHATS_APP(
        labelRes = R.string.alrivia_Share_whatsapp,
        iconRes = R.drawable.share_ic_whats_app
    ),

    TWITTER(
        labelRes = R.string.alrivia_Share_x,
        iconRes = R.drawable.share_ic_twitter
    ),

    MESSAGES(
        labelRes = R.string.alrivia_Share_messages,
        iconRes = R.drawable.share_ic_messages
    );

    /**
     * Built once per constant from the private resource ID, so callers read the label as Text
     * instead of the raw ID.
     */
    val label: Text = Text.of(labelRes)
}
