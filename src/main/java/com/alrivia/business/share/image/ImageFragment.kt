/*
 * Shows one share image in an ImageView through Glide and reloads it whenever the image property
 * changes. Setting image pushes the value into a LiveData that the view observes only while its
 * lifecycle is active, so an image set before the view exists still appears once the view is
 * created. The placeholder drawable can be set per layout through a styleable attribute read at
 * inflation; otherwise a default is used.
 */
package com.alrivia.business.share.image

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.share.R
import com.alrivia.business.share.Shares
import com.alrivia.business.share.idea.Image
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class ImageFragment: BaseFragment(R.layout.share_image_fragment_image) {

    /**
     * May be set before onViewCreated; the LiveData keeps the latest value and delivers it when
     * observation starts.
     */
    var image: Image? = null
        set(value) {
            field = value
            liveImage.value = value
        }

    /**
     * Replaced in onInflate when the layout sets the placeholder attribute, and read on every
     * load.
     */
    @DrawableRes
    private var placeholder: Int = R.drawable.share_image_placeholder

    /**
     * Starts with null because image is initialized first; a LiveData created with a value counts
     * as set, so the observer also runs once with null.
     */
    private val liveImage = MutableLiveData(image)

    override fun onInflate(
        context: Context,
        attrs: AttributeSet,
        savedInstanceState: Bundle?,
    ) {
        super.onInflate(context, attrs, savedInstanceState)

        // The TypedArray must be recycled even if reading throws, hence the finally.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImageFragment)
        try {
            // Keeps the current default when the attribute is absent.
            placeholder = array
                .getResourceId(R.styleable.ImageFragment_placeholder, placeholder)
        } finally {
            array.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val targetView: ImageView = view.findViewById(R.id.image_view)

        // Each new value starts a new Glide request into the same view. SIZE_ORIGINAL loads the
        // source at full resolution, fitCenter scales it inside the view, and loadImage comes from
        // the Shares scope.
        liveImage.observe(viewLifecycleOwner) { image ->
            with(Shares) { Glide.with(this@ImageFragment).loadImage(image) }
                .apply(
                    RequestOptions()
                        .placeholder(
                            ContextCompat.getDrawable(requireContext(), placeholder))
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .fitCenter())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(targetView)
        }
    }
}
