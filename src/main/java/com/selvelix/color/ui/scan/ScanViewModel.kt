/*
 * Drives a camera scan screen: it uploads a captured image to object storage, runs OCR on it and
 * exposes the outcome as LiveData for data binding. A scan runs uploadImage, then a signature
 * fetch if none is cached, then a multipart upload, then plate OCR or character OCR. Character
 * results fan out to a work order query and a job history query, whose answers are merged into one
 * CharacterSuccessViewState. The `state` LiveData is the single source that the label, visibility
 * and result text helpers read from. Every subscription is recorded in lastDisposableList, so
 * disposeLastRequest can cancel the whole chain of a scan in progress.
 */
package com.selvelix.color.ui.scan

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.SignatureBean
import com.selvelix.color.bean.dto.CharacterScanResultDto
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.bean.dto.OCRScanPlatenoDto
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.bean.enums.WorkOrderStatus
import com.selvelix.color.bean.event.CreateJobEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.jobhistory.JobHistoryDetailActivity
import com.selvelix.color.utils.StringsUtils
import com.selvelix.color.view.ScanResultModel
import com.selvelix.color.view.scan.ScanType
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.RxBus
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class ScanViewModel : BaseViewModel<ColorRepository>(){

    /**
     * Upload credential fetched once and reused for later uploads. It is cleared only when the
     * storage server rejects an upload, which makes the next uploadImage call fetch a new one.
     */
    private var mSignatureBean: SignatureBean? = null
    var mCurrentScanType = ScanType.TYPE_CHARACTER
    /**
     * Compared with TYPE_TARGET_IMAGE_IDENTIFICATION to decide whether the identify button stays
     * visible after a successful scan.
     */
    var targetType: String = TYPE_TARGET_QUERY_SPRAY_ORDER
    val state = MutableLiveData<ScanViewState>(ScanViewState.NoneScanViewState)
    /**
     * Starts with the same label that buttonStringByState gives for NoneScanViewState.
     */
    val btnTextStringLiveData = MutableLiveData<String>("开始识别")
    val btnVisibleLiveData = MutableLiveData(true)
    val leftButtonVisibleLiveData = MutableLiveData(false)
    val middleButtonVisibleLiveData = MutableLiveData(false)
    val resultStringLiveData = MutableLiveData<String>("")
    val torchLiveData = MutableLiveData<Boolean>(false)
    /**
     * Action entries shown after a character scan; scanCharacterResult appends the work order
     * entry and inserts the history entry at index 0.
     */
    val scanResultList = ObservableArrayList<ScanResultModel>()
    /**
     * Labels follow the state: idle offers to start, failure offers a retry, scanning shows
     * nothing, and a ScanSuccessViewState offers confirmation.
     */
    val buttonStringByState: String get() = when(state.value) {
        is ScanViewState.NoneScanViewState -> {"开始识别"}
        is ScanViewState.FailScanViewState -> {"重新识别"}
        is ScanViewState.ScanningViewState -> {""}
        is ScanViewState.ScanSuccessViewState -> {"确定"}
        else -> {""}
    }
    /**
     * Hidden while scanning; after a success it stays visible only when targetType is
     * TYPE_TARGET_IMAGE_IDENTIFICATION.
     */
    fun isVisibleIdentifyButtonByState():Boolean {
        return when(state.value) {
            is ScanViewState.NoneScanViewState -> true
            is ScanViewState.FailScanViewState -> true
            is ScanViewState.ScanningViewState -> false
            is ScanViewState.ScanSuccessViewState -> return targetType == TYPE_TARGET_IMAGE_IDENTIFICATION
            else -> false
        }
    }
    fun getResultStringByState(): String {
        return when(val curState = state.value) {
            is ScanViewState.NoneScanViewState-> {
                return ""
            }
            is ScanViewState.ScanningViewState -> {
                return "识别中"
            }
            is ScanViewState.PlateSuccessViewState -> {
                return "车牌号：${curState.platenoDto?.PlateNumber}"
            }
            is ScanViewState.CharacterSuccessViewState -> {
                return "${curState.result.character}"
            }
            is ScanViewState.FailScanViewState -> {
                // scanFail("") and scanFail(null) both end up showing the default "无法识别" text,
                // while a wrong-format character scan shows the recognized text itself.
                var msg = curState.fialMessage
                if (msg.isNullOrEmpty()) {
                    msg = "无法识别"
                }
                return msg
            }else -> ""
        }
    }
    val clickCommand = BindingCommand<Int>(null, object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            if (t == R.id.ivBack) {
                finish()
            } else if (t == R.id.ivRefresh) {
                // Returning to NoneScanViewState gives the button label and result text their idle
                // values again.
                state.value = ScanViewState.NoneScanViewState
            } else if (t == R.id.ivLight) {
                // A null torch value counts as off, so the first tap turns the torch on.
                torchLiveData.value = torchLiveData.value?.let { !it } ?: true
            }
        }
    })
    //查看历史
    private val lookHistoryScanResultModel : ScanResultModel by lazy {
        // Opens the detail page for the first job history of the current character result.
        // extra_id is put only when that history has an id, and nothing happens outside
        // CharacterSuccessViewState or when there are no histories.
        ScanResultModel("查看历史") {
            (state.value as? ScanViewState.CharacterSuccessViewState)?.result?.jobHistories?.firstOrNull()?.let {
                startActivity(JobHistoryDetailActivity::class.java, Bundle().apply {
                    putString("extra_type", "formulaHistory")
                    it.id?.let {
                        putLong("extra_id", it)
                    }
                })
            }
        }
    }
    private val chooseSprayWorkOrderScanResultModel : ScanResultModel by lazy {
        // Hands the first work order of the current character result to RxBus listeners as a
        // CreateJobEvent, then closes the screen.
        ScanResultModel("选择工单") {
            (state.value as? ScanViewState.CharacterSuccessViewState)?.result?.workOrderQueries?.firstOrNull()?.let {
                RxBus.getDefault().post(CreateJobEvent(it))
                finish()
            }
        }
    }
    /**
     * Holds every subscription of the scan chain (signature, upload, OCR and both queries);
     * entries stay until disposeLastRequest clears them.
     */
    private val lastDisposableList = ArrayList<Disposable>()
    /**
     * Fetches an upload signature, caches the first entry and calls uploadImage again, which now
     * passes the null check and uploads. A null or empty list fails the scan.
     */
    private fun getOCRSignture(file: File, type: ScanType) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .ocrSignature().compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<SignatureBean>(mCompositeDisposable) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    lastDisposableList.add(d)
                }

                override fun onSuccess(data: ArrayList<SignatureBean>?) {
                    super.onSuccess(data)
                    data?.getOrNull(0)?.let {
                        mSignatureBean = it
                        uploadImage(file, type)
                    }?: kotlin.run {
                        scanFail("OCR签名获取失败")
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    scanFail(message)
                }
            })
    }

    /**
     * Entry point of a scan. A null file fails at once; without a cached signature, the upload
     * waits until getOCRSignture has fetched one.
     */
    fun uploadImage(file: File?, type: ScanType) {
        if (file == null) {
            scanFail("")
            return
        }
        if (mSignatureBean == null) {
            getOCRSignture(file, type)
            return
        }
        // Storage subfolder per scan type; for example, TYPE_CHARACTER gives "Android/character".
        val imgType = "Android/${when(type) {
            ScanType.TYPE_PLATENO-> "plateno"
            ScanType.TYPE_CHARACTER -> "character"
            else -> "other"
        }}"
        val maps = mutableMapOf<String, RequestBody?>()
        // Object key in storage: for a character scan with dir "d" and file "a.jpg", the key is
        // "d/Android/character/a.jpg".
        val fileName = "${mSignatureBean?.dir}/${imgType}/${file.name}"
        // A form field whose signature value is null is left out of the request, not sent empty.
        mSignatureBean?.accessId?.toRequestBody()?.let { maps["OSSAccessKeyId"] = it }
        mSignatureBean?.host?.toRequestBody()?.let { maps["host"] = it }
        mSignatureBean?.dir?.toRequestBody()?.let { maps["dir"] =  it }
        mSignatureBean?.policy?.toRequestBody()?.let { maps["policy"] = it }
        mSignatureBean?.expireString?.toRequestBody()?.let { maps["expires"] = it }
        maps["key"] = fileName.toRequestBody()
        mSignatureBean?.signature?.toRequestBody()?.let { maps["Signature"] = it }
        val filePart = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        RetrofitClient.getInstance().create(ApiService::class.java)
            .uploadImage(mSignatureBean?.host + "/", maps, filePart)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : Observer<Response<Any>> {
                // A transport error fails the scan but keeps the cached signature.
                override fun onError(e: Throwable) {
                    scanFail("上传图片失败")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                    lastDisposableList.add(d)
                }

                override fun onNext(t: Response<Any>) {
                    if (!t.isSuccessful) {
                        // A rejected upload drops the cached signature so the next scan fetches a
                        // new one.
                        mSignatureBean = null
                        scanFail("上传图片失败")
                        return
                    }
                    // The image URL puts the object key under the host, so host "h" with the
                    // example above gives "h/d/Android/character/a.jpg". handleImageUrlFormatPNG
                    // normalizes it before OCR. Only a null or empty result fails the scan; scan
                    // types other than plate and character do nothing.
                    val url = "${mSignatureBean?.host}/${mSignatureBean?.dir}/${imgType}/${file.name}"
                    StringsUtils.handleImageUrlFormatPNG(url)?.takeIf { it.isNotEmpty() }?.let {
                        when(type) {
                            ScanType.TYPE_PLATENO -> ocrScanPlateno(it)
                            ScanType.TYPE_CHARACTER -> ocrScanCharacter(it)
                            else -> {}
                        }
                    }?:let {
                        scanFail("")
                    }
                }

            })
    }

    /**
     * Plate OCR: the first returned DTO becomes a PlateSuccessViewState. The let returns Unit
     * whenever it runs, so the comparison with null is true only when the list is null or empty.
     */
    private fun ocrScanPlateno(url: String) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .ocrScanPlateno(BaseRequest(url)).compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<OCRScanPlatenoDto>(mCompositeDisposable) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    lastDisposableList.add(d)
                }

                override fun onSuccess(data: ArrayList<OCRScanPlatenoDto>?) {
                    super.onSuccess(data)
                    if (data?.firstOrNull()?.let {
                        scanPlateSuccess(it)
                    } == null) {
                        scanFail("识别失败")
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    scanFail(message)
                }
            })
    }

    /**
     * Character OCR: spaces are stripped, so "AB 123 45" becomes "AB12345". Only text that matches
     * a plate number or a VIN starts the two follow-up queries, and neither waits for the other.
     */
    private fun ocrScanCharacter(url: String) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .ocrScanCharacter(BaseRequest(url)).compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<String>(mCompositeDisposable) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    lastDisposableList.add(d)
                }

                override fun onSuccess(data: ArrayList<String>?) {
                    super.onSuccess(data)
                    val character =  data?.firstOrNull()?.replace(" ", "")
                    // Both branches yield Unit, so only a null first entry reaches the
                    // "识别车牌/VIN码失败" failure.
                    if (character?.let {
                        if (StringsUtils.matchPlatNo(it) || StringsUtils.matchVin(it)) {
                            querySprayWorkerOrder(it)
                            queryJobHistory(it)
                        } else {
                            showShort("格式不正确")
                            scanFail(it)
                        }
                    } == null) {
                        scanFail("识别车牌/VIN码失败")
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    scanFail(message)
                }
            })
    }
    /**
     * postValue lets a failure be reported from any thread; observers see the last posted value.
     */
    private fun scanFail(failMessage: String?) {
        state.postValue(ScanViewState.FailScanViewState(failMessage))
    }
    private fun scanPlateSuccess(platenoDto: OCRScanPlatenoDto) {
        state.postValue(ScanViewState.PlateSuccessViewState(platenoDto))
    }
    private fun String.isVin():Boolean {
        return this.length > 9
    }
    /**
     * Looks up work orders with NOT_SPRAY status, keyed by vin when the text matches a VIN and by
     * plateNo otherwise. pageSize 1 because only the first order is used. A failed query still
     * calls scanCharacterResult, so the scan counts as a success without an order entry.
     */
    private fun querySprayWorkerOrder(chars: String) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .queryWorkOrders(
                mutableMapOf<String, String>().apply {
                    if (StringsUtils.matchVin(chars)) {
                        put("vin", chars)
                    } else {
                        put("plateNo", chars)
                    }
                    put("statusCode", (WorkOrderStatus.NOT_SPRAY.messageCode ?: ""))
                    put("pageSize", "1")
                },
            ).compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<WorkOrderQueryDto>(mCompositeDisposable) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    lastDisposableList.add(d)
                }

                override fun onSuccess(data: ArrayList<WorkOrderQueryDto>?) {
                    super.onSuccess(data)
                    scanCharacterResult(chars, data)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    scanCharacterResult(chars)
                }
            }
            )
    }

    /**
     * Uses the same key rule for job history. A failed query likewise gives a success state that
     * just lacks the history entry.
     */
    private fun queryJobHistory(character: String) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .listJobHistoriesForClient(
                mutableMapOf<String, String>().apply {
                    if (StringsUtils.matchVin(character)) {
                        put("vin", character)
                    } else {
                        put("plateNo", character)
                    }
                    put("pageSize", "1")
                },
            ).compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<JobHistoryQueryDto>(mCompositeDisposable) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    lastDisposableList.add(d)
                }
                override fun onSuccess(data: ArrayList<JobHistoryQueryDto>?) {
                    super.onSuccess(data)
                    scanCharacterResult(character, jobHistories = data)
                }
                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    scanCharacterResult(character)
                }
            }
            )
    }

    /**
     * Merges each query's answer into one result. If the state is already a
     * CharacterSuccessViewState, its result object is reused, so the second answer adds to the
     * first. Whichever answer comes first, the list ends as [history, work order], because history
     * goes in at index 0 and the order is appended.
     */
    private fun scanCharacterResult(chars: String, workerOrders: ArrayList<WorkOrderQueryDto>? = null, jobHistories: ArrayList<JobHistoryQueryDto>? = null) {
        val result =  (state.value as? ScanViewState.CharacterSuccessViewState)?.result?: CharacterScanResultDto().apply {
            character = chars
        }
        workerOrders?.let {
            result.workOrderQueries.addAll(it)
            if (it.isNotEmpty()) {
                scanResultList.add(chooseSprayWorkOrderScanResultModel)
            }
        }
        jobHistories?.let {
            result.jobHistories.addAll(it)
            if (it.isNotEmpty()) {
                scanResultList.add(0, lookHistoryScanResultModel)
            }
        }
        // A new state wrapper around the same result is set so that observers are notified again;
        // setValue must run on the main thread.
        state.value = ScanViewState.CharacterSuccessViewState(result)
    }

    /**
     * Cancels every request of the chain, including OCR or query calls started after the upload,
     * then empties the list so the next scan starts fresh.
     */
    fun disposeLastRequest() {
        lastDisposableList.forEach {
            it.dispose()
        }
        lastDisposableList.clear()
    }

    companion object {
        /**
         * The two values that targetType is compared against.
         */
        const val TYPE_TARGET_IMAGE_IDENTIFICATION = "target_image_identification"
        const val TYPE_TARGET_QUERY_SPRAY_ORDER = "target_query_spray_order"
    }
}
