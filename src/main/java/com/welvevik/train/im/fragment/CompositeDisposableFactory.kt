/*
 * Factory object that returns a new CompositeDisposable on every invocation.
 */
package com.welvevik.train.im.fragment

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
