/*
 * Routes each BaseResponse from onNext to one callback: the first error to onFailure, else the
 * first confirmation to onConfirm, else the whole response to onSuccess. Null and empty lists
 * count as absent.
 */
package com.selvelix.color.base

import com.selvelix.common.base.BaseResponse

import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseObserver<T>(disposable: CompositeDisposable? = null) :
    DataObserver<BaseResponse<T>>(disposable) {
    override fun onNext(t: BaseResponse<T>) {
        if (t.errors.isNullOrEmpty()) {
            if (t.confirmations.isNullOrEmpty()) {
                onSuccess(t)
            } else {
                onConfirm(t.confirmations?.getOrNull(0))
            }
        } else {
            val error = t.errors?.getOrNull(0)
            onFailure(error?.code, error?.message)
        }
    }

    open fun onSuccess(response: BaseResponse<T>?) {
        // Passes data on to the list overload, which is empty by default.
        onSuccess(response?.data)
    }

    open fun onSuccess(data: ArrayList<T>?) {
    }
}
