/*
 * Holds pager state shared by the portrait quote fragments: page index, fragment list, visited
 * pages and a loading flag. forFragment scopes an instance to one fragment, and sharedOf lets
 * descendant fragments reach that same instance.
 */
package com.global.oem.curve.feature.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QuotePortraitViewModel : ViewModel() {

    companion object {
        /**
         * If this fragment's store has no instance, the factory calls sharedOf on the parent and
         * stores that instance here too; with no parent it throws. Example: child C of P, where P
         * used forFragment, resolves to P's instance.
         */
        @JvmStatic
        fun sharedOf(fragment: Fragment): QuotePortraitViewModel {
            return ViewModelProvider(
                fragment.viewModelStore,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return modelClass.cast(
                            sharedOf(
                                fragment.parentFragment ?: throw UnsupportedOperationException(
                                    "Cannot find the value of type:$modelClass from fragment:$fragment"
                                )
                            )
                        )!!
                    }
                }).get(QuotePortraitViewModel::class.java)
        }

        @JvmStatic
        fun forFragment(fragment: Fragment): QuotePortraitViewModel {
            return ViewModelProvider(fragment).get(QuotePortraitViewModel::class.java)
        }
    }

    var pageIndex = MutableLiveData<Int>()
    val fragments = MutableLiveData<List<Fragment>>()
    val pageHistory: ArrayList<Int> = ArrayList()
    val loading = MutableLiveData<Boolean>()
}
