/*
 * An image view that shows a message's send state. setState maps -1 to an error icon, 0 to a
 * loading icon that spins without end, and any other value hides the view. The rotation is built
 * once, on first use, and reused after that. Click listeners are wrapped so that taps do nothing
 * while the loading spin is attached.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import unnamed.DrawableResourceIds2

/**
 * 消息发送的状态ui
 */
class MessageSendStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Turns a full circle about the view's centre every 2000 ms at a steady speed and repeats
     * forever.
     */
    private val loadingAnimation by lazy {
        val anim = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 2000L
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        anim.interpolator = LinearInterpolator()
        return@lazy anim
    }

    private fun setError() {
        this.visibility = View.VISIBLE
        this.setImageResource(DrawableResourceIds2.tgchat_ic_message_conn_err)
        // Clearing sets animation to null, which lets clicks through again in the wrapped
        // listener.
        this.clearAnimation()
    }

    private fun setFinish() {
        this.visibility = View.GONE
        this.clearAnimation()
    }

    private fun setLoading(){
        this.visibility = View.VISIBLE
        this.setImageResource(DrawableResourceIds2.tg_ic_im_list_loading)
        this.startAnimation(loadingAnimation)
    }

    override fun setOnClickListener(l: OnClickListener?) {

        super.setOnClickListener{
            // Because the repeat count is infinite, the spin never ends while it is attached, so
            // taps are dropped during loading.
            if(animation==null || loadingAnimation.hasEnded()){
                l?.onClick(it)
            }
        }
    }

    /**状态传入 -1 表示出错啦，0 表示发送中，其他目前认为是发送成功啦*/
    fun setState(status:Int){
        // For example, 1 or 200 both go to setFinish and hide the view.
        when(status){
            -1 -> setError()
            0 -> setLoading()
            else -> setFinish()
        }
    }
}
