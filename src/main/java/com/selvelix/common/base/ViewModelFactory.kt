/*
 * A singleton factory that builds a plain BaseViewModel<BaseModel> when a matching class is asked
 * for, and otherwise defers to the default factory behaviour.
 */
package com.selvelix.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // isAssignableFrom matches BaseViewModel and its supertypes, such as ViewModel, but not
        // subclasses of BaseViewModel.
        if (modelClass.isAssignableFrom(BaseViewModel::class.java)) {
            return BaseViewModel<BaseModel>() as T
        }
        return super.create(modelClass, extras)
    }

    companion object {

        // 使用volatile关键字保其可见性
        @Volatile
        private var mInstance: ViewModelFactory? = null

        @JvmStatic
        fun getInstance(): ViewModelFactory =
            mInstance ?: synchronized(ViewModelFactory::class.java) {
                // The second null check inside the lock stops two threads from each creating an
                // instance.
                mInstance ?: ViewModelFactory().also {
                    mInstance = it
                }
            }

    }

}
