package com.selvelix.color.bean

import com.selvelix.color.writeByteArrayBE
import com.selvelix.color.writeInt16LE
import com.selvelix.color.writeInt8

/**
 * Command命令定义结构
 *
 * @property cmd_type 命令类型：比如调用测量，或者取设备码
 * @property cmdCode 命令码
 * @property len 数据长度
 * @property dataArray 传递的数据，如果成员 len= 0，则 dataArray 为空
 * @property isResponse 服务端是否需要回复数据
 */
data class Command(
    /**
     * 命令类型：比如调用测量，或者取设备码
     */
    val cmd_type: Int,

    /**
     * 命令码
     */
    val cmdCode: Int,

    /**
     * 数据长度
     */
    val len: Int = 0,

    /**
     * 传递的数据，如果成员 len= 0，则 dataArray 为空
     */
    var dataArray: MutableList<Byte> = ArrayList(),

    /**
     *服务端是否需要回复数据
     */
    var isResponse: Boolean = true,
) {

    /**
     * 是否需要验证白板
     */
    var isNeedVerifyWhiteBoard: Boolean = false

    /**
     * Complete once the whole frame is held: the 4-byte header and len bytes of data.
     */
    fun isComplete() = dataArray.size >= len + 4

    /**
     * 转化为byte数组结构
     *  cmdType：1
     *  cmdIndex：1
     *  数据长度：2
     *  dataArray
     */
    fun toWriteByteArray(): ByteArray {
        // Frame layout: type (1 byte), code (1 byte), length (2 bytes), then data from offset 4.
        // For example, len 3 gives a 7-byte frame.
        val payload = ByteArray(len + 4)
        payload.writeInt8(cmd_type)
        payload.writeInt8(cmdCode, 1)//1
        // The length is written little-endian, low byte at offset 2.
        payload.writeInt16LE(len, 2)
        if (dataArray.isNotEmpty()) {
            payload.writeByteArrayBE(dataArray.toByteArray(),4)
        }
        return payload
    }
}
