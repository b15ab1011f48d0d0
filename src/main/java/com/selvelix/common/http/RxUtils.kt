package com.selvelix.common.http

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class RxUtils {
    companion object {
        /**
         * Subscription runs on io, and downstream operators run on the Android main thread.
         */
        @JvmStatic
        fun <T : Any>schedulersTransformers(): ObservableTransformer<T, T> {
            return ObservableTransformer { observable ->
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) }
        }

    }
}
