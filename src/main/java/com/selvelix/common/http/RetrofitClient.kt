/*
 * Holds one shared Retrofit setup and hands out API service implementations from it. Property
 * initializers and the init block run in declaration order. They first build an OkHttp client with
 * a cookie jar, two interceptors and timeouts, then wrap that client in Retrofit. Callers get the
 * object through getInstance, create services, and run calls through execute.
 */
package com.selvelix.common.http

import com.selvelix.common.contants.Constants
import com.selvelix.common.http.converts.JsonStringConverterFactory
import com.selvelix.common.http.cookie.CookieJarImpl
import com.selvelix.common.http.cookie.store.PersistentCookieStore
import com.selvelix.common.http.interceptor.HeaderInterceptor
import com.selvelix.common.http.interceptor.logger.Level
import com.selvelix.common.http.interceptor.logger.LoggingInterceptor
import com.selvelix.common.utils.Utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    // must be declared before okHttpClient, which reads it during initialization
    val cookieJar by lazy {
        // Built on first access, which happens while okHttpClient is being initialized.
        CookieJarImpl(PersistentCookieStore(Utils.getContext()))
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so the logger runs before
     * HeaderInterceptor.
     */
    private var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .addInterceptor(LoggingInterceptor.Builder()//构建者模式
            .setLevel(Level.BASIC) //打印的等级
            .tag("Acme-network")
            .build()
        )
        .addInterceptor(HeaderInterceptor())
        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .build()
    private var retrofit: Retrofit

    companion object {
        @Volatile
        private var INSTANCE: RetrofitClient? = null
        /**
         * Used as seconds for the connect, write and read timeouts alike.
         */
        const val DEFAULT_TIMEOUT: Long = 20 //超时时间
        //缓存
        const val CACHE_TIMEOUT = 10 * 1024 * 1024 //10M
        //单例, read as RetrofitClient.instance or RetrofitClient.getInstance()
        @get:JvmName("instance")
        val instance: RetrofitClient
            get() = getInstance()

        @JvmStatic
        fun getInstance(): RetrofitClient {
            // The Volatile read lets callers skip the lock once an instance exists; the second
            // check inside the lock stops two threads from both constructing one.
            return INSTANCE ?: synchronized(RetrofitClient::class.java) {
                INSTANCE ?: RetrofitClient().also { INSTANCE = it }
            }


        }
    }

    /**
     * This block must stay below okHttpClient, because it reads the client that was built before
     * it.
     */
    init {
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(JsonStringConverterFactory(GsonConverterFactory.create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(Constants.BASE_URL)
            .build()
    }

    /**
     * Every service created here shares the same OkHttp client, cookies and timeouts.
     */
    fun <T> create(clz: Class<T>): T = retrofit.create(clz)

    fun <T : Any> execute(observable: Observable<T>, subscribe: Observer<T>) {
        // Upstream work and disposal run on io threads, and the observer's callbacks run on the
        // main thread.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(subscribe)
    }

}
