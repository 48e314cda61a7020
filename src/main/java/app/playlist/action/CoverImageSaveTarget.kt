/*
 * Glide target that writes a loaded cover drawable as a JPEG file named fileName under
 * StorageDirs.imageDir, then reports that file through onSaved; a Glide load failure or any
 * exception during the write goes to onFailed instead.
 */
package app.playlist.action

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import storage.StorageDirs
import java.io.File
import java.io.FileOutputStream

/**
 * 将 Glide 加载完成的封面图以 JPEG 写入本地文件，失败时回调 [onFailed]。
 */
internal class CoverImageSaveTarget(
    private val fileName: String,
    private val onSaved: (File) -> Unit,
    private val onFailed: () -> Unit
) : CustomTarget<Drawable>() {
    override fun onLoadFailed(drawable: Drawable?) {
        onFailed()
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            val directory = File(StorageDirs.imageDir)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            // Throws ClassCastException for any drawable that is not a BitmapDrawable, which the
            // catch below turns into onFailed.
            val bitmap = (resource as BitmapDrawable).bitmap
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            // Sits inside the try, so an exception thrown by onSaved also reaches onFailed.
            onSaved(file)
        } catch (e: Exception) {
            onFailed()
        }
    }

    override fun onLoadCleared(drawable: Drawable?) = Unit
}
