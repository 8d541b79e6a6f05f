/*
 * Loads contacts from the repository and exposes them filtered by a keyword. The unfiltered list
 * lives in liveMetaContacts, and a mediator re-runs match whenever that list or liveKeyword
 * changes. Observers get the result wrapped by onlyOnChanged. Setting keyword updates both the
 * plain field and liveKeyword.
 */
package com.alrivia.business.user.reward.contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.user.reward.logger
import com.alrivia.business.user.reward.sourceFrom
import unnamed.LiveDataUtils.onlyOnChanged

class ContactsViewModel(fragment: Fragment) : OwnerViewModel<Fragment>(fragment) {
    companion object {
        private const val TAG = "ContactsViewModel"

        /**
         * setOwner runs on every lookup, including when the provider returns an existing instance.
         */
        fun of(fragment: Fragment): ContactsViewModel {
            return ViewModelProvider(fragment, OwnerFactory.of(fragment))
                .get(ContactsViewModel::class.java).also {
                    it.setOwner(fragment)
                }
        }
    }

    private val liveMetaContacts: LiveData<List<Contact>>

    val metaContacts get() = liveMetaContacts.value!!
    var keyword: String = ""
        set(value) {
            // The field is assigned before liveKeyword, so the keyword source in init filters with
            // the new value.
            field = value
            liveKeyword.value = value
        }
    private val liveKeyword = MutableLiveData(keyword)

    private val _liveContacts: MediatorLiveData<List<Contact>>
    val liveContacts: LiveData<List<Contact>>

    init {
        val metaLive = MediatorLiveData<List<Contact>>()
        // Seeding an empty list keeps metaContacts non-null until the repository answers, and the
        // !! in metaContacts relies on it.
        metaLive.setValue(emptyList())
        metaLive.sourceFrom(repository.getContactsAsync()) {
            it.orElseThrow {
                IllegalArgumentException("Fail to get contacts async", it.exception).also {
                    logger().w(TAG, it)
                }
            }
        }
        liveMetaContacts = metaLive

        // Re-filter whenever either the contacts or the keyword change
        val mediator = MediatorLiveData<List<Contact>>()
        mediator.setValue(metaContacts)
        mediator.addSource(liveMetaContacts) {
            mediator.setValue(it.filter { match(it, keyword) })
        }
        mediator.addSource(liveKeyword) {
            // For example, keyword "an" keeps a contact named "Anna", because match ignores case.
            mediator.setValue(metaContacts.filter { match(it, keyword) })
        }
        _liveContacts = mediator
        liveContacts = onlyOnChanged(_liveContacts)
    }

    /**
     * This is resolved from the owner's context on every access. init calls it, so the fragment
     * must be attached when the ViewModel is created.
     */
    private val repository: Repository get() = Repository.of(requireOwner().requireContext())
}
