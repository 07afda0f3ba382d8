package com.helper.ads.library.core.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The outcome of saving an image: its content [uri] and, when it has one, its [file]. Not sealed:
 * callers may handle only [Success].
 */
abstract class SaveResult {
    data class Success(val uri: Uri, val file: File? = null) : SaveResult()
    data class Failure(val error: Throwable?) : SaveResult()
    object Cancelled : SaveResult()
}

object FileUtils {
    /** [parent]/[name] as a file (nothing is created). */
    fun child(parent: File, name: String): File = File(parent, name)

    fun subDirectory(parent: File, name: String): File = child(parent, name)

    /** [parent]/[name], created as a directory when missing. */
    fun getOrCreateDirectory(parent: File, name: String): File = child(parent, name).apply { mkdirs() }

    /** Creates [file] (and its folders) when missing; fails when it can't. */
    fun createFile(file: File): Result<File> = runCatching {
        file.parentFile?.mkdirs()
        if (!file.exists() && !file.createNewFile()) throw IOException("Can't create $file")
        file
    }
}

/** Saves bitmaps as JPEG images in the shared Pictures folder, in a sub-folder per module. */
object BitmapSaver {
    private val fileNameFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US)

    suspend fun saveBitmap(
        bitmap: Bitmap,
        context: Context,
        @StringRes folderNameRes: Int,
        fileName: String = fileNameFormat.format(Date()),
    ): SaveResult = saveBitmap(bitmap, context, context.getString(folderNameRes), fileName)

    suspend fun saveBitmap(bitmap: Bitmap, context: Context, folderName: String, fileName: String): SaveResult =
        withContext(Dispatchers.IO) {
            try {
                val name = "$fileName.jpg"
                val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$folderName")
                    }
                    val resolver = context.contentResolver
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        ?: return@withContext SaveResult.Failure(IOException("MediaStore refused $name"))
                    val written = try {
                        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: false
                    } catch (e: Exception) {
                        runCatching { resolver.delete(uri, null, null) }
                        throw e
                    }
                    if (!written) runCatching { resolver.delete(uri, null, null) }
                    if (!written) SaveResult.Failure(IOException("Can't write $uri")) else SaveResult.Success(uri, File(folder, name))
                } else {
                    val file = FileUtils.createFile(File(folder, name)).getOrThrow()
                    val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                    if (!written) SaveResult.Failure(IOException("Can't write $file")) else SaveResult.Success(Uri.fromFile(file), file)
                }
            } catch (e: Exception) {
                SaveResult.Failure(e)
            }
        }
}

/** [BitmapSaver] with the caller's module name as the folder. */
object ImageSaver {
    suspend fun save(bitmap: Bitmap, context: Context, @StringRes moduleNameRes: Int): SaveResult =
        BitmapSaver.saveBitmap(bitmap, context, moduleNameRes)
}

/** [BitmapSaver] into the app's own folder (named by its label), e.g. for an image to share. */
object ImageFileHelper {
    suspend fun saveBitmap(bitmap: Bitmap, context: Context): SaveResult =
        BitmapSaver.saveBitmap(bitmap, context, context.applicationInfo.loadLabel(context.packageManager).toString(), "share_${System.currentTimeMillis()}")
}
