/*
 * Process-wide ad settings: application is lateinit and throws if read before it is assigned;
 * getFolderSize sums file lengths under dir, returning 0 for null.
 */
package config

import android.annotation.SuppressLint
import android.app.Application
import com.solsazo.hotenka.BuildConfig

@SuppressLint("StaticFieldLeak")
object AdConfig {
    lateinit var application: Application
    var isTestMode = false
    val IS_DEBUG = BuildConfig.DEBUG
    fun deleteFolder(dir: java.io.File?) { dir?.deleteRecursively() }
    fun getFolderSize(dir: java.io.File?): Long = dir?.walk()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
