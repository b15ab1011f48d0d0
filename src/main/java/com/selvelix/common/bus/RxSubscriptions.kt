package com.selvelix.common.bus

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Holds the bus subscriptions that view models add in registerBus and remove in removeBus;
 * remove disposes the subscription.
 */
object RxSubscriptions {
    private val subscriptions = CompositeDisposable()

    @JvmStatic
    fun add(d: Disposable?) {
        d?.let { subscriptions.add(it) }
    }

    @JvmStatic
    fun remove(d: Disposable?) {
        d?.let { subscriptions.remove(it) }
    }
}
