package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.global.framework.base.ui.hxthemeswitch.core.app.ThemeSwitchContextProxy

/**
 * Inflater factory of the theme switch: views are created by the delegate factory against the
 * theme proxy context, so they take the proxy's themed resources.
 */
class ProxyLayoutInflaterFactory(
    private val proxyContext: ThemeSwitchContextProxy,
    private val delegate: LayoutInflater.Factory2?
) : LayoutInflater.Factory2 {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return delegate?.onCreateView(parent, name, proxyContext, attrs)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return onCreateView(null, name, context, attrs)
    }
}
