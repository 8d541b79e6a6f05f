/*
 * Adds a share-as-image entry to the function menu. Rather than sending anything itself, it
 * selects the first IMAGE share from the view model and makes it the current share.
 */
package com.alrivia.business.share.function

import android.os.Bundle
import com.alrivia.business.share.R
import com.alrivia.business.share.idea.Share
import com.alrivia.idea.Text

internal class ImageCasterFragment : FunctionFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        name = Text.of(R.string.alrivia_Share_shareasImage)
        iconRes = R.drawable.share_ic_image_caster
    }

    override fun performFunction() {
        this@ImageCasterFragment.viewModel.apply {
            // Throws IllegalArgumentException when no share has type IMAGE, which includes an
            // empty shares list.
            share = shares.firstOrNull { it.type == Share.Type.IMAGE } ?: throw IllegalArgumentException(
                "Cannot find image share."
            )
        }
    }
}
