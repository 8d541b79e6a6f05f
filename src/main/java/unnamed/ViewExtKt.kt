/*
 * Small view extensions: a click listener that takes a plain lambda, and an image resolved through
 * the current theme for the current activity.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.evtanix.middleware.MiddlewareProxy

fun View.setOnClick(onClick: () -> Unit) {
    setOnClickListener { onClick.invoke() }
}


fun ImageView.setThemeImageResource(@DrawableRes resId: Int) {
    setImageResource(ThemeResourceManager.getThemedDrawable(MiddlewareProxy.getCurrentActivity(), resId))
}
