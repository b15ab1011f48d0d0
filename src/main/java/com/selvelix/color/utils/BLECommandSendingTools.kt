/*
 * Builds fixed device command frames with CommandFactory and hands them to the BluetoothLEService
 * singleton, either one at a time or as a list. Set commands carry a single data byte taken from
 * an enum constant's ordinal, so reordering those enum entries changes what the device receives.
 * Get commands carry no data. Every single-command write asks for a response except measuring, and
 * only calibration passes the write result back to its caller.
 */
package com.selvelix.color.utils

import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.Command
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.bean.enums.COLOR_DELTA
import com.selvelix.color.bean.enums.COLOR_INDEX
import com.selvelix.color.bean.enums.COLOR_SPACE
import com.selvelix.color.bean.enums.StandardIlluminant
import com.selvelix.color.bean.enums.StandardObserver
import com.selvelix.color.ble.BluetoothLEService

class BLECommandSendingTools {
    companion object {

        /**
         * 校准
         * @param isNeedVerifyWhiteBoard Boolean 是否需要验证白板
         * @return Boolean 是否发送成功
         */
        @JvmStatic
        fun doCalibrate(isNeedVerifyWhiteBoard: Boolean = true): Boolean {
            // Calibration sends a data-less CALL frame and returns whatever
            // BluetoothLEService.writeCharacteristic reports; isNeedVerifyWhiteBoard is set on the
            // command after it is created and defaults to true.
            return writeCharacteristic(
                CommandFactory.createCommandNoData(
                    CmdType.CALL.type,
                    CommandCode.CHECK_CALIBRATE.code
                ).apply { this.isNeedVerifyWhiteBoard = isNeedVerifyWhiteBoard })
        }

        /**
         * 测量
         */
        @JvmStatic
        fun doMeasure(isNeedVerifyWhiteBoard: Boolean = true) {
            // Measurement is a NOTIFICATION-type frame with one zero data byte, written with
            // isResponse false; the write result is dropped, so a failed send is not visible to
            // the caller.
            writeCharacteristic(
                CommandFactory.createCommandByteDate(
                    CmdType.NOTIFICATION.type,
                    CommandCode.MEASURE.code,
                    0
                ).apply { this.isNeedVerifyWhiteBoard = isNeedVerifyWhiteBoard }
                , false)
        }

        /**
         * 设置标准光源指令
         */
        @JvmStatic
        fun setStandardIlluminant() {
            // Sends the ordinal of D50 as the data byte, while the one-key settings list below
            // requests D65, so the two paths ask for different illuminants.
            writeCharacteristic(
                CommandFactory.createCommandByteDate(
                    CmdType.CALL.type, CommandCode.SETTING_STANDARD_ILLUMINANT.code,
                    StandardIlluminant.D50.ordinal.toByte()
                )
            )
        }

        /**
         * 获取标准光源指令
         */
        @JvmStatic
        fun getStandardIlluminant() {
            // Uses the CALL command type, like the other reads here.
            writeCharacteristic(
                CommandFactory.createCommandNoData(
                    CmdType.CALL.type,
                    CommandCode.GET_STANDARD_ILLUMINANT.code
                )
            )
        }

        /**
         * 设置标准观测角指令
         */
        @JvmStatic
        fun setStandardObserver() {
            // Requests the 2-degree observer by ordinal, whereas the one-key list requests the
            // 10-degree one.
            writeCharacteristic(
                CommandFactory.createCommandByteDate(
                    CmdType.CALL.type, CommandCode.SETTING_STANDARD_OBSERVER.code,
                    StandardObserver.DEGREE_2.ordinal.toByte()
                )
            )
        }

        /**
         * 获取标准观测角指令
         */
        @JvmStatic
        fun getStandardObserver() {
            writeCharacteristic(
                CommandFactory.createCommandNoData(
                    CmdType.CALL.type,
                    CommandCode.GET_STANDARD_OBSERVER.code
                )
            )
        }

        /**
         * 设置颜色空间指令
         */
        @JvmStatic
        fun setColorSpace() {
            // Requests CIELCH by ordinal; the one-key list uses CIELAB.
            writeCharacteristic(
                CommandFactory.createCommandByteDate(
                    CmdType.CALL.type, CommandCode.SETTING_COLOR_SPACE.code,
                    COLOR_SPACE.COLOR_SPACE_CIELCH.ordinal.toByte()
                )
            )
        }

        /**
         * 获取颜色空间指令
         */
        @JvmStatic
        fun getColorSpace() {
            writeCharacteristic(
                CommandFactory.createCommandNoData(
                    CmdType.CALL.type,
                    CommandCode.GET_COLOR_SPACE_SETTING.code
                )
            )
        }

        /**
         * 设置色相色差指标指令
         */
        @JvmStatic
        fun setColorIndex() {
            // The color index is set only by this single call; neither readSpectroSettings nor the
            // one-key list contains a color-index command.
            writeCharacteristic(
                CommandFactory.createCommandByteDate(
                    CmdType.CALL.type, CommandCode.SETTING_COLOR_INDEX.code,
                    COLOR_INDEX.PT_CO_INDEX.ordinal.toByte()
                )
            )
        }

        /**
         * 获取色相色差指标指令
         */
        @JvmStatic
        fun getColorIndex() {
            writeCharacteristic(
                CommandFactory.createCommandNoData(
                    CmdType.CALL.type,
                    CommandCode.GET_COLOR_INDEX_SETTING.code
                )
            )
        }

        /**
         * 设置色差指标指令
         */
        @JvmStatic
        fun setColorDelta() {
            // Requests CIEDE2000 by ordinal; the one-key list uses the CIEDE constant instead.
            writeCharacteristic(
                CommandFactory.createCommandByteDate(
                    CmdType.CALL.type, CommandCode.SETTING_COLOR_DELTA.code,
                    COLOR_DELTA.CIEDE2000.ordinal.toByte()
                )
            )
        }

        /**
         * 获取色差指标指令
         */
        @JvmStatic
        fun getColorDelta() {
            writeCharacteristic(
                CommandFactory.createCommandNoData(
                    CmdType.CALL.type,
                    CommandCode.GET_COLOR_DELTA_SETTING.code
                )
            )
        }

        /**
         * 获取蓝牙软件版本指令
         */
        @JvmStatic
        fun getSoftVersion() {
            // Like the other getters, this discards the write result, and no version is returned
            // from here.
            writeCharacteristic(
                CommandFactory.createCommandNoData(
                    CmdType.CALL.type,
                    CommandCode.SOFTWARE_VERSION.code
                )
            )
        }

        /**
         * 读取设置
         */
        @JvmStatic
        fun readSpectroSettings() {
            // Queues four data-less reads in one list call, in the order illuminant, observer,
            // color space, color delta; the color index is not read here.
            writeListCharacteristic(
                listOf(
                    CommandFactory.createCommandNoData(
                        CmdType.CALL.type,
                        CommandCode.GET_STANDARD_ILLUMINANT.code
                    ),
                    CommandFactory.createCommandNoData(
                        CmdType.CALL.type,
                        CommandCode.GET_STANDARD_OBSERVER.code
                    ),
                    CommandFactory.createCommandNoData(
                        CmdType.CALL.type,
                        CommandCode.GET_COLOR_SPACE_SETTING.code
                    ),
                    CommandFactory.createCommandNoData(
                        CmdType.CALL.type,
                        CommandCode.GET_COLOR_DELTA_SETTING.code
                    )
                )
            )
        }

        /**
         * 完成所有指令的发送
         */
        @JvmStatic
        fun oneKeySettings() {
            // Writes the four setting frames from getSpectroSettingsCommandList (D65, 10-degree
            // observer, CIELAB, CIEDE) as one batch; that list is public, so callers can also
            // obtain the same frames without sending them.
            writeListCharacteristic(getSpectroSettingsCommandList())
        }

        /**
         * 仪器标准设置指令集合
         */
        @JvmStatic
        fun getSpectroSettingsCommandList(): List<Command> = listOf(
            CommandFactory.createCommandByteDate(
                CmdType.CALL.type, CommandCode.SETTING_STANDARD_ILLUMINANT.code,
                StandardIlluminant.D65.ordinal.toByte()
            ),
            CommandFactory.createCommandByteDate(
                CmdType.CALL.type, CommandCode.SETTING_STANDARD_OBSERVER.code,
                StandardObserver.DEGREE_10.ordinal.toByte()
            ),
            CommandFactory.createCommandByteDate(
                CmdType.CALL.type, CommandCode.SETTING_COLOR_SPACE.code,
                COLOR_SPACE.COLOR_SPACE_CIELAB.ordinal.toByte()
            ),
            CommandFactory.createCommandByteDate(
                CmdType.CALL.type, CommandCode.SETTING_COLOR_DELTA.code,
                COLOR_DELTA.CIEDE.ordinal.toByte()
            )
        )

        /**
         * Batch writes return nothing, so callers of the list helpers cannot tell whether the
         * batch was sent.
         */
        private fun writeListCharacteristic(list: List<Command>) {
            BluetoothLEService.getInstance().writeListCharacteristic(list)
        }

        /**
         * isResponse defaults to true; only doMeasure passes false.
         */
        private fun writeCharacteristic(
            command: Command,
            isResponse: Boolean = true
        ): Boolean {
            return BluetoothLEService.getInstance().writeCharacteristic(
                command,
                isResponse
            )
        }
    }
}
