/*
 * Contract for RecyclerView item animations, pairing a starting hook with an animation that
 * reports through a listener for both adds and removes.
 */
package unnamed

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView

interface AnimatorHandler {
    fun onAddStarting(holder: RecyclerView.ViewHolder)
    fun animateAdd(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
    fun onRemoveStarting(holder: RecyclerView.ViewHolder)
    fun animateRemove(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
}
