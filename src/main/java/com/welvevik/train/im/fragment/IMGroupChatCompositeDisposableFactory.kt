package com.welvevik.train.im.fragment

import io.reactivex.disposables.CompositeDisposable

private object IMGroupChatCompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
