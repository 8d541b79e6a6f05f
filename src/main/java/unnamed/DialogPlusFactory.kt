package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.ellevik.stockscreener.R

/**
 * Builds the bottom DialogPlus popup that holds the position (cangwei) edit list. The content is
 * view_flashorder_cangwei_edit. Back and a touch outside hide the popup; onBackPressed runs on
 * back, and onDismissListener runs each time the popup is hidden. Without a parent the activity's
 * decor view holds it.
 */
object DialogPlusFactory {
    /** The same object, for callers that reach it as DialogPlusFactory.instance. */
    @JvmField
    val instance: DialogPlusFactory = this

    fun create(
        context: Context,
        onBackPressed: ((DialogPlus) -> Unit)? = null,
        onDismissListener: ((DialogPlus) -> Unit)? = null,
        parent: ViewGroup? = null,
        layoutId: Int = R.layout.view_flashorder_cangwei_edit
    ): DialogPlus {
        val builder = DialogPlus.builder(context)
            .setController(DialogViewHolder(layoutId))
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
        parent?.let { builder.setContainer(it) }
        onBackPressed?.let { listener -> builder.setOnBackPressListener { listener(it) } }
        onDismissListener?.let { listener -> builder.setOnCancelListener { listener(it) } }
        return builder.build()
    }
}
