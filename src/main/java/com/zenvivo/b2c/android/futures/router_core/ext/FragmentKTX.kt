/*
 * Lets a fragment lazily obtain a ViewModel held by itself or by an ancestor fragment.
 */
package com.zenvivo.b2c.android.futures.router_core.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.zenvivo.b2c.android.futures.router_core.ext.sharevm.SharedViewModelLazy

fun <VM : ViewModel> Fragment.sharedViewModel(vmClass: Class<VM>): Lazy<VM> =
    SharedViewModelLazy(this, vmClass)
