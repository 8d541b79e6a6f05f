/*
 * Creates a new, empty RxJava CompositeDisposable each time it is invoked.
 */
package com.welvevik.train.im.fragment

import io.reactivex.disposables.CompositeDisposable

internal object IMGroupChatCompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
