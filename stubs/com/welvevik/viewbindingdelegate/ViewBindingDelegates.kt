/*
 * Stand-in for the view-binding property delegate library that the chat code imports under this
 * package; no registry serves it. It holds only the forms the code calls: a fragment's binding
 * from a bind function or, by reflection, from the binding class's static bind(View), and a view
 * holder's binding of its item view.
 */
@file:JvmName("ViewBindingDelegates")

package com.welvevik.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of the fragment's current view. It is made on first read after the view exists and
 * dropped when the view is destroyed, so a recreated view gets a new binding. Reading it while the
 * fragment has no view throws, as requireView does.
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    private val vbFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null
    private var boundView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        val cached = binding
        if (cached != null && boundView === view) {
            return cached
        }
        val created = vbFactory(view)
        binding = created
        boundView = view
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (boundView === view) {
                    binding = null
                    boundView = null
                }
            }
        })
        return created
    }
}

/** The binding of the holder's item view, made on first read. */
class ViewHolderBindingProperty<T : ViewBinding>(
    private val vbFactory: (View) -> T
) : ReadOnlyProperty<RecyclerView.ViewHolder, T> {

    private var binding: T? = null

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T {
        return binding ?: vbFactory(thisRef.itemView).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(vbFactory)

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(bindFunction(T::class.java))

inline fun <reified T : ViewBinding> RecyclerView.ViewHolder.viewBinding(): ReadOnlyProperty<RecyclerView.ViewHolder, T> =
    ViewHolderBindingProperty(bindFunction(T::class.java))

/** The binding class's static bind(View), which every generated binding has. */
fun <T : ViewBinding> bindFunction(bindingClass: Class<T>): (View) -> T {
    val bind = bindingClass.getMethod("bind", View::class.java)
    return { view -> bindingClass.cast(bind.invoke(null, view))!! }
}
