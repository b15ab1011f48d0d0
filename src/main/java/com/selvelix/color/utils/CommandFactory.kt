/*
 * Builds Command objects from a command type and code, and packs an optional payload into a
 * mutable byte list together with its length. Each factory serialises one kind of payload:
 * nothing, a single byte, a little-endian 32-bit int, a string through writeStringBE, or a float
 * array laid out as back-to-back little-endian four-byte values.
 */
package com.selvelix.color.utils

import com.selvelix.color.writeFloatLE
import com.selvelix.color.writeInt32LE
import com.selvelix.color.writeStringBE
import com.selvelix.color.bean.Command

class CommandFactory {


    companion object {


        @JvmStatic
        fun createCommandNoData(cmdType: Int, commandCode: Int): Command {
            return Command(cmdType, commandCode)
        }

        @JvmStatic
        fun createCommandByteDate(cmdType: Int, commandCode: Int, data: Byte): Command {
            val bytes = mutableListOf(data)
            return Command(cmdType, commandCode, len = 1, dataArray = bytes)
        }


        @JvmStatic
        fun createCommandIntData(cmdType: Int, commandCode: Int, data: Int): Command {
            // An int always takes four bytes, so len is fixed at 4 whatever the value.
            val byte = ByteArray(4).writeInt32LE(data)
            val bytes = byte.toMutableList()
            return Command(cmdType, commandCode, len = 4, dataArray = bytes)
        }

        @JvmStatic
        fun createCommandStringData(cmdType: Int, commandCode: Int, data: String?): Command {
            var realData = data
            // A null or empty string becomes "", which gives a zero-length buffer and len 0.
            if (realData.isNullOrEmpty()) {
                realData = ""
            }
            // The buffer is sized by realData.length, and that same count is passed as len.
            val byte = ByteArray(realData.length).writeStringBE(realData)
            val bytes = byte.toMutableList()
            return Command(cmdType, commandCode, len = realData.length, dataArray = bytes)
        }

        @JvmStatic
        fun createCommandFloatArrayData(
            cmdType: Int,
            commandCode: Int,
            data: FloatArray
        ): Command {
            // Each float takes four bytes at offsets 0, 4, 8 and so on. For example, three floats
            // fill 12 bytes and set len to 12.
            val byte = ByteArray(4 * data.size)
            var offset = 0
            data.forEach {
                byte.writeFloatLE(it, offset)
                offset += 4
            }
            val bytes = byte.toMutableList()
            return Command(cmdType, commandCode, len = 4 * data.size, dataArray = bytes)
        }


    }


}
