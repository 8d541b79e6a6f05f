package unnamed

import androidx.fragment.app.Fragment

/**
 * Height of the system navigation bar below a fragment's window, in pixels, 0 where there is none.
 * A bottom sheet adds it to its own height so its content stays above the bar.
 */
fun Fragment.bottomInset(): Int = ScreenUtils.getNavigationBarHeight(requireContext())
