/*
 * Supplies one page fragment per share function, building each through the host fragment's child
 * fragment factory and giving it that function's argument bundle. Assigning `functions` stores an
 * unmodifiable copy and rebinds every item, but only when the new list differs from the old. Each
 * bound item view is then sized to wrap its content.
 */
package com.alrivia.business.share.function

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alrivia.business.share.Shares
import com.alrivia.widget.FragmentStateAdapter
import java.util.Collections

@SuppressLint("RestrictedApi")
internal class Adapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    var functions: List<Function> = emptyList()
        set(value) {
            // The comparison uses list and data-class equality, so assigning an equal list skips
            // the log line and the full rebind.
            if (field == value) {
                return
            }
            Shares.logger().d(TAG, "Functions change to $value.")
            // A copy is stored, so later changes to the caller's list cannot alter the count or
            // positions the adapter reports.
            field = Collections.unmodifiableList(ArrayList(value))
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return functions.size
    }

    override fun createFragment(position: Int): Fragment {
        val function = functions[position]
        val clz = function.fragmentClass
        val classLoader = fragment.requireContext().classLoader
        val factory = fragment.childFragmentManager.fragmentFactory
        // The local `fragment` shadows the host property; the new instance is created by class
        // name through the child manager's factory, so a custom factory set there is honoured.
        val fragment = factory.instantiate(classLoader, clz.name)
        val arguments = function.arguments
        fragment.arguments = arguments
        return fragment
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // adjust the size of item layout.
        val view = holder.itemView
        val params = view.layoutParams
        // Both dimensions are reset on every bind, whatever size the base class gave the item
        // view.
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }

    companion object {
        private const val TAG = "Adapter"
    }
}
