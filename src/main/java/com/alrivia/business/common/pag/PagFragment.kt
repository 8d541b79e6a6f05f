/*
 * Hosts a PAGView that plays a PAG animation file loaded from the app assets. The asset path in
 * src comes from layout attributes in onInflate or from saved state in onCreate. Setting it pushes
 * the path into liveSrc, which is mapped to a loaded PAGFile and observed once the view exists to
 * set the composition. Playback starts in onResume and stops in onPause.
 */
package com.alrivia.business.common.pag

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.Commons
import com.alrivia.business.common.R
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.BuildChannel
import unnamed.LiveDataUtils

class PagFragment : Fragment() {
    companion object {
        private const val TAG = "PagFragment"

        private const val SAVED_SRC = "saved:src"
    }

    @LayoutRes
    private var layout = R.layout.common_fragment_pag
    var src: String? = null
        set(value) {
            Commons.logger().d(TAG, "src = $value")
            // When BuildChannel.isIntranet() is true, the value is logged but neither stored nor
            // published, so no animation is loaded.
            if (BuildChannel.isIntranet()) return
            field = value
            liveSrc.value = value
        }
    private val liveSrc = MutableLiveData<String?>()
    private val livePagFile: LiveData<PAGFile> = LiveDataUtils.map(liveSrc) {
        PAGFile.Load(requireContext().assets, it)
    }

    /**
     * Looks the view up on every access and throws through requireView when there is no view, so
     * play and stop only work while the fragment's view exists.
     */
    private val pagView: PAGView get() = requireView().findViewById(R.id.pag_view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layout, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Android calls onInflate before onCreate, so a restored path replaces the one read
            // from the layout attributes.
            src = savedInstanceState.getString(SAVED_SRC)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagView = this.pagView
        with(pagView) {
            setScaleMode(1)
            setRepeatCount(0)
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed; it
        // uses the local pagView captured above.
        livePagFile.observe(viewLifecycleOwner) {
            pagView.setComposition(it)
        }
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val a = context.obtainStyledAttributes(attrs, R.styleable.PagFragment)
        try {
            layout = a.getResourceId(R.styleable.PagFragment_layout, layout)
            src = a.getString(R.styleable.PagFragment_pagSrc)
        } finally {
            a.recycle()
        }
    }

    override fun onPause() {
        super.onPause()
        pagView.stop()
    }

    override fun onResume() {
        super.onResume()
        play()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SAVED_SRC, src)
    }

    fun play() {
        pagView.play()
    }

    fun stop() {
        pagView.stop()
    }
}
