/*
 * Turns a Uri into a filesystem path. openInputStream2 wraps the resolver's open call in a Result
 * so that failures do not throw. getFilePathFromUri reads the MediaStore DATA column and falls
 * back to Uri.path when the resolver returns no cursor.
 */
package com.helper.ads.library.core.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.InputStream

fun Uri.openInputStream2(context: Context): Result<InputStream?> {
    return runCatching{
        context.contentResolver.openInputStream(this)
    }
}
fun Uri.getFilePathFromUri(context: Context): String? {
    // The stream is opened and closed at once; a failure to open becomes null here instead of an
    // exception.
    val inputStream = openInputStream2(context).getOrNull()
    inputStream?.close()
    val cursor = context.contentResolver.query(this, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
    var filePath: String? = null
    if (cursor == null) {
        filePath = this.path
    } else {
        try {
            // filePath stays null when the cursor has no rows or lacks the DATA column, where
            // getColumnIndex returns -1; finally closes the cursor on every path.
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (idx >= 0) filePath = cursor.getString(idx)
            }
        } finally {
            cursor.close()
        }
    }
    return filePath
}

/** The function above, for callers that name it through `UriUtils`. */
object UriUtils {
    fun getFilePathFromUri(uri: Uri, context: Context): String? = uri.getFilePathFromUri(context)
}
