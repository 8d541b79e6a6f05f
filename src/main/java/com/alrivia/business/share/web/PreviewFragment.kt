/*
 * Shows a preview card for the web page being shared. It reads the current share from
 * ShareViewModel as a web page and loads its image with Glide into the photo view, using a center
 * crop, partly rounded corners and a crossfade. It also shows the URL's host and the page title.
 * The placeholder bitmap gets the same corner transform by hand so it matches the loaded image,
 * and any exception during setup is logged instead of crashing.
 */
package com.alrivia.business.share.web

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.share.R
import com.alrivia.business.share.ShareViewModel
import com.alrivia.business.share.Shares
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.net.URL

internal class PreviewFragment : BaseFragment(R.layout.share_web_fragment_preview) {

    /**
     * Glide's GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in
     * that order, so only the two left corners are rounded.
     */
    fun getGranularRoundedCorners(): GranularRoundedCorners {
        val radius =
            resources.getDimension(R.dimen.share_web_radius_preview_corner)
        return GranularRoundedCorners(radius, 0f, 0f, radius)
    }

    /**
     * The drawable must be a BitmapDrawable or the cast throws, which onViewCreated catches and
     * logs. The bitmap is wrapped in a pooled resource so the corner transform can run on it
     * directly.
     */
    private fun getPlaceholder(): BitmapDrawable {
        val context = requireContext()
        val placeholder = ContextCompat.getDrawable(
            context, R.drawable.share_web_img_placeholder
        ) as BitmapDrawable
        val bitmapResource = BitmapResource.obtain(
            placeholder.bitmap, Glide.get(context).bitmapPool
        )!!
        val transformedResource: Resource<Bitmap> = getGranularRoundedCorners().transform(
            context,
            bitmapResource,
            placeholder.intrinsicWidth,
            placeholder.intrinsicHeight
        )
        return BitmapDrawable(resources, transformedResource.get())
    }

    private fun getViewModel() = ShareViewModel.of(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val photoView = view.findViewById<ImageView>(R.id.iv_photo)
            val urlView = view.findViewById<TextView>(R.id.tv_url)
            val titleView = view.findViewById<TextView>(R.id.tv_title)
            // If the view model has no share, the !! throws and the outer catch logs it, leaving
            // the views unfilled.
            val webPage = getViewModel().share!!.asWebPage()
            with(Shares) { Glide.with(this@PreviewFragment).loadImage(webPage.image) }.apply(
                RequestOptions()
                    .placeholder(getPlaceholder())
                    .transform(
                        CenterCrop(),
                        getGranularRoundedCorners()
                    )
            )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(photoView)

            val url = webPage.url
            // A URL that parses shows only its host name. Text that URL rejects, such as one with
            // no protocol, is shown unchanged.
            urlView.text = try {
                URL(url).host
            } catch (throwable: Throwable) {
                webPage.url
            }
            titleView.text = webPage.title.toText(requireContext())
        } catch (exception: Exception) {
            Shares.logger().w(TAG, exception)
        }
    }

    companion object {
        private const val TAG = "PreviewFragment"
    }
}
