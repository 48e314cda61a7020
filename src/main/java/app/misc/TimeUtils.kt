/*
 * Shared date-format patterns, plus helpers that turn epoch milliseconds into a yyyy-MM-dd date
 * and a count of seconds into a clock-style duration.
 */
package app.misc

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Formatter
import java.util.Locale

object TimeUtils {
    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("yyyy.MM.dd")
    @SuppressLint("SimpleDateFormat")
    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")
    @SuppressLint("SimpleDateFormat")
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * The current time as [formatDate] writes it, so it changes once a day.
     */
    val nowTimeText: String get() = formatDate(System.currentTimeMillis())

    /** The format [formatDate] uses. */
    val simpleDateFormatStr: SimpleDateFormat get() = simpleDateFormat2

    @JvmStatic
    fun formatDate(time: Long?): String {
        if (time == null) {
            return ""
        }
        return simpleDateFormat2.format(time)
    }

    /**
     * duration is in seconds, and the hour part appears only when it is non-zero. For example,
     * 3725 gives 01:02:05 and 125 gives 02:05. Hours are not wrapped, so 90000 gives 25:00:00.
     */
    fun formatDuration(duration: Long): String {
        val sec = duration % 60
        val min = (duration / 60) % 60
        val hour = duration / 3600

        val mFormatBuilder: StringBuilder = StringBuilder()
        val mFormatter: Formatter = Formatter(mFormatBuilder, Locale.getDefault())
        return if (hour > 0){
            mFormatter.format("%02d:%02d:%02d",hour,min,sec).toString()
        }else{
            mFormatter.format("%02d:%02d",min,sec).toString()
        }
    }
}
