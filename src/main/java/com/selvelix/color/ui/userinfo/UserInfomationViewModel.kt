/*
 * Backs the editable profile screen: it holds the current user and exposes its fields as
 * data-binding properties, notifying through its own PropertyChangeRegistry. The activity replaces
 * user whenever the shared user LiveData changes, and the setters then edit that object in place.
 * Saving runs in order: upload the avatar if it is local, send the update, then fetch the user
 * again. The fetched user is published back to UserManager, which in turn replaces user here.
 * saveSuccess or saveFail ends the chain with a toast.
 */
package com.selvelix.color.ui.userinfo

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selvelix.color.R
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.AreaDto
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.utils.OssUploadCallback
import com.selvelix.color.utils.OssUploadUtils
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RxUtils
import com.selvelix.common.utils.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia

class UserInfomationViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository),
    Observable {
    companion object {
        private const val TAG = "UserInfomationViewModel"
    }

    /**
     * Replacing the whole user sends field id 0, which data binding treats as every property
     * changed, so every bound getter is read again, showAddress included.
     */
    var user: UserDto? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Crops the avatar to fill its view and rounds the corners by 48dp, converted to pixels for
     * the current screen density.
     */
    val avaterRequestOptions = RequestOptions().transform(
        CenterCrop(), RoundedCorners(
            ScreenUtils.dp2px(48f).toInt()
        )
    )

    val showChangeAvaterUI = SingleLiveEvent<Void>()


    /**
     * Empty values and values equal to the current one are dropped without notice. If user is null
     * the value is lost, but listeners are still notified.
     */
    @get:Bindable
    var avatar: String?
        get() = user?.avatar
        set(value) {
            if (!value.isNullOrEmpty()) {
                if (value != user?.avatar) {
                    user?.avatar = value
                    notifyPropertyChanged(11)
                }
            }
        }

    @get:Bindable
    var companyName: String?
        get() = user?.companyName
        set(value) {
            if (!value.isNullOrEmpty()) {
                if (value != user?.companyName) {
                    user?.companyName = value
                    notifyPropertyChanged(28)
                }
            }
        }

    @get:Bindable
    var contact: String?
        get() = user?.contact
        set(value) {
            if (!value.isNullOrEmpty()) {
                if (value != user?.contact) {
                    user?.contact = value
                    notifyPropertyChanged(33)
                }
            }
        }

    @get:Bindable
    var cellphone: String?
        get() = user?.cellphone
        set(value) {
            if (!value.isNullOrEmpty()) {
                if (value != user?.cellphone) {
                    user?.cellphone = value
                    notifyPropertyChanged(18)
                }
            }
        }

    /**
     * Unlike the string setters this has no equality check, so any non-null area notifies even
     * when it is unchanged; null is ignored.
     */
    @get:Bindable
    var area: AreaDto?
        get() = user?.area
        set(value) {
            if (value != null) {
                user?.area = value
                notifyPropertyChanged(10)
            }
        }

    @get:Bindable
    var address: String?
        get() = user?.address
        set(value) {
            if (!value.isNullOrEmpty()) {
                if (value != user?.address) {
                    user?.address = value
                    notifyPropertyChanged(4)
                }
            }
        }

    /**
     * Read-only, with no notification of its own, so the screen updates it only through
     * notifyChange when user is replaced.
     */
    @get:Bindable
    val showAddress: Boolean
        get() = user?.isPaintRole == true ||user?.isRepairRole==true



    val clickCommand: BindingCommand<Int> = BindingCommand(null, object : BindingConsumer<Int> {
        override fun call(viewId: Int?) {
            when (viewId) {
                R.id.ivAvatar -> {

                }
                // The event carries no payload; the activity shows its avatar chooser when it
                // fires.
                R.id.tvClickChangeAvater -> {
                    showChangeAvaterUI?.call()
                }
                R.id.btnSave -> {
                    save()
                }
            }
        }
    })

    private fun save() {
        val localAvater = avatar
        if (localAvater.isNullOrEmpty() || localAvater.startsWith("https://", true) || localAvater.startsWith(
                "http://",
                true
            )
        ) {
            toSave()
        } else {
            uploadImageToOss(localAvater)
        }
    }

    /**
     * Wraps the local path in a single LocalMedia so the list-based uploader can take it.
     */
    private fun uploadImageToOss(avatarString: String) {
        val localMedia = LocalMedia().apply {
            path = avatarString
        }
        OssUploadUtils.getInstance().uploadImages(
            mutableListOf(localMedia), object : OssUploadCallback() {
                override fun uploadStart() {
                    super.uploadStart()
                    showProgressLoading()
                }

                override fun uploadSuccess(alreadyUploadImages: List<LocalMedia>) {
                    super.uploadSuccess(alreadyUploadImages)
                    // Writing the uploaded image's URL back into user before toSave means the
                    // update request carries it.
                    val avaterLocalMedia = alreadyUploadImages.firstOrNull()
                    // An empty result list counts as a failed save.
                    if (avaterLocalMedia == null) {
                        saveFail()
                    } else {
                        avatar = avaterLocalMedia.customData
                        toSave()
                    }

                }

                // Only the loading is hidden here; unlike saveFail, no toast is shown.
                override fun uploadFail(message: String?) {
                    super.uploadFail(message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * Sends the whole user object, not only the edited fields. Success gives no toast yet; it
     * first reloads the user so the screen shows what the server stored.
     */
    private fun toSave() {
        model?.securityUpdateUserForClient(BaseRequest(user))?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    fetchUser()
                }

                // Does not call super, so BaseObserver's own failure handling is skipped and the
                // toast from saveFail is the only feedback.
                override fun onFailure(errCode: String?, errMsg: String?) {
                    saveFail()
                }
            })
    }

    private fun fetchUser() {
        model?.securityGetUserForClient()?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<UserDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<UserDto>?) {
                    super.onSuccess(data)
                    // Only the first item is used. Publishing it to userDtoLiveData makes the
                    // activity's observer assign a new user here, which rebinds every field.
                    data?.firstOrNull()?.let {
                        UserManager.getInstance().userDtoLiveData.value = it
                        saveSuccess()
                    }
                }

                override fun onFailure(errCode: String?, errMsg: String?) {
                    saveFail()
                }
            })
    }

    private fun saveSuccess() {
        hideProgressLoading()
        showShort(R.string.save_success)
    }

    private fun saveFail() {
        hideProgressLoading()
        showShort(R.string.save_fail)
    }


    /**
     * 属性变化监听
     */
    private val callbacks by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * fieldId must match the id that data binding generated for the bound property, or no binding
     * expression refreshes.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
