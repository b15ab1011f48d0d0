package com.selvelix.color

import com.selvelix.color.bean.dto.ColorPanelAngleDto
import com.selvelix.color.bean.dto.ColorPanelDto
import java.nio.charset.Charset

/**
 * Byte helpers of the spectro's command frame: type (1 byte), code (1 byte), a 16-bit
 * little-endian data length, then the data. Multi-byte numbers are little-endian ("LE"); strings and
 * byte arrays are copied in their own order ("BE"). Each writer returns the array it wrote into.
 */
fun ByteArray.writeInt8(value: Int, offset: Int = 0): ByteArray {
    this[offset] = value.toByte()
    return this
}

fun ByteArray.writeInt16LE(value: Int, offset: Int = 0): ByteArray {
    this[offset] = value.toByte()
    this[offset + 1] = (value shr 8).toByte()
    return this
}

fun ByteArray.writeInt32LE(value: Int, offset: Int = 0): ByteArray {
    for (i in 0 until 4) {
        this[offset + i] = (value shr (8 * i)).toByte()
    }
    return this
}

fun ByteArray.writeFloatLE(value: Float, offset: Int = 0): ByteArray = writeInt32LE(value.toRawBits(), offset)

fun ByteArray.writeStringBE(value: String, offset: Int = 0): ByteArray = writeByteArrayBE(value.toByteArray(), offset)

fun ByteArray.writeByteArrayBE(src: ByteArray, offset: Int = 0): ByteArray {
    System.arraycopy(src, 0, this, offset, minOf(src.size, size - offset))
    return this
}

fun ByteArray.readUInt8(offset: Int = 0): Int = this[offset].toInt() and 0xFF

fun ByteArray.readUInt16LE(offset: Int = 0): Int = readUInt8(offset) or (readUInt8(offset + 1) shl 8)

fun readInt32LE(data: ByteArray, offset: Int): Int =
    (0 until 4).fold(0) { value, i -> value or (data.readUInt8(offset + i) shl (8 * i)) }

fun ByteArray.readStringBE(offset: Int, length: Int, charset: String): String =
    String(this, offset, length, Charset.forName(charset))

fun ByteArray.toHexString(): String = joinToString("") { "%02X".format(it) }

/** Sizes of a measurement record, see [parseMasterStandard]. */
private const val JOB_NO_LENGTH = 16
private const val DATETIME_LENGTH = 19
private const val REFLECTANCE_COUNT = 31

/**
 * Reads a measurement or a stored standard sample from a whole received frame (header included).
 * The data after the 4-byte header:
 *  - the job number: 16 bytes of UTF-8, padded with zero bytes;
 *  - the time it was taken: 19 ASCII bytes, yyyy-MM-dd'T'HH:mm:ss;
 *  - the number of measuring angles (1 byte), then per angle 31 reflectances from 400 nm to 700 nm
 *    in 10 nm steps, each an unsigned 16-bit little-endian number in hundredths of a percent.
 * Null when the frame is shorter than that, or holds no angle.
 */
fun parseMasterStandard(data: ByteArray): ColorPanelDto? {
    val countOffset = 4 + JOB_NO_LENGTH + DATETIME_LENGTH
    if (data.size <= countOffset) return null
    val angleCount = data.readUInt8(countOffset)
    if (angleCount == 0 || data.size < countOffset + 1 + angleCount * REFLECTANCE_COUNT * 2) return null
    val angles = MutableList(angleCount) { angle ->
        val start = countOffset + 1 + angle * REFLECTANCE_COUNT * 2
        val values = List(REFLECTANCE_COUNT) { data.readUInt16LE(start + it * 2) }
        ColorPanelAngleDto(values)
    }
    return ColorPanelDto(
        spectroJobNo = data.readStringBE(4, JOB_NO_LENGTH, "utf-8").trimEnd('\u0000'),
        preparedDatetime = data.readStringBE(4 + JOB_NO_LENGTH, DATETIME_LENGTH, "US-ASCII"),
        angles = angles,
    )
}
