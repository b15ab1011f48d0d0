/*
 * Formats dates to strings and parses strings back into Calendars. getIso8601DateFormat renders a
 * Calendar, or the current time when it is null, as a local date-time with no zone. It uses
 * java.time on API 26 and above and SimpleDateFormat with IOS_DATA_FORMAT below that. The parse
 * helpers return the current time when their input is null, empty or unparseable. Every call
 * builds its own SimpleDateFormat in the default locale.
 */
package com.selvelix.color.utils

import android.os.Build
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

class DatesUtils {
    companion object {

        /**
         * The pattern puts a literal T between date and time and has no fraction and no zone.
         */
        const val IOS_DATA_FORMAT = "yyyy-MM-dd\'T\'HH:mm:ss"

        @JvmStatic
        fun formatDate(data: Date?, format: String): String {
            val a = SimpleDateFormat(format)
            val res = a.format(data)
            return res
        }

        @JvmStatic
        fun getIso8601DateFormat(data: Calendar?): String {
            val instance = data ?: Calendar.getInstance()
            if(Build.VERSION.SDK_INT>=26)//26是8.0
            {
                // Calendar.MONTH is zero-based while LocalDateTime expects 1 to 12, hence the +1.
                // Milliseconds are dropped, so with zero nanoseconds and no zone, ISO_DATE_TIME
                // prints the same seconds-precision shape as the fallback branch.
                val localDateTime = LocalDateTime.of(
                    instance.get(Calendar.YEAR),
                    instance.get(Calendar.MONTH)+1,
                    instance.get(Calendar.DAY_OF_MONTH),
                    instance.get(Calendar.HOUR_OF_DAY),
                    instance.get(Calendar.MINUTE),
                    instance.get(Calendar.SECOND)
                )
                return localDateTime.format(DateTimeFormatter.ISO_DATE_TIME)
            } else {
                val a = SimpleDateFormat(IOS_DATA_FORMAT)
                return a.format(instance.time)
            }
        }

        const val YYYY = "yyyy"
        const val YYYY_MM = "yyyy-MM"
        const val YYYY_MM_DD = "yyyy-MM-dd"


        /**
         * 固定格式 IOS_DATA_FORMAT
         */
        @JvmStatic
        fun parseISOToCalander(string: String?): Calendar {

            // Null or empty input yields the current time instead of an error.
            if (string.isNullOrEmpty()) {
                return Calendar.getInstance()
            }
            val a = SimpleDateFormat(IOS_DATA_FORMAT)
            try {
                val parse = a.parse(string)
                val instance: Calendar = Calendar.getInstance()
                instance.time = parse
                return instance
            } catch (e: Exception) {
                return Calendar.getInstance()

            }
        }

        @JvmStatic
        fun parseTime(string: String?,format: String = IOS_DATA_FORMAT): Calendar {
            if (string.isNullOrEmpty()) {
                return Calendar.getInstance()
            }
            val simpleDateFormat = SimpleDateFormat(format)
            try {
                val parse = simpleDateFormat.parse(string)
                val instance: Calendar = Calendar.getInstance()
                instance.time = parse
                return instance
            } catch (e: Exception) {
                return Calendar.getInstance()

            }
        }


    }
}
