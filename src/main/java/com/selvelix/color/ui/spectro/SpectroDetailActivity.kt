/*
 * Shows details of a spectro device passed in the launching intent and links its dialogs and BLE
 * replies to SpectroDetailViewModel. initData reads the BluetoothDevice extra and stores it in the
 * view model. It then shows or hides the restore and version rows by connection state, loads the
 * server record and asks the device for its software version. initViewObservables opens the rename
 * or feedback dialog when the view model fires the matching event, and listens to the shared
 * BluetoothLEService receive stream. Software version replies from that stream are forwarded at
 * any time, while other replies are acted on only after the view model has set isStartReceive.
 * onDestroy removes this activity's observers from that shared stream.
 */
package com.selvelix.color.ui.spectro

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ble.isConnected
import com.selvelix.color.databinding.ActivitySpectroDetailBinding
import com.selvelix.color.readStringBE
import com.selvelix.color.utils.BLECommandSendingTools
import com.selvelix.color.widget.InputAlertDialog
import com.selvelix.common.base.BaseActivity

class SpectroDetailActivity : BaseActivity<ActivitySpectroDetailBinding, SpectroDetailViewModel>() {

    /**
     * Built lazily on first show, so the prefilled text is the spectro name held at that moment;
     * confirming passes the typed text to updateUserSpectro.
     */
    private val renameDialog: InputAlertDialog by lazy {
        InputAlertDialog.Builder(this)
                .setTitle(getString(R.string.rename))
                .setInputText(viewModel.colorSpectroDto.value?.name)
                .setConfirmButtonText(lisenter = object : InputAlertDialog.OnInputAlertDialogLisenter {
                    override fun clickSureLisenter(inputString: String?) {
                        viewModel.updateUserSpectro(inputString)
                    }
                }).build()
    }

    /**
     * Confirmed text goes to createFeedback, which ignores null or empty input before sending
     * anything.
     */
    private val feedbackDialog: InputAlertDialog by lazy {
        InputAlertDialog.Builder(this)
                .setTitle(getString(R.string.question_feedback))
                .setInputText("请填写您的问题...",120)
                .setConfirmButtonText(getString(R.string.send),object : InputAlertDialog.OnInputAlertDialogLisenter {
                    override fun clickSureLisenter(inputString: String?) {
                        viewModel.createFeedback(inputString)
                    }
                }).build()
    }

    override fun initVariableId(): Int = 115

    override fun getTitltString(): CharSequence {
        return getString(R.string.spectro)
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_spectro_detail

    override fun initViewModel() = ViewModelProvider(this,AppViewModelFactory.getInstance()).get(SpectroDetailViewModel::class.java)

    override fun initData() {
        super.initData()
        intent?.apply { 
            // Without a "device" extra nothing runs, so the view model's device stays null:
            // cancelPaired then reports failure and feedback is sent with a null title.
            this.getParcelableExtra<BluetoothDevice>("device")?.let { device ->
                viewModel.device.value = device
                // Connection state is checked once here, so the restore and version rows keep this
                // visibility even if the link changes later.
                if (device.isConnected()){
                    binding.llOneKeyRestroeContainer.visibility = View.VISIBLE
                }else{
                    binding.llOneKeyRestroeContainer.visibility = View.GONE
                }
                if (!device.isConnected()){
                    binding.llSoftVersion.visibility = View.GONE
                }else{
                    binding.llSoftVersion.visibility = View.VISIBLE
                }
                // The server lookup uses the device name as serial number; see getUserSpectro.
                viewModel.getUserSpectro(device)
                // The version reply arrives later on the receiveData stream observed in
                // initViewObservables, not as a return value.
                if (device.isConnected()){
                    BLECommandSendingTools.getSoftVersion()
                }
            }
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.renameShowUI.observe(this, Observer {
            renameDialog.show()
        })
        viewModel.feedbackShowUI.observe(this, Observer {
            feedbackDialog.show()
        })
        binding.containerTellphone.setOnClickListener {
            tellphone()
        }
        // receiveData belongs to a service-wide instance, so this observer is also removed
        // explicitly in onDestroy.
        BluetoothLEService.getInstance().receiveData.observe(this, Observer { command ->
            val contentStr: String = command.dataArray.toByteArray().readStringBE(4, command.len, "utf-8")
            if(command.cmd_type == CmdType.RETURN.type){
                // Version replies are handled ahead of the isStartReceive check, so
                // softVersionString updates even when no restore has been started.
                if (command.cmdCode == CommandCode.SOFTWARE_VERSION.code){
                    viewModel.softVersionString.postValue(contentStr)
                    return@Observer
                }
            }
            // isStartReceive is set only by the one-key restore branch of the view model's
            // clickCommand, so restore replies are ignored until that button is pressed.
            if (!viewModel.isStartReceive) return@Observer
            if (contentStr.plus("") == "OK"){

            }
            // The color delta reply is the last step of the one-key restore
            if (command.cmd_type == CmdType.RETURN.type){
                when(command.cmdCode){
                    CommandCode.SETTING_STANDARD_ILLUMINANT.code ,
                    CommandCode.SETTING_STANDARD_OBSERVER.code,
                    CommandCode.SETTING_COLOR_SPACE.code,
                    -> {

                    }
                    // Only this reply code shows the completion toast.
                    CommandCode.SETTING_COLOR_DELTA.code -> {
                        showToast("一键恢复设置完成")
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // Detaches every observer this activity registered on the service-wide stream.
        BluetoothLEService.getInstance().receiveData.removeObservers(this)
        super.onDestroy()
    }

    private fun tellphone(){
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        val intent =  Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:000-0000000")
        }
        startActivity(intent)
    }
}
