/*
 * Holds the signed-in user and cached reference lists as a lazily created, process-wide singleton.
 * The current user lives in userDtoLiveData, and the role checks read it through userDto, which
 * calls loginOut when no value is set. The two initialization methods load vehicle brands and
 * system attributes only while their lists are empty, and they fill a list only on success. Their
 * subscriptions go into one CompositeDisposable that loginOut and disposeAll clear. loginOut also
 * drops signatureBean, empties both lists and removes all cookies from the shared Retrofit client.
 */
package com.selvelix.color.base

import androidx.lifecycle.MutableLiveData

import com.selvelix.color.bean.dto.OssInfoDto
import com.selvelix.color.bean.dto.SystemAttributeDto
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.enums.UserType
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

import io.reactivex.rxjava3.disposables.CompositeDisposable

class UserManager {

    var userDtoLiveData = MutableLiveData<UserDto>()
    var signatureBean: OssInfoDto? = null

    /**
     * Reading this when no user is set has side effects: it runs loginOut, which clears the caches
     * and cookies, and then returns null.
     */
    val userDto:UserDto?
    get() {
        return if (userDtoLiveData.value == null) {
            loginOut()
            null
        } else {
            userDtoLiveData.value
        }
    }

    fun isPaintRole():Boolean{
        return userDto?.type?.code == UserType.PAINT.messageCode
    }

    fun isErpSprayTenant():Boolean{
        return userDto?.type?.code==UserType.BOTH.messageCode
    }

    fun isRepairRole():Boolean{
        return userDto?.type?.code==UserType.REPAIR.messageCode
    }

    /**
     * Reads the LiveData value directly, so unlike the role checks it never triggers loginOut. A
     * null user, or an id for which isNullOrZero holds, counts as logged out.
     */
    fun isLoggedIn():Boolean{
        return !userDtoLiveData.value?.id.isNullOrZero()
    }

    //列表类型数据
    var vehicleBrandList = ArrayList<VehicleBrandDto>()
    val systemAttributeList = ArrayList<SystemAttributeDto>()
    private val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    fun loginOut() {
        // clear() cancels pending requests but leaves the container usable, so later
        // initialization calls can still add subscriptions to it.
        mCompositeDisposable.clear()
        signatureBean = null
        vehicleBrandList.clear()
        systemAttributeList.clear()
        RetrofitClient.getInstance().cookieJar.removeAllCookies()
    }

    fun initializationVehicleBrandCollection() {
        // Because of the emptiness check, the brand list loads once per session. After loginOut
        // empties the list, the next call fetches it again.
        if (vehicleBrandList.isEmpty()) {
            RetrofitClient.getInstance().create(ApiService::class.java)
                .listVehicleBrands(2)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object :BaseObserver<VehicleBrandDto>(mCompositeDisposable){
                    override fun onSuccess(data: ArrayList<VehicleBrandDto>?) {
                        super.onSuccess(data)
                        data?.let {
                            // Replaces the contents rather than appending to them. A null payload
                            // leaves the previous contents in place.
                            vehicleBrandList.clear()
                            vehicleBrandList.addAll(it)
                        }
                    }

                    // Failures are ignored here, so the list stays empty and a later call retries
                    // the request.
                    override fun onFailure(code: String?, message: String?) {
                    }
                })
        }
    }

    fun initalizationSystemAttributes() {
        if (systemAttributeList.isEmpty()) {
            RetrofitClient.getInstance().create(ApiService::class.java)
                .listAllSystemAttributes()
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object :BaseObserver<SystemAttributeDto>(mCompositeDisposable){
                    override fun onSuccess(data: ArrayList<SystemAttributeDto>?) {
                        super.onSuccess(data)
                        data?.let {
                            systemAttributeList.clear()
                            systemAttributeList.addAll(it)
                        }
                    }

                    override fun onFailure(
                        code: String?,
                        message: String?
                    ) {
                        super.onFailure(code, message)
                    }
                })
        }
    }

    fun disposeAll() {
        mCompositeDisposable.clear()
    }

    companion object {

        /**
         * single instance
         */
        @Volatile
        private var mInstance: UserManager? = null

        /**
         * 获取单例
         */
        @JvmStatic
        fun getInstance(): UserManager {
            // Double-checked locking. The @Volatile field makes the instance written inside the
            // lock visible to the unlocked first check.
            if (mInstance == null) {
                synchronized(UserManager::class.java) {
                    if (mInstance == null) {
                        mInstance = UserManager()
                    }
                }
            }
            return mInstance!!
        }
    }
}
