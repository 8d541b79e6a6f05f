/*
 * Inflates a layout using this ViewGroup for layout parameters, without attaching the view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View = LayoutInflater
  .from(context)
  .inflate(layoutResId, this, false)
