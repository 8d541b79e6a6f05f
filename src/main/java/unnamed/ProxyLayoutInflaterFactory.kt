package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * Hands every view creation to [factory], with [proxyContext] in place of the inflating context,
 * so the views take the theme and resources of the theme-switch proxy.
 */
class ProxyLayoutInflaterFactory(
    private val proxyContext: Context,
    private val factory: LayoutInflater.Factory2?
) : LayoutInflater.Factory2 {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return factory?.onCreateView(parent, name, proxyContext, attrs)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return onCreateView(null, name, context, attrs)
    }
}
