/*
 * App storage paths, worked out again on each read: the external files dir when available,
 * otherwise the internal files dir, with a trailing separator.
 */
package storage

import com.solsazo.sybezo.MusicApp
import java.io.File

object StorageDirs {
    val rootDir: String get() = (MusicApp.context.getExternalFilesDir(null) ?: MusicApp.context.filesDir).absolutePath + File.separator

    val imageDir: String get() = rootDir + "image"
}
