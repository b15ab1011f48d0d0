package com.selvelix.common.bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * App-wide event bus: post sends an event to every current subscriber of its type.
 */
class RxBus private constructor() {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    companion object {
        /**
         * The bus, read as RxBus.default or RxBus.getDefault().
         */
        @get:JvmName("defaultBus")
        val default: RxBus by lazy { RxBus() }

        @JvmStatic
        fun getDefault(): RxBus = default
    }
}
