/*
 * Helpers that load a saved photo upright using its EXIF orientation, decide whether a guide page
 * is due today, and open the phone dialer. rotateSavedImage decodes the file on the IO dispatcher
 * and asks getImageRotation for the angle, which comes only from the EXIF orientation tag.
 * showGuidePage compares a cached string against today's day of the month.
 */
package com.selvelix.color.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.icu.util.Calendar
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.selvelix.common.manager.CacheManager
import com.selvelix.common.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Tools {
    companion object {
        /**
         * 读取保存的图片 并且对其根据旋转角度进行处理
         */
        @JvmStatic
        suspend fun rotateSavedImage(filePath: String?): Bitmap? = withContext(Dispatchers.IO) {
            var bitmap = BitmapFactory.decodeFile(filePath)
            if (null != bitmap) {
                // A null path, or any orientation other than the three pure rotations, gives 0, so
                // the decoded bitmap is returned unchanged.
                val degree = filePath?.let { getImageRotation(it) } ?: 0
                if (0 != degree) {
                    val matrix = Matrix()
                    // Rotating about the centre lets createBitmap fit the bounds to the result, so
                    // a 4000x3000 image rotated 90 degrees comes back 3000x4000.
                    matrix.postRotate(degree.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
                    val destBitmap =
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    // Only the source is recycled, and only when a distinct bitmap was produced,
                    // so the returned bitmap is never recycled.
                    if (bitmap != destBitmap) bitmap.recycle()
                    bitmap = destBitmap
                }
            }
            bitmap
        }

        /**
         * 获取图片的旋转角度
         */
        @JvmStatic
        fun getImageRotation(path: String): Int {
            var degree = 0
            try {
                val exifInterface = ExifInterface(path)
                val value = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
                )
                // Flipped, transposed and undefined orientations fall through and leave the angle
                // at 0.
                when (value) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return degree
        }

        @JvmStatic
        suspend fun showGuidePage(): Boolean = withContext(Dispatchers.IO) {
            val dateKey = "showGuidePageDateKey"
            val dateStr =
                CacheManager.getInstance().getString(dateKey)

            val curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            // Example: a cached "15" on the 15th gives false; on the 16th, or with nothing cached,
            // it gives true.
            dateStr.isNullOrEmpty() || dateStr != curDay.toString()
        }

        @JvmStatic
        fun call(context: Context?, cellphone: String?) {
            // A null context does nothing at all, without even a toast.
            context ?: return
            if (cellphone.isNullOrEmpty()) {
                ToastUtils.showToast("暂无联系电话")
                return
            }
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:$cellphone")
            intent.data = data
            context.startActivity(intent)
        }
    }
}
