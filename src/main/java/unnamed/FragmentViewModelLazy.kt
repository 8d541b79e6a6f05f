/*
 * A Lazy whose value getter and companion getViewModel always throw NullPointerException, and
 * whose isInitialized always reports false.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class FragmentViewModelLazy <VM : ViewModel>: Lazy<VM> {

    override val value: VM
        get() = throw NullPointerException()

    override fun isInitialized(): Boolean = false

    companion object {
        @JvmStatic
        fun getViewModel(lazy: FragmentViewModelLazy<*>, fragment: Fragment): ViewModel {
            throw NullPointerException()
        }
    }
}
