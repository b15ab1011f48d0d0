/*
 * Assembles the repository by hand: a Retrofit service for ApiService feeds the HTTP data source,
 * which is combined with the local data source.
 */
package com.selvelix.color.base

import com.selvelix.color.data.ColorRepository
import com.selvelix.color.data.http.HttpDataSourceImpl
import com.selvelix.color.data.local.LocalDataSourceImpl
import com.selvelix.common.http.RetrofitClient

class Injection {
    companion object{
        /**
         * JvmStatic lets Java callers use Injection.providerDemoRepository() without the
         * Companion.
         */
        @JvmStatic
        fun providerDemoRepository(): ColorRepository {
            val apiService = RetrofitClient.getInstance().create(ApiService::class.java)
            val httpDataSource = HttpDataSourceImpl.getInstance(apiService)
            val localDataSource = LocalDataSourceImpl.getInstance()
            return ColorRepository.getInstance(httpDataSource,localDataSource)
        }
    }

}
