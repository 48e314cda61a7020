/*
 * Clears the app's caches in order: Glide's disk cache, then files under the internal and external
 * cache directories, then Glide's memory cache, and finally the callback. run() does all the disk
 * work on the calling thread. It hands only the memory clear and onFinished to the given lifecycle
 * scope, so onFinished runs after every deletion has returned. Both directory walks follow the
 * same two-level rule. If the scope's lifecycle is already destroyed, the launched block never
 * runs and onFinished is not called.
 */
package app.misc

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import config.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanCacheJob(private val context: Context, private val scope: LifecycleCoroutineScope, private val onFinished: () -> Unit) {
    fun run() {
        // must be called on a background thread
        Glide.get(context).clearDiskCache()

        val cacheDir = context.cacheDir
        // listFiles() returns null when a path cannot be listed, so each level of the walk is
        // guarded before it is iterated.
        if (cacheDir != null) {
            val files = cacheDir.listFiles()
            if (files != null) {
                for (file in files) {
                    // The walk goes only two levels deep. Files there are deleted, third-level
                    // entries go to AdConfig.deleteFolder, and the directories themselves
                    // are kept.
                    if (file.isDirectory) {
                        val files2 = file.listFiles()
                        if (files2 != null) {
                            for (file2 in files2) {
                                if (file2.isDirectory) {
                                    val files3 = file2.listFiles()
                                    if (files3 != null) {
                                        for (file3 in files3) {
                                            // For cache/x/y/z, only z is passed to
                                            // AdConfig.deleteFolder, while x and y remain.
                                            AdConfig.deleteFolder(file3)
                                        }
                                    }
                                } else {
                                    // The result of delete() is ignored, so a file that cannot be
                                    // removed is left in place without notice.
                                    file2.delete()
                                }
                            }
                        }
                    } else {
                        file.delete()
                    }
                }
            }
        }

        // externalCacheDir is null when shared storage is unavailable, and in that case this
        // second walk is skipped.
        val externalCacheDir = context.externalCacheDir
        if (externalCacheDir != null) {
            val files = externalCacheDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        val files2 = file.listFiles()
                        if (files2 != null) {
                            for (file2 in files2) {
                                if (file2.isDirectory) {
                                    val files3 = file2.listFiles()
                                    if (files3 != null) {
                                        for (file3 in files3) {
                                            AdConfig.deleteFolder(file3)
                                        }
                                    }
                                } else {
                                    file2.delete()
                                }
                            }
                        }
                    } else {
                        file.delete()
                    }
                }
            }
        }
        // memory cache has to be cleared on the main thread
        scope.launch(Dispatchers.Main) {
            // Glide's memory cache must be cleared on the main thread. onFinished is called only
            // after that clear.
            Glide.get(context).clearMemory()
            onFinished.invoke()
        }
    }
}
