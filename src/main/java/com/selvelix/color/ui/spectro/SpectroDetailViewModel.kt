/*
 * Holds the state behind the spectro detail screen and the server and BLE calls it triggers. The
 * activity sets device, after which getUserSpectro loads the ColorSpectroDto found by device name
 * into colorSpectroDto. updateUserSpectro and createFeedback send changes through RetrofitClient
 * with RxUtils schedulers and report the outcome as toasts. clickCommand dispatches view ids:
 * rename and feedback fire events the activity turns into dialogs, cancel unpairs the device,
 * restore starts the BLE one-key settings and raises isStartReceive, and the section header
 * toggles expand. All requests register with mCompositeDisposable through BaseObserver.
 */
package com.selvelix.color.ui.spectro

import android.bluetooth.BluetoothDevice
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.CloudBranchDto
import com.selvelix.color.bean.dto.CloudFeedbackDto
import com.selvelix.color.bean.dto.CloudTenantDto
import com.selvelix.color.bean.dto.ColorSpectroDto
import com.selvelix.color.ble.cancelPaired
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.utils.BLECommandSendingTools
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.contants.Constants
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils

class SpectroDetailViewModel : BaseViewModel<ColorRepository>() {

    val device = SingleLiveEvent<BluetoothDevice>()
    val colorSpectroDto = SingleLiveEvent<ColorSpectroDto>()
    val renameShowUI = SingleLiveEvent<Void>()
    val feedbackShowUI = SingleLiveEvent<Void>()
    /**
     * Starts empty and is filled by the activity's BLE observer with postValue, which may be
     * called from a background thread.
     */
    val softVersionString = SingleLiveEvent<String>("")
    val expand = SingleLiveEvent<Boolean>(false)

    /**
     * Read by the activity's BLE observer to decide whether to act on restore replies; only the
     * restore branch of clickCommand sets it.
     */
    var isStartReceive = false

    fun cancelPaired(){
        // A null device makes the safe call yield null rather than true, so it takes the failure
        // branch and the screen stays open.
        if (device.value?.cancelPaired() == true){
            showShort(R.string.cancel_paired_success)
            finish()
        }else{
            showShort(R.string.cancel_paired_fail)
        }
    }

    /**
     * The bound view passes its own id; ids not listed here are ignored.
     */
    val clickCommand = BindingCommand<Int>(null,BindingConsumer {
        when(it){
            R.id.containerRename ->{
                renameShowUI.call()
            }
            R.id.containerFeedback ->{
                feedbackShowUI.call()
            }
            R.id.btnCancelPaired ->{
                cancelPaired()
            }
            R.id.btnOneKeyRestore -> {
                isStartReceive = true
                BLECommandSendingTools.oneKeySettings()
            }
            R.id.llDeviceSettingsSection -> {
                // A null value is treated as true, so it becomes false; from the initial false the
                // toggles run false, true, false.
                expand.value = !(expand.value?:true)
            }
        }
    })

    fun updateUserSpectro(alias : String?){
        // apply edits the held dto in place, so its name changes before the server replies; on
        // success the same object is set again to notify observers.
        val request = colorSpectroDto.value?.apply { 
            name = alias
        }
        RetrofitClient.getInstance().create(ApiService::class.java)
            .updateSpectroForClient(BaseRequest(request))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable){
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    colorSpectroDto.value = request
                    showShort(R.string.update_success)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                }
            })
    }

    fun getUserSpectro(device: BluetoothDevice){
        // The Bluetooth name serves as serial number; a null or empty name skips the request and
        // colorSpectroDto keeps its previous value.
        val serialNo = device.name
        if (serialNo.isNullOrEmpty()) return

        RetrofitClient.getInstance().create(ApiService::class.java)
            .getSpectroBySerialNoForClient(serialNo)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<ColorSpectroDto>(mCompositeDisposable){
                override fun onSuccess(data: ArrayList<ColorSpectroDto>?) {
                    super.onSuccess(data)
                    data?.let {
                        // Only the first record is used; a null or empty list leaves
                        // colorSpectroDto unchanged.
                        it.firstOrNull()?.let {
                            colorSpectroDto.value = it
                        }
                    }
                }
            })
    }

    fun createFeedback(contentString: String?){
        contentString?.run {
            // Only emptiness is checked, so text of spaces alone is still sent.
            if (isEmpty()) return
            val feedback = CloudFeedbackDto().apply { 
                // The title is the device name, or null if no device was set; the tenant, branch
                // and module values are fixed.
                title = device.value?.name
                content = contentString
                tenant = CloudTenantDto().apply { 
                    id = "SELVELIX"
                }
                branch = CloudBranchDto().apply { 
                    id = 1L
                }
                modules = arrayListOf<LookupDto>().apply { 
                    add(LookupDto("DEVICE"))
                }
            }
            // Sent to the address held in Constants.FEEDBACK_URL, passed into the call rather than
            // fixed in ApiService.
            RetrofitClient.getInstance().create(ApiService::class.java)
                .createFeedback(Constants.FEEDBACK_URL,BaseRequest(feedback))
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Any>(mCompositeDisposable){
                    override fun onSuccess(data: ArrayList<Any>?) {
                        super.onSuccess(data)
                        showShort(R.string.feedback_success)
                    }

                    // Unlike updateUserSpectro, this override does not call super.onFailure and
                    // shows its own failure toast instead.
                    override fun onFailure(code: String?, message: String?) {
                        showShort(R.string.feedback_fail)
                    }
                })
        }
    }
}
