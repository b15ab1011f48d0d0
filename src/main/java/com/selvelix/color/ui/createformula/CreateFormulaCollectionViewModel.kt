/*
 * Backs a data-bound form that builds one formula collection in a single FormulaCollectionDto and
 * sends it to the server. An image upload stores its resulting URL in the DTO through the imgUrl
 * property. toSave checks the fields in a fixed order before sending the request. If no category
 * is set, it fetches the category list, picks the category matching the paint type, then calls
 * toSave again. The class implements Observable itself, so every bindable setter pushes its BR id
 * through the registry to the layout.
 */
package com.selvelix.color.ui.createformula

import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleOwner

import com.selvelix.color.BR
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.ColorFormulaCategoryDto
import com.selvelix.color.bean.dto.FormulaCollectionDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.utils.OssUploadCallback
import com.selvelix.color.utils.OssUploadUtils
import com.selvelix.common.isNullOrZero
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.luck.picture.lib.entity.LocalMedia

class CreateFormulaCollectionViewModel : BaseViewModel<ColorRepository>(), Observable {

    /**
     * This is the object sent in the create request; imgUrl and the other form fields read from
     * and write to it.
     */
    val formulaCollectionDto = FormulaCollectionDto()

    /**
     * While this is true, toSave refuses to run and shows a "please wait" message instead.
     */
    @get:Bindable
    var measuring = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.measuring)
        }

    /**
     * This property has no backing field, so the URL lives only in the DTO and is sent with it.
     */
    @get:Bindable
    var imgUrl: String?
        get() = formulaCollectionDto.imgUrl
        set(value) {
            formulaCollectionDto.imgUrl = value
            notifyPropertyChanged(BR.imgUrl)
        }

    /**
     * toSave will not submit until this is true.
     */
    @get:Bindable
    var finished = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.finished)
        }

    /**
     * Only the first uploaded item's customData becomes imgUrl. If the upload returns an empty
     * list, imgUrl is left as it was.
     */
    fun uploadImages(img: LocalMedia) {
        OssUploadUtils.getInstance().uploadImages(
            mutableListOf(img),
            object : OssUploadCallback() {
                override fun uploadStart() {
                    super.uploadStart()
                    showProgressLoading()
                }

                override fun uploadSuccess(alreadyUploadImages: List<LocalMedia>) {
                    super.uploadSuccess(alreadyUploadImages)
                    alreadyUploadImages.firstOrNull()?.let {
                        imgUrl = it.customData
                    }
                    hideProgressLoading()
                }

                override fun uploadFail(message: String?) {
                    super.uploadFail(message)
                    hideProgressLoading()
                }
            },
            "formulaCollections"
        )
    }

    fun deleteImageUrl(view: View) {
        // An empty string counts as "no image", the same as null, in toSave's check.
        imgUrl = ""
    }

    fun cancelPage(view: View) {
        finish()
    }

    fun toSave(view: View?) {
        // When measuring is true, takeIf yields null and the elvis operator shows the wait
        // message. Each return inside apply exits toSave itself.
        formulaCollectionDto.takeIf { measuring.not() }?.apply {
            if (type?.code.isNullOrEmpty()) {
                showShort("请先选择色板类型")
                return
            }
            if (paintType?.code.isNullOrEmpty()) {
                showShort("请先选择油漆类型")
                return
            }
            if (imgUrl.isNullOrEmpty()) {
                showShort("请先上传图片")
                return
            }
            if (!finished) {
                showShort("请先测量四个角度")
                return
            }
            // With no category, the loading indicator stays up while getFormulaCategoryList(true)
            // runs. Trace: the category is null, so the list is fetched and a match is stored. The
            // fetch then calls toSave(null), which passes this check and sends the request.
            if (formulaCategory?.id.isNullOrZero()) {
                showProgressLoading()
                getFormulaCategoryList(true)
                return
            }
            showProgressLoading()
            RetrofitClient.getInstance().create(ApiService::class.java)
                .createFormulaCollectionForClient(BaseRequest(this))
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<Long>?) {
                        super.onSuccess(data)
                        // A null or empty response list is treated as failure and shows the
                        // default message.
                        data?.firstOrNull()?.let {
                            createSuccess()
                        } ?: createFail("")
                    }

                    override fun onFailure(code: String?, message: String?) {
                        createFail(message)
                    }
                })
        } ?: showShort("正在测量，请稍后重试")
    }

    private fun createSuccess() {
        showShort("创建成功")
        hideProgressLoading()
        finish()
    }

    private fun createFail(fail: String?) {
        // Falls back to a default "create failed" text when no message is given.
        showShort(fail.takeIf { it.isNullOrEmpty().not() } ?: "创建失败")
        hideProgressLoading()
    }

    /**
     * When isSave is false, this only preselects the category. Nothing else happens on success,
     * and failures are not reported.
     */
    fun getFormulaCategoryList(isSave: Boolean = false) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .listFormulaCategoryForClient(HashMap<String, String>())
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<ColorFormulaCategoryDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<ColorFormulaCategoryDto>?) {
                    super.onSuccess(data)
                    val pt = formulaCollectionDto.paintType
                    // Matches on the paint type code. If the DTO's paint type or code is null, a
                    // category whose code is also null matches.
                    val category = data?.firstOrNull {
                        it.paintType?.code == pt?.code
                    }
                    formulaCollectionDto.formulaCategory = category
                    // Only the save path goes on to resubmit or report failure.
                    if (isSave.not()) return
                    category?.let {
                        toSave(null)
                    } ?: createFail("")
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    // Only the save path hides the loading indicator that toSave showed.
                    isSave.takeIf { it }?.let {
                        createFail(message)
                    }
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        OssUploadUtils.getInstance().clear()
    }

    /**
     * notifyPropertyChanged sends a single BR id. notifyChange sends 0, which data binding treats
     * as "all properties changed".
     */
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
