/*
 * Runs Bluetooth LE work for a spectro device as one process-wide instance: scanning, connecting,
 * sending commands and reading stored standard samples page by page. A scan checks the adapter and
 * permissions, starts a filtered scan and a 12 second timeout, and the callbacks feed addDevice.
 * Connecting stops the scan and hands the device to an ObservableBle kept per address. Every view
 * state goes through onStateChange, which also registers the device with the server and sends
 * setup commands after a connection. Sample reading is a loop: request the total, then request one
 * index at a time as parseData receives each sample, until the page or the total runs out.
 */
package com.selvelix.color.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.Command
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.ColorSpectroDto
import com.selvelix.color.parseMasterStandard
import com.selvelix.color.readInt32LE
import com.selvelix.color.utils.BLECommandSendingTools
import com.selvelix.color.utils.CommandFactory
import com.selvelix.color.utils.PermissionsUtils
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.utils.Utils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns null when the receiver is null or the system has no Bluetooth manager.
 */
@SuppressLint("MissingPermission")
fun Context?.getBluetoothAdapter(): BluetoothAdapter? {
    val bluetoothService = this?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    return bluetoothService?.adapter
}

// Reads the hidden BluetoothDevice.isConnected() via reflection
@SuppressLint("MissingPermission")
fun BluetoothDevice.isConnected(): Boolean{
    var isConnected : Boolean
    // Any failure to find or invoke the method, including a null or non-Boolean result failing the
    // cast, is reported as not connected.
    try {
        // getDeclaredMethod only finds methods declared on the runtime class itself, not inherited
        // ones.
        val method: Method = this.javaClass.getDeclaredMethod("isConnected")
        method.setAccessible(true)
        isConnected = method.invoke(this) as Boolean
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        isConnected = false
    } catch (e: SecurityException) {
        e.printStackTrace()
        isConnected = false
    } catch (e: Exception) {
        isConnected = false
    }
    return isConnected
}

// Removes the bond through the hidden BluetoothDevice.removeBond() via reflection
@SuppressLint("MissingPermission")
fun BluetoothDevice.cancelPaired() : Boolean{
    // Stays false when the method is missing or the call throws; only a successful invoke can
    // change it.
    var isCanceled = false
    try {
        val method = this.javaClass.getMethod("removeBond")
        method.isAccessible = true
        isCanceled = method.invoke(this) as Boolean
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isCanceled;

}

/**
 * Holds shared, observable Bluetooth state; create it through getInstance so every screen sees the
 * same lists and events.
 */
class BluetoothLEService {
    /**
     * Resolved on first access from the application context; stays null on hardware without
     * Bluetooth, which the scan and connect checks report as unsupported.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        Utils.getContext().getBluetoothAdapter()
    }
    private val bluetoothLeScanner: BluetoothLeScanner? by lazy {
        bluetoothAdapter?.bluetoothLeScanner
    }
    /**
     * Posted by checkHasDeviceConnecting: true when at least one stored ObservableBle reports
     * being connected.
     */
    val hasDeviceConnected = SingleLiveEvent<Boolean>()
    /**
     * Starts at NoneViewState; every later value is posted through onStateChange, apart from the
     * re-post in parseData.
     */
    val bluetoothViewState = SingleLiveEvent<BluetoothViewState>(BluetoothViewState.NoneViewState)
    /**
     * Devices from the current scan, at most one per address; cleared when a new scan starts.
     */
    val scanDevices = ObservableArrayList<BluetoothDevice>()
    /**
     * Samples read so far; it only grows when a whole page is flushed from pageColorPanelList.
     */
    val standardSampleList = ObservableArrayList<ColorPanelDto>()
    /**
     * Server record for the connected device, used by the white-board checks before measuring; set
     * to null on errors and on disconnect.
     */
    var bindUserColorSpectroDto = SingleLiveEvent<ColorSpectroDto?>()
    /**
     * One ObservableBle per device address; entries are removed on a failed connection or an error
     * state that names the device.
     */
    val bondedBluetoothDevice = ConcurrentHashMap<String, ObservableBle>()
    val receiveData = SingleLiveEvent<Command>()
    /**
     * Samples still unread on the device. It is decremented per received sample, and the next
     * index requested is this count minus one, so samples are read from the highest index down.
     */
    val spectroStandardSampleTotalCount = AtomicInteger(0)
    /**
     * Only the scan timeout is stored here, under SCAN_JOB_KEY, so stopping, a failed scan or
     * disconnect can cancel it.
     */
    private val jobs by lazy { hashMapOf<String, Job>() }
    /**
     * Batch and single results both go through addDevice; a failed scan cancels the timeout and
     * reports the outcome through scanChanged.
     */
    private val bluetoothLeScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            if (results != null) {
                for (result in results) {
                    addDevice(result.device ?: continue)
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            jobs.remove(SCAN_JOB_KEY)?.cancel()
            scanChanged()
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            if (result != null) {
                result.device?.apply {
                    addDevice(this)
                }
            }
        }
    }
    /**
     * Stops a second start while a scan runs; reset by stop, by scanChanged and by disconnect.
     */
    private val isScanning = AtomicBoolean(false)
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Samples left to read in the current page; any value above zero marks a read in progress and
     * makes readColorPanelList return early.
     */
    private val forPageSize = AtomicInteger(0)
    /**
     * Holds the samples of the page being read until queryStandardSample flushes them into
     * standardSampleList.
     */
    private val pageColorPanelList = CopyOnWriteArrayList<ColorPanelDto>()
    private val mCompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Limits scan results to devices advertising SERIVICE_UUID.
     */
    private val scanFilter by lazy {
        listOf<ScanFilter>(
            ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(SERIVICE_UUID))
                .build(),
        )
    }

    /**
     * While any device is still receiving, writeListCharacteristic refuses new commands.
     */
    private val isReceivingData: Boolean
        get() = bondedBluetoothDevice.values.any(ObservableBle::isReceivingData)

    /**
     * Bonded devices whose name starts with "81"; devices with a null name are left out, and an
     * empty list is returned when permissions are missing or there is no adapter.
     */
    val bondDevices: List<BluetoothDevice> get() {
        val context = Utils.getContext()
        if (!PermissionsUtils.checkSelfPermissions(context, PermissionsUtils.getBluetoothPermissions())) {
            return mutableListOf()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ActivityCompat.checkSelfPermission(Utils.getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager
                .PERMISSION_GRANTED
        ) {
            return mutableListOf()
        }
        return bluetoothAdapter?.bondedDevices?.filter { it.name?.startsWith("81") == true }?.toMutableList()
            ?: mutableListOf()
    }

    /**
     * The checks run in order and the first failure posts its ErrorViewState and returns; a
     * missing scanner is reported as device not found, and a call while already scanning is
     * ignored without any state change.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @RequiresPermission(Manifest.permission.BLUETOOTH_ADMIN)
    fun startScanBluetoothDevices() {
        if (bluetoothAdapter == null) {
            onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUETOOTH_NOT_SUPPORTED))
            return
        }
        if (bluetoothAdapter?.isEnabled == false) {
            onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUETOOTH_NOT_OPEND))
            return
        }
        val context = Utils.getContext()
        if (!PermissionsUtils.checkFineLocationPermissionGranted(context)) {
            onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUETOOTH_NOT_ALLOW_PERMISSION))
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Utils.getContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUETOOTH_NOT_ALLOW_PERMISSION))
                return
            }
        }
        if (bluetoothLeScanner == null) {
            onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUTOOTH_DEVICE_NOT_FOUND))
            return
        }
        if (isScanning.get()) {
            return
        }
        isScanning.set(true)
        // After SCAN_DELAY_TIME the timeout stops the scan with notification, which posts either
        // the result state or device not found.
        val scanJob = coroutineScope.launch(Dispatchers.IO) {
            delay(SCAN_DELAY_TIME)
            stopScanBluetoothDevices()
        }
        jobs[SCAN_JOB_KEY] = scanJob
        // Clearing before startScan makes the first device of this scan hit the empty-list branch
        // in addDevice, so ScanDeviceResultViewState is posted once per scan.
        scanDevices.clear()
        bluetoothLeScanner?.startScan(scanFilter, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), bluetoothLeScanCallback)
        onStateChange(BluetoothViewState.ScanningViewState)
    }

    /**
     * 停止扫描
     * @param isNotify 是否通知错误类型
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    private fun stopScanBluetoothDevices(isNotify: Boolean = true) {
        // The flag and timeout are cleared even when the scanner call below is skipped, so a later
        // start is not blocked. When reached from the timeout job, cancelling that job does not
        // stop this call, since nothing after it suspends.
        isScanning.set(false)
        jobs.remove(SCAN_JOB_KEY)?.cancel()
        if (bluetoothAdapter?.isEnabled == true && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                Utils.getContext(),
                Manifest.permission.BLUETOOTH_SCAN,
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            bluetoothLeScanner?.stopScan(bluetoothLeScanCallback)
        }
        // connectBluetoothDevice and disconnect pass false so stopping the scan posts no scan
        // result over their own states.
        if (isNotify) {
            scanChanged()
        }
    }

    /**
     * An empty device list turns the end of a scan into a device-not-found error; otherwise the
     * result state is posted.
     */
    private fun scanChanged() {
        isScanning.set(false)
        if (scanDevices.isEmpty()) {
            onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUTOOTH_DEVICE_NOT_FOUND))
        } else {
            onStateChange(BluetoothViewState.ScanDeviceResultViewState)
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun connectBluetoothDevice(bluetoothDevice: BluetoothDevice) {
        if (bluetoothAdapter == null) {
            onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUETOOTH_NOT_SUPPORTED))
            return
        }
        if (bluetoothAdapter?.isEnabled == false) {
            onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUETOOTH_NOT_OPEND))
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat
                .checkSelfPermission(
                    Utils.getContext(),
                    Manifest.permission.BLUETOOTH_CONNECT,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUETOOTH_NOT_ALLOW_PERMISSION))
                return
            }
        }
        stopScanBluetoothDevices(false)
        val observableBle = bondedBluetoothDevice[bluetoothDevice.address] ?: ObservableBle().also {
            bondedBluetoothDevice[bluetoothDevice.address] = it
        }
        observableBle.connect(bluetoothDevice)
    }

    /**
     * Single place where view states are posted; also updates the device map, the connected flag
     * and the server record, depending on the state.
     */
    fun onStateChange(state: BluetoothViewState) {
        if (state is BluetoothViewState.ConnectedResultViewState) {
            if (state.isSuccess) {
                checkHasDeviceConnecting()
                // ConnectedResultViewState does not override equals, so this is a reference
                // comparison and only re-sending the very same instance skips the setup below.
                if (bluetoothViewState.value != state || !state.isSuccess) {
                    state.device?.let { device ->
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                            ActivityCompat.checkSelfPermission(Utils.getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager
                                .PERMISSION_GRANTED
                        ) {
                            // Registers the device on the server by its name; on Android 12 and
                            // later this needs the connect permission, while the setup commands
                            // below are sent regardless.
                            createSpectroBind(device.name)
                        }
                        sendCommandCollectionsBeforeReadColorPanel()
                    }
                }
            } else {
                state.device?.apply {
                    bondedBluetoothDevice.remove(address)
                }
            }
        } else if (state is BluetoothViewState.ErrorViewState) {
            // Only a disconnect error refreshes hasDeviceConnected; every error clears the server
            // record and drops the named device, if any.
            if (state.errorType == BluetoothErrorType.BLUETOOTH_DISCONNECT) {
                checkHasDeviceConnecting()
            }
            state.device?.apply {
                bondedBluetoothDevice.remove(address)
            }
            bindUserColorSpectroDto.postValue(null)
        }
        Log.d(
            TAG,
            "onStateChange: state = $state devices = ${scanDevices.size} connectDevice = ${bondedBluetoothDevice.size} sampleCount = ${standardSampleList.size}",
        )
        // postValue lets this be called from any thread; observers receive the state later on the
        // main thread.
        bluetoothViewState.postValue(state)
    }

    /**
     * Guards run in order: empty list, data still arriving, no connected device, then the
     * white-board checks; each failure shows a toast and returns false. Commands go only to the
     * first connected device found.
     */
    fun writeListCharacteristic(list: List<Command>): Boolean {
        if (list.isEmpty()) {
            showToast("不能发送空命令")
            return false
        }
        if (isReceivingData) {
            showToast("正在接收数据，请稍后重试")
            return false
        }
        val activeDevice = bondedBluetoothDevice.values.firstOrNull { it.isConnected() }
        if (activeDevice == null) {
            showToast("当前无连接设备，请先连接设备")
            return false
        }
        val bindUserColor = bindUserColorSpectroDto.value
        // Only the first calibration-check call or measure notification in the list decides
        // whether the white-board checks apply.
        val needCheckCommand = list.firstOrNull {
            (it.cmd_type == CmdType.CALL.type && it.cmdCode == CommandCode.CHECK_CALIBRATE.code) ||
                (it.cmd_type == CmdType.NOTIFICATION.type && it.cmdCode == CommandCode.MEASURE.code)
        }
        // With no server record these comparisons are null == false, which is false, so a missing
        // record does not block sending.
        if (needCheckCommand?.isNeedVerifyWhiteBoard == true && bindUserColor?.getWithin24Hours() == false) {
            showToast("白板检测超出24小时，请去检测")
            return false
        }
        if (needCheckCommand?.isNeedVerifyWhiteBoard == true && bindUserColor?.isPass() == false) {
            showToast("稍后请检测白板后再测量")
            return false
        }
        activeDevice.writeListCharacteristic(list)
        return true
    }

    /**
     * Shown on the main dispatcher so callers on any thread can use it.
     */
    private fun showToast(toast: String) {
        coroutineScope.launch(Dispatchers.Main) {
            ToastUtils.showToast(toast)
        }
    }

    /**
     * Sets isResponse on the passed command object itself before sending it as a one-item list.
     */
    fun writeCharacteristic(command: Command, responseable: Boolean = true): Boolean {
        command.isResponse = responseable
        return writeListCharacteristic(listOf(command))
    }

    /**
     * 分页读取标准样本数据
     * @param pageSize 页面大小
     * @param isLoadMore 是否是上拉加载更多
     */
    fun readColorPanelList(pageSize: Int = 8, isLoadMore: Boolean = false) {
        // A page read is already in progress, so this call is dropped rather than queued.
        if (forPageSize.get() > 0) {
            return
        }
        // A load-more with nothing left and samples already shown means everything was read. For
        // example, total 20 with page size 8 reads indexes 19 to 12, then 11 to 4, then 3 to 0,
        // after which this returns.
        if (isLoadMore && spectroStandardSampleTotalCount.get() <= 0 && standardSampleList.isNotEmpty()) {
            return
        }
        // Set before any write so a failed total-count request can reset it in
        // queryStandardSampleAmount.
        forPageSize.set(pageSize)
        if (!isLoadMore) {
            spectroStandardSampleTotalCount.set(0)
            pageColorPanelList.clear()
            standardSampleList.clear()
        }
        // With no known total, the reply to this request is handled in parseData, which starts the
        // page.
        if (spectroStandardSampleTotalCount.get() <= 0) {
            // 获取总色板数量后再开始请求
            queryStandardSampleAmount()
        } else {
            startQuerySampleListForPage()
        }
    }

    private fun sendCommandCollectionsBeforeReadColorPanel() {
        // The result is ignored; a refused write only shows a toast.
        writeListCharacteristic(BLECommandSendingTools.getSpectroSettingsCommandList().toList())
    }

    internal fun startQuerySampleListForPage() {
        // The first request passes no success flag, so neither counter is decremented before the
        // first sample arrives.
        pageColorPanelList.clear()
        queryStandardSample(true)
    }

    /**
     * Handles an incoming command on the main dispatcher; every non-null command is posted to
     * receiveData before the type-specific handling.
     */
    suspend fun parseData(data: Command?) {
        withContext(Dispatchers.Main) {
            if (data == null) {
                return@withContext
            }
            receiveData.postValue(data)
            val responseData = data.dataArray.toByteArray()
            if (data.cmd_type == CmdType.RETURN.type) {
                if (data.cmdCode == CommandCode.STANDARD_SAMPLE_TOTAL_COUNT.code) {
                    // The total is read as a little-endian 32-bit integer at byte offset 4 of the
                    // payload.
                    spectroStandardSampleTotalCount.set(readInt32LE(responseData, 4))
                    startQuerySampleListForPage()
                }
            } else if (data.cmd_type == CmdType.NOTIFICATION.type) {
                // A sample that fails to parse waits 2 seconds, then the same index is requested
                // again, because no counter is decremented.
                if (data.cmdCode == 2) {
                    val dto = parseMasterStandard(responseData)
                    if (dto == null) {
                        delay(2000)
                    } else {
                        // standardSampleList stays empty until the first page is flushed, so the
                        // current state is re-posted for every sample of the first page.
                        if (standardSampleList.isEmpty()) {
                            // 首条数据到达时重新发送当前状态
                            bluetoothViewState.postValue(bluetoothViewState.value)
                        }
                        pageColorPanelList.add(dto)
                    }
                    queryStandardSample(isSuccess = dto != null)
                }
            }
        }
    }

    fun checkHasDeviceConnecting() {
        hasDeviceConnected.postValue(bondedBluetoothDevice.values.any { it.isConnected() })
    }

    /**
     * Duplicates by address are dropped, and only the first device posts
     * ScanDeviceResultViewState.
     */
    private fun addDevice(device: BluetoothDevice) {
        if (!scanDevices.any { it.address == device.address }) {
            val isEmpty = scanDevices.isEmpty()
            scanDevices.add(device)
            if (isEmpty) {
                onStateChange(BluetoothViewState.ScanDeviceResultViewState)
            }
        }
    }

    private fun queryStandardSampleAmount() {
        // If the request is refused, clearing forPageSize lets the next readColorPanelList try
        // again.
        if (!writeCharacteristic(CommandFactory.createCommandNoData(CmdType.CALL.type, CommandCode.STANDARD_SAMPLE_TOTAL_COUNT.code))) {
            forPageSize.set(0)
        }
    }

    /**
     * Each successful sample lowers both counters, and the page ends when either reaches zero. For
     * example, total 20 and page 8 after one sample become 19 and 7, so index 18 is requested next
     * with no response expected.
     */
    private fun queryStandardSample(isFirstQuery: Boolean = false, isSuccess: Boolean = false) {
        if (isSuccess) {
            // 请求成功后 减少一个总数量和pageSize
            spectroStandardSampleTotalCount.decrementAndGet()
            forPageSize.decrementAndGet()
        }
        if (spectroStandardSampleTotalCount.get() <= 0 || forPageSize.get() <= 0) {
            // Flushes the finished page and clears the in-progress mark.
            standardSampleList.addAll(pageColorPanelList)
            forPageSize.set(0)
        } else {
            Log.d(
                TAG,
                "queryStandardSample: totalCount = $spectroStandardSampleTotalCount pageSize = $forPageSize",
            )
            val i = spectroStandardSampleTotalCount.get() - 1
            writeCharacteristic(
                CommandFactory.createCommandIntData(
                    CmdType.NOTIFICATION.type,
                    CommandCode.NOTIFYCATION_STANDARD_SAMPLE_BY_INDEX.code,
                    i,
                ),
                false,
            )
        }
    }

    /**
     * Scanning is stopped silently and pending jobs and server calls are dropped before each
     * device is disconnected and unpaired; all sample state is then reset and NoneViewState
     * posted.
     */
    fun disconnect() {
        stopScanBluetoothDevices(false)
        jobs.values.forEach(Job::cancel)
        jobs.clear()
        isScanning.set(false)
        mCompositeDisposable.clear()
        bondedBluetoothDevice.entries.forEach { entry ->
            entry.value.disconnect()
            entry.value.cancelPairing()
        }
        bondedBluetoothDevice.clear()
        bindUserColorSpectroDto.postValue(null)
        standardSampleList.clear()
        pageColorPanelList.clear()
        spectroStandardSampleTotalCount.set(0)
        forPageSize.set(0)
        onStateChange(BluetoothViewState.NoneViewState)
    }

    /**
     * Registers the device serial on the server, then loads the record by the first returned id;
     * on failure call() is invoked on bindUserColorSpectroDto instead of storing a record.
     */
    fun createSpectroBind(serialNumber: String?) {
        RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .createSpectroForClient(
                BaseRequest(ColorSpectroDto().apply {
                    this.serialNo = serialNumber
                }),
            )
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                override fun onSuccess(data: java.util.ArrayList<Long>?) {
                    super.onSuccess(data)
                    data?.firstOrNull()?.let { getUserSpectro(it) }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    bindUserColorSpectroDto.call()
                }
            })
    }

    /**
     * Stores only the first returned record; unlike the other updates in this class it uses
     * setValue rather than postValue.
     */
    fun getUserSpectro(userSpectroId: Long) {
        RetrofitClient.getInstance()
            .create<ApiService>(ApiService::class.java)
            .getSpectroForClient(userSpectroId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<ColorSpectroDto>(mCompositeDisposable) {
                override fun onSuccess(data: java.util.ArrayList<ColorSpectroDto>?) {
                    super.onSuccess(data)
                    data?.firstOrNull()?.let { bindUserColorSpectroDto.setValue(it) }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    bindUserColorSpectroDto.call()
                }
            })
    }

    companion object {
        private const val TAG = "BluetoothLEService"

        @Volatile
        private var mInstance: BluetoothLEService? = null

        @JvmStatic
        fun getInstance(): BluetoothLEService {
                if (mInstance == null) {
                    synchronized(BluetoothLEService::class.java) {
                        if (mInstance == null) {
                            mInstance = BluetoothLEService()
                        }
                    }
                }
                return mInstance!!
            }
        val SERIVICE_UUID = UUID.fromString("0000E0FF-3C17-D293-8E48-14FE2E4DA212")
        /**
         * Scan timeout of 12 seconds.
         */
        const val SCAN_DELAY_TIME = 1000L * 12
        const val SCAN_JOB_KEY = "scanJobKey"
        const val QUERY_STANDARD_SAMPLE_JOB_KEY = "queryStandardSampleJobKey"
        const val COLOR_PANEL_WAIT_JOB_KEY = "colorPanelWaitJobKey"
    }
}
