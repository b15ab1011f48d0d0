/*
 * Collects Rx subscriptions in one lazily built CompositeDisposable so that a single unsubscribe
 * call disposes all of them.
 */
package com.selvelix.common.manager

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RxManager {
    private val composeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    fun register(d: Disposable) {
        composeDisposable.add(d)
    }

    fun unsubscribe() {
        // Once disposed, the composite immediately disposes anything registered afterwards.
        composeDisposable.dispose()
    }

}
