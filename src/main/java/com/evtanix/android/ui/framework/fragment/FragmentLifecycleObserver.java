/*
 * Empty ViewModel subclass with no state or behaviour.
 */
package com.evtanix.android.ui.framework.fragment;

import androidx.lifecycle.ViewModel;

public final class FragmentLifecycleObserver extends ViewModel {

}
