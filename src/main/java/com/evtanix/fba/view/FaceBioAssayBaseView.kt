/*
 * Base SurfaceView that registers itself for surface lifecycle callbacks and holds the check
 * config and a FaceCheckManager for subclasses.
 */
package com.evtanix.fba.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import unnamed.CheckConfig
import unnamed.FaceCheckManager

abstract class FaceBioAssayBaseView: SurfaceView, SurfaceHolder.Callback {

    /**
     * Must be assigned before use; reading it earlier throws.
     */
    lateinit var config: CheckConfig

    var checkerController = FaceCheckManager()

    init {
        holder.addCallback(this)
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

}
